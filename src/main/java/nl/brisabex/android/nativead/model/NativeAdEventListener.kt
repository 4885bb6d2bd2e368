/*
 * Receives ad events by ad unit id; only the view and click callbacks must be implemented, while
 * load and video completion do nothing by default.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.utils.action.Action

interface NativeAdEventListener {
    fun onNativeAdLoaded(adUnitId: String, impressionUrl: String?) = Unit
    fun onNativeAdViewed(adUnitId: String)
    fun onNativeAdClicked(adUnitId: String, action: Action?)
    fun onNativeVideoAdCompleted(adUnitId: String) = Unit
}
