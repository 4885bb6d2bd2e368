/*
 * Maps a login provider string to an identity provider.
 */
package com.evtetec.android.core.datamodel.login.confirmation

enum class IdentityProvider(val value: String) {
    EMAIL("Email"),
    GOOGLE("Google");

    companion object {
        @JvmStatic
        fun fromLoginProvider(loginProvider: String?): IdentityProvider {
            return if ("google" == loginProvider) {
                GOOGLE
            } else {
                EMAIL
            }
        }
    }
}
