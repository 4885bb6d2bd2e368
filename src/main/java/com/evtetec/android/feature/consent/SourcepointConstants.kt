/*
 * Holds the Sourcepoint account, privacy manager and property identifiers, with a separate
 * property id and name for debug and release.
 */
package com.evtetec.android.feature.consent

object SourcepointConstants {

    const val ACCOUNT_ID = 1825

    // privacy manager id
    const val PRIVACY_MANAGER_ID = "695315"

    const val PROPERTY_ID_DEBUG = 26808
    const val PROPERTY_ID_RELEASE = 26809

    const val PROPERTY_NAME_DEBUG = "2dehands.android.test"
    const val PROPERTY_NAME_RELEASE = "2dehands.android"
}
