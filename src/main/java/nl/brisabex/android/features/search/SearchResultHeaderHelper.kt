/*
 * Chooses the adapter view type for a seller header row in search results. A multi-lister header
 * takes priority over an SOI header. Each resolves to a list or grid type from the visualisation,
 * and INVALID_HEADER_TYPE (-1) is returned when neither applies.
 */
package nl.brisabex.android.features.search

import com.evtetec.android.core.appresources.R
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.capi.json.SearchHeaderData
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.features.search.adapter.SellerHeaderInformationItem

class SearchResultHeaderHelper {

    private fun isMultiListerSearchHeaderAvailable(searchHeaderData: SearchHeaderData): Boolean {
        return searchHeaderData.shouldBeShown()
    }

    private fun isSoiHeaderAvailable(sellerInformation: SellerInformation): Boolean {
        // A null or empty id counts as no header.
        return sellerInformation.id?.isNotEmpty() ?: false
    }

    private fun multiListerViewType(itemsVisualisation: ItemsVisualisation): Int {
        return if (itemsVisualisation == ItemsVisualisation.LIST) R.id.viewTypeMultiListerSearchHeaderList else R.id.viewTypeMultiListerSearchHeaderGrid
    }

    private fun soiHeaderViewType(itemsVisualisation: ItemsVisualisation): Int {
        return if (itemsVisualisation == ItemsVisualisation.LIST) R.id.viewTypeSellerSearchHeaderList else R.id.viewTypeSellerSearchHeaderGrid
    }

    fun getSellerHeaderItemViewType(itemsVisualisation: ItemsVisualisation, itemModel: SellerHeaderInformationItem): Int {
        // Null header parts are replaced with default instances before the checks. For example,
        // with GRID, an empty search header and a non-empty seller id, the result is
        // viewTypeSellerSearchHeaderGrid.
        return if (isMultiListerSearchHeaderAvailable(itemModel.searchHeader ?: SearchHeaderData())) {
            multiListerViewType(itemsVisualisation)
        } else if (isSoiHeaderAvailable(itemModel.sellerInformation ?: SellerInformation())) {
            soiHeaderViewType(itemsVisualisation)
        } else {
            INVALID_HEADER_TYPE
        }
    }

    companion object {
        const val INVALID_HEADER_TYPE = -1
    }
}
