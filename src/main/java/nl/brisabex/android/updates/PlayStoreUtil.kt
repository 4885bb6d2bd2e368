/*
 * Builds intents that open the app's store page or the Play Store settings screen, and returns
 * only intents that some installed activity can handle. Candidates are tried in a fixed order: the
 * remote-config URL in the Play Store app, then the same URL in any viewer, then the application's
 * default store URL.
 */
package nl.brisabex.android.updates

import android.content.Intent
import android.net.Uri

import androidx.annotation.VisibleForTesting

import nl.brisabex.android.MpApplication
import nl.brisabex.android.config.RemoteConfig
import nl.brisabex.android.config.RemoteConfigProvider

/// Utility class for common Play Store functionality.
class PlayStoreUtil @VisibleForTesting constructor(
        private val remoteConfig: RemoteConfig = RemoteConfigProvider.getRemoteConfig()
) {

    /**
     * Returns the intent itself when the package manager finds at least one matching activity, and
     * null otherwise.
     */
    @VisibleForTesting
    var resolved = { intent : Intent ->
        val packageManager = MpApplication.getInstance()!!.packageManager
        packageManager.queryIntentActivities(intent, 0).isEmpty().not().let {
            when (it) {
                true -> intent
                else -> null
            }
        }
    }

    @VisibleForTesting
    var candidates = {
        listOf(
            playStoreIntent(remoteConfig.storeUrl()),
            webIntent(remoteConfig.storeUrl()),
            webIntent(MpApplication.getInstance()!!.defaultStoreUrl)
        )
    }

    /**
     * Setting the package limits resolution to the Play Store app, so this candidate fails to
     * resolve when that app is absent.
     */
    private fun playStoreIntent(url: String) = webIntent(url).apply { setPackage(PLAY_STORE_PACKAGE) }

    private fun webIntent(url: String) = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }

    /**
     * The intents are rebuilt on every read, and the result is null when no candidate resolves.
     */
    val goToStoreIntent : Intent?
        get() = candidates().firstOrNull { candidate -> resolved(candidate) != null }

    /// Returns an Intent which allows the user to navigate to the Play Store
    /// application settings.
    ///
    /// @return A newly constructed intent, required as Intent object is mutable.
    val storeSettingsIntent : Intent?
        get() = Intent()
            .apply { setClassName(PLAY_STORE_PACKAGE, PLAY_STORE_SETTINGS) }
            .let { resolved(it) }

    companion object {
        private const val PLAY_STORE_PACKAGE = "com.android.vending"
        private const val PLAY_STORE_SETTINGS = "com.google.android.finsky.activities.SettingsActivity"
    }
}
