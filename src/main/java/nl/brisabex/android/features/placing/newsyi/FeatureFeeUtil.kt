package nl.brisabex.android.features.placing.newsyi

object FeatureFeeUtil {

    /**
     * Returns the discount as a whole percentage of the original price.
     */
    fun getDiscountPercentage(discountedPrice: Int, originalPrice: Int): Int {
        // Integer division truncates: 667 of 1000 gives 33; a zero originalPrice throws
        // ArithmeticException.
        return (originalPrice - discountedPrice) * 100 / originalPrice
    }
}
