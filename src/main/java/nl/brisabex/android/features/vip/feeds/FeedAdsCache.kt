/*
 * Keeps one observable holder per ad urn, created on the first lookup or insert, so an observer
 * attached before the ad arrives sees it once insertAd sets the value.
 */
package nl.brisabex.android.features.vip.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.HashMap

import com.evtetec.android.core.datamodel.MpAd

class FeedAdsCache {

    private val feedAdMap = HashMap<String, MutableLiveData<MpAd>>()

    fun getCachedAd(adUrn: String): LiveData<MpAd> {
        return feedAdMap.getOrPut(adUrn) {
            MutableLiveData()
        }
    }

    fun insertAd(adUrn: String, ad: MpAd) {
        feedAdMap.getOrPut(adUrn) {
            MutableLiveData()
        }.value = ad
    }
}
