/*
 * Renders one attribute section for each lazy list position.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Section item */
internal class CarVipAttributesItemsIndexedItem(
    private val items: List<Section>,
    private val viewState: CarVipAttributesViewState,
) : (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Every section except the last gets a divider; with three groups, indexes 0 and 1 show it
        // and index 2 does not.
        val showDivider = index < viewState.attributesGroup.size - 1
        item.SectionWidget(showDivider)
    }
}
