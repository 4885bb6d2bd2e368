/*
 * Keeps the fetched recommended items and pushes them into the adapter. The first call fetches the
 * items inside the view model's coroutine scope, using the screen's query map. Later calls, such
 * as after the activity is re-created, reuse the cached data. feedUI gives the wrapper to the
 * adapter, logs a displayed event, and sets showErrorDialog to true whenever no items exist.
 */
package nl.brisabex.android.recommended

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.capi.json.RelevantItemsWrapper
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import java.io.IOException
import java.io.Serializable

class RecommendedItemsViewModel: ScopedViewModel() {

    internal val showErrorDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Stays null until a response body arrives, and after an IOException or a null body.
     */
    private var data: RelevantItemsWrapper? = null
    private val similarItemsDisplayedGALabel = "Displayed"

    private fun feedUI(relevantItemsAdapter : RecommendedItemsAdapter) {
        data?.let { relevantItemsAdapter.relevantItemsWrapper = it
            MpAnalyticsTracker.trackEvent(GAEventCategory.RESULTS_SIMILAR,
                    it.resultType, similarItemsDisplayedGALabel)}
        showErrorDialog.value = !hasData()
    }

    private fun hasData(): Boolean {
        // Null data, a null list and an empty list all count as no data, so an empty result also
        // raises the error dialog.
        return data?.items?.isNotEmpty() ?: false
    }

    /**
     * Call this when the activity has been created.
     */
    internal fun onActivityCreated(recommendedItemsAdapter: RecommendedItemsAdapter, queryParams: Serializable?) {
        // A re-created activity gets the cached items without another request. An empty earlier
        // result is fetched again.
        if (!hasData()) {
            launch {
                // If the extra is missing or not a HashMap, the let below is skipped, so neither
                // the adapter nor the error flag is updated.
                val queryParamsMap = queryParams as? HashMap<String, String>

                queryParamsMap?.let {
                    // Only IOException is turned into a null response, which then leaves data null
                    // and shows the error dialog. Other exceptions are not caught here.
                    val response = try {
                            ApiProvider.getInstance().mergedApi.bffApiService.getRecommendedItems(it)
                    } catch (e: IOException) {
                        null
                    }

                    data = response?.body()

                    feedUI(recommendedItemsAdapter)
                }
            }
        } else {
            feedUI(recommendedItemsAdapter)
        }
    }
}
