/*
 * Divides dp by fontScale and multiplies sp back; scale 2 maps 10 dp to 5 sp.
 */
package unnamed

internal data class LinearFontScaleConverter(private val fontScale: Float) : DpSpConverter {
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
}
