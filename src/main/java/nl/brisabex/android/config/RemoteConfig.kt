/*
 * Reads the lowest permitted and recommended app version numbers and a store URL from Firebase
 * Remote Config, with local defaults. The remote instance is built lazily, so its settings and
 * DEFAULTS are applied on first use. initialize hands that instance to the injected load strategy,
 * which decides when fetched values become active. The getters return whatever values are
 * currently active, so before any activation they return the defaults.
 */
package nl.brisabex.android.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import nl.brisabex.android.MpApplication
import nl.brisabex.android.OpenForTesting
import nl.brisabex.android.R

@OpenForTesting
class RemoteConfig(private val load: (FirebaseRemoteConfig) -> Unit = ACTIVATE_AND_FETCH) {

    private val remote: FirebaseRemoteConfig by lazy {
        val instance = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
        instance.setConfigSettings(configSettings)
        instance.setDefaults(DEFAULTS)
        instance
    }

    private fun getLong(key: String): Long = remote.getLong(key)

    private fun getString(key: String): String = remote.getString(key)

    fun initialize() {
        load(remote)
    }

    fun lowestPermittedVersion(): Long = getLong(KEY_VERSION_PERMITTED)

    fun recommendedVersion(): Long = getLong(KEY_VERSION_RECOMMENDED)

    fun storeUrl(): String = getString(KEY_STORE_URL)

    companion object {

        private const val KEY_VERSION_PERMITTED = "android_last_version_permitted"
        private const val KEY_VERSION_RECOMMENDED = "android_last_version_recommended"
        private const val KEY_STORE_URL = "android_store_url"

        private const val DEFAULT_VERSION_PERMITTED = -1
        private const val DEFAULT_VERSION_RECOMMENDED = -1

        private const val EMPTY_URL = ""

        val DEFAULTS = mapOf(
            KEY_VERSION_PERMITTED to DEFAULT_VERSION_PERMITTED,
            KEY_VERSION_RECOMMENDED to DEFAULT_VERSION_RECOMMENDED,
            KEY_STORE_URL to EMPTY_URL
        )

        /**
         * Activates the fetched data and then fetches and caches new data.
         */
        val ACTIVATE_AND_FETCH: (FirebaseRemoteConfig) -> Unit = {
            it.activateFetched()
            it.fetch(cacheExpiration())
        }

        /**
         * Fetches and then activates the fetched data.
         */
        val FETCH_AND_ACTIVATE: (FirebaseRemoteConfig) -> Unit = {
            it.fetch(cacheExpiration()).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Activation runs only after a successful fetch, so a failed fetch leaves the
                    // previously active values in place.
                    it.activateFetched()
                }
            }
        }

        // Reads the fetch cache expiration, in seconds, from an integer resource through the
        // application context; both strategies pass it to fetch.
        internal fun cacheExpiration(): Long {
            val resources = MpApplication.getAppContext().resources
            return resources.getInteger(R.integer.remoteConfigCacheExpirationSeconds).toLong()
        }

    }

}
