/*
 * Tracks the URNs of ads picked for comparison, with a limit of two. The public set does not
 * enforce the limit on add, so callers check hasReachedMax first. isDataValidToCompare rejects an
 * empty or over-full set.
 */
package nl.brisabex.android.features.search

class SearchCompareModel {

    val selectedCompareAds = HashSet<String>()

    fun hasAdForCompare(adUrn: String): Boolean {
        return selectedCompareAds.contains(adUrn)
    }

    fun hasReachedMax(): Boolean {
        return selectedCompareAds.size >= COMPARE_SELECTION_MAX
    }

    fun resetCompareAds() {
        selectedCompareAds.clear()
    }

    val isCompareButtonVisible: Boolean
        get() = !selectedCompareAds.isEmpty()

    val isDataValidToCompare: Boolean
        get() = !selectedCompareAds.isEmpty() && selectedCompareAds.size <= COMPARE_SELECTION_MAX
    var isCompareFeatureEnable = false

    companion object {
        const val COMPARE_SELECTION_MAX = 2
    }
}
