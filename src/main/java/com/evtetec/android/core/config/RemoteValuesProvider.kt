/*
 * Reads remote values by key: strings as a nullable flow, numbers directly.
 */
package com.evtetec.android.core.config

import kotlinx.coroutines.flow.Flow

interface RemoteValuesProvider {
    fun getStringFlow(key: String): Flow<String?>
    fun getLong(key: String): Long
    fun getDouble(key: String): Double
}
