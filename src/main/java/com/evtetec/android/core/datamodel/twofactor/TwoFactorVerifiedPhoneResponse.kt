package com.evtetec.android.core.datamodel.twofactor

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * TwoFactorVerifiedPhoneResponse
 *
 * Response model for 2FA verified phone number view
 *
 * @property status 2FA status
 * @property enableDate Date of 2FA enrollment
 * @property recoveryPhoneNumber Verified phone number assigned to 2FA
 * @property expired Indicates that recovery code is expired
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TwoFactorVerifiedPhoneResponse(
    val status: String? = null,
    val enableDate: String? = null,
    val recoveryPhoneNumber: String? = null,
    val expired: Boolean? = null,
)
