/*
 * Every section position gets a null content type, but an out-of-range index still throws.
 */
package nl.brisabex.android.activity.vip.cars

internal class CarVipAttributesItemsIndexedType(
    private val items: List<Section>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items have no content type.
        return null
    }
}
