/*
 * Holds a list of ads with optional histograms, analytics, search header, seller and
 * search-correction data. Every field defaults to null except hasErrors, which defaults to false.
 */
package nl.brisabex.android.capi.json

import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.analytics.AnalyticsData
import java.io.Serializable
import nl.brisabex.android.capi.json.SearchHeaderData

data class JsonAds @JvmOverloads constructor(

        var ad: List<MpAd>? = null,

        var histograms: Histograms? = null,

        var bigViewAllowed: Boolean? = null,

        var analyticsData: AnalyticsData? = null,

        var searchHeaderData: SearchHeaderData? = null,

        var sellerInformation: SellerInformation? = null,

        var searchCorrection: JsonSearchResult.SearchCorrection? = null,

        var relevantItemsWrapper: RelevantItemsWrapper? = null,

        var hasErrors: Boolean? = false

) : Serializable {

    /**
     * Returns true only when a search correction exists and both its original and suggested
     * queries are non-null and non-empty; for example, an empty suggestedQuery gives false even
     * when originalQuery is set.
     */
    fun hasSpellingCorrections(): Boolean {
        return !(searchCorrection == null || searchCorrection!!.originalQuery == null || searchCorrection!!.originalQuery!!.isEmpty() || searchCorrection!!.suggestedQuery == null || searchCorrection!!.suggestedQuery!!.isEmpty())
    }
}
