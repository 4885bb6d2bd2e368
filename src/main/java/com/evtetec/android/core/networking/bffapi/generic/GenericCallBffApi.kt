/*
 * Starts an HTTP call picked by verb name and returns nothing directly.
 */
package com.evtetec.android.core.networking.bffapi.generic

interface GenericCallBffApi {
    fun doGenericApiCall(url: String, method: String, bodyAsString: String?)
}
