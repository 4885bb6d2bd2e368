package com.evtetec.android.core.utils.remoteconfig

import com.evtetec.android.core.config.RemoteValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The values the server sets for the app, read from Firebase Remote Config. A key without a value
 * reads as "" or 0.
 */
class RemoteValuesProviderImpl : RemoteValuesProvider {

    private val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    override fun getStringFlow(key: String): Flow<String?> = flow { emit(remoteConfig.getString(key)) }

    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    override fun getDouble(key: String): Double = remoteConfig.getDouble(key)
}
