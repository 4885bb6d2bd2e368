/*
 * Fills the lazy column with one item for each attribute group.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.foundation.lazy.LazyListScope

internal class CarVipAttributesLazyColumnContent(private val viewState: CarVipAttributesViewState) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val attributesGroup = viewState.attributesGroup
        // With a null key, each item is keyed by its position, so reordering the groups does not
        // keep item state with its group.
        lazyListScope.items(
            attributesGroup.size,
            null,
            CarVipAttributesItemsIndexedType(attributesGroup),
            CarVipAttributesItemsIndexedItem(attributesGroup, viewState),
        )
    }
}
