package unnamed

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
data class PaymentCartItemsCount(
    val numberOfItems: Int? = null,
    val userId: String? = null,
)
