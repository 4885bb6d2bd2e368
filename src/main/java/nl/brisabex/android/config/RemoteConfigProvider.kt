/*
 * Holds one shared RemoteConfig instance, with its setter marked for tests.
 */
package nl.brisabex.android.config

import androidx.annotation.VisibleForTesting

object RemoteConfigProvider {

    @JvmStatic
    var remoteConfig = RemoteConfig()
        @VisibleForTesting set

}
