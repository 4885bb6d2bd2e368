/*
 * Search list entry pairing optional seller information with optional search header data; it also
 * implements FullRowItem.
 */
package nl.brisabex.android.features.search.adapter

import nl.brisabex.android.capi.json.SearchHeaderData
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.features.search.model.FullRowItem

data class SellerHeaderInformationItem(val sellerInformation: SellerInformation?, val searchHeader: SearchHeaderData?) : SearchRecyclerItem(), FullRowItem
