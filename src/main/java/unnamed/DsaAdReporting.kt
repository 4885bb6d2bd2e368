package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.adflagging.NavigationActionsAdFlagging

/**
 * Opens the report-an-ad (tip) screen for one ad; the screen reads the ad URN only.
 */
object DsaAdReporting {
    @JvmStatic
    fun openDsaAdReporting(adUrn: String): Intent =
        Intent(NavigationActionsAdFlagging.ACTION_REPORT_AD)
            .setPackage(NavigationActions.packageName)
            .putExtra(NavigationActionsAdFlagging.EXTRA_AD_ID, adUrn)
}
