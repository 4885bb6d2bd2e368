/*
 * Reports either a loaded ad, or an error message together with its ad urn.
 */
package nl.brisabex.android.features.vip.feeds

import com.evtetec.android.core.datamodel.MpAd

interface AdLoadedCallback {
    fun onAdLoaded(ad: MpAd)
    fun onErrorCallback(errorMsg: String, adUrn: String)
}
