/*
 * Epoxy controller that shows a list of HeaderButton models and reports the clicked button to the
 * listener; update replaces the list and schedules a rebuild.
 */
package nl.brisabex.android.features.placing.mymp.overview.adapter

import com.airbnb.epoxy.EpoxyController

import nl.brisabex.android.features.placing.mymp.overview.clicklistener.HeaderButtonClickListener
import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton
import nl.brisabex.android.features.placing.mymp.overview.viewholder.HeaderButtonEpoxyModel_

class HeaderController(private val headerButtonClickListener: HeaderButtonClickListener) :
    EpoxyController() {

    private var items: List<HeaderButton> = emptyList()

    /**
     * The adapter position from the click indexes items directly, which holds because buildModels
     * adds exactly one model per item, in list order.
     */
    private fun onClick(position: Int) {
        headerButtonClickListener.onHeaderButtonClick(items[position])
    }

    override fun buildModels() {
        items.forEachIndexed { _, headerButton ->
            HeaderButtonEpoxyModel_()
                .id(headerButton.name)
                .item(headerButton)
                .clickListener { _, _, _, position: Int -> onClick(position) }
                .addTo(this)
        }
    }

    fun update(items: List<HeaderButton>) {
        this.items = items
        requestModelBuild()
    }
}
