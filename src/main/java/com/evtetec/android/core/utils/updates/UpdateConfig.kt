/*
 * Exposes the lowest permitted and recommended app version codes as Longs. They are read from
 * remote values on each access, under the two keys below.
 */
package com.evtetec.android.core.utils.updates

import com.evtetec.android.core.config.RemoteValuesProvider

class UpdateConfig(
    private val remoteValuesProvider: RemoteValuesProvider,
) {
    val lowestPermittedVersion: Long
        get() = remoteValuesProvider.getLong(KEY_VERSION_PERMITTED)

    val recommendedVersion: Long
        get() = remoteValuesProvider.getLong(KEY_VERSION_RECOMMENDED)

    companion object {
        private const val KEY_VERSION_RECOMMENDED = "android_last_version_recommended"
        private const val KEY_VERSION_PERMITTED = "android_last_version_permitted"
    }
}
