/*
 * Bundles a user email, verification code and ad id; all are required.
 */
package com.evtetec.android.feature.admoderation.api.models

import java.io.Serializable

data class EmailVerificationCodeRequest(
    val userEmail: String,
    val verificationCode: String,
    val adId: String,
) : Serializable
