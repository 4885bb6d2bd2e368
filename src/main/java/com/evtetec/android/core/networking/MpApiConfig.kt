/*
 * Supplies the tenant's endpoints, protocol, token, key and secret for the various API backends.
 */
package com.evtetec.android.core.networking

interface MpApiConfig {
    fun getApiEndPoint(): String
    fun getNewApiEndPoint(): String
    fun getBffEndPoint(): String
    fun getNewApiToken(): String
    fun getNewApiKey(): String
    fun getNewApiSecret(): String
    fun getMpBaseUrl(): String
    fun getApiProtocol(): String
    fun getMetricsEndPoint(): String
}
