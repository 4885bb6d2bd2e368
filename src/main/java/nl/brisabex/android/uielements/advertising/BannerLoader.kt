/*
 * Contract for banner loaders: load places ads inside the given view using the targeting
 * configuration and sizes, and pause, resume and destroy pass the host's lifecycle on to the ads
 * already loaded.
 */
package nl.brisabex.android.uielements.advertising

import android.view.View
import com.google.android.gms.ads.AdSize
import com.evtetec.android.core.datamodel.TargetingConfiguration

interface BannerLoader {
    fun load(
        view: View?,
        configuration: TargetingConfiguration,
        adSizes: Array<out AdSize>,
        hbPosition: AdUnitHelper.HBPositionVip,
        analyticsUrl: String,
        adName: String? = null
    )
    fun pause()
    fun resume()
    fun destroy()
}
