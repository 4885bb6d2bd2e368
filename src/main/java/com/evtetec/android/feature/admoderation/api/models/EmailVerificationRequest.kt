/*
 * Bundles a user email, user name and ad id, none of them nullable.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class EmailVerificationRequest(
    val userEmail: String,
    val userName: String,
    val adId: String,
) : Serializable
