/*
 * Pairs a seller's information with search header data for one search result; both fields are
 * optional and default to null.
 */
package nl.brisabex.android.features.search.model

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.capi.json.SearchHeaderData
import com.evtetec.android.core.datamodel.SellerInformation

@StabilityInferred(parameters = 0)
data class SellerHeaderInformation(
    val sellerInformation: SellerInformation? = null,
    val searchHeader: SearchHeaderData? = null,
)
