/*
 * Records that the user viewed an item, guarded by the item's view-intent flag, and runs the
 * repository call in the caller's coroutine scope.
 */
package nl.brisabex.android.features.vip.usecase

import com.evtetec.android.core.datamodel.MpAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.brisabex.android.features.vip.VipPageInfo
import nl.brisabex.android.features.vip.VipRepo

class RegisterItemViewUseCase(private val repo: VipRepo, private val pageInfo: VipPageInfo) {

    fun registerViewIntentForItem(
        mpAd: MpAd?,
        pageLocation: String?,
        userVisibleHint: Boolean,
        viewModelScope: CoroutineScope
    ): Boolean {
        return when {
            // Nothing is registered while the page is hidden or the item is missing, incomplete or
            // already registered. The return value then reports the current flag, so a hidden but
            // already registered item returns true.
            !userVisibleHint || mpAd == null || !mpAd.isComplete || mpAd.isViewIntentRegistered -> mpAd?.isViewIntentRegistered ?: false
            else -> {
                // The flag is set before launching, so a second call made during the request does
                // not register the item again.
                mpAd.setViewIntentRegistered(true)
                val registerRequest = RegisterItemViewRequest(
                    itemUrn = mpAd.urn,
                    pageLocation = pageLocation,
                    correlationId = pageInfo.getCorrelationId(mpAd),
                    casTrackingData = pageInfo.getCasTrackingData(mpAd),
                    source = pageInfo.source
                )
                viewModelScope.launch {
                    repo.registerItemViewed(registerRequest)
                }
                true
            }
        }
    }
}
