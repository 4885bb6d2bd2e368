/*
 * Builds a lazy item key from a position and the section found at that position.
 */
package nl.brisabex.android.activity.vip.cars

internal class CarVipAttributesItemsIndexedKey(
    private val key: (Int, Section?) -> Any,
    private val items: List<Section>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
