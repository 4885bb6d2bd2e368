/*
 * Declares two authentication operations: discarding settings and refreshing an access token
 * synchronously.
 */
package com.evtetec.android.core.networking

/**
 * Contains authentication-related operations.
 */
interface NetworkHelper {
    fun discardSettings()
    fun synchronousRefreshAccessToken(userToken: String)
}
