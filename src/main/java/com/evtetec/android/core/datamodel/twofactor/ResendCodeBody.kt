package com.evtetec.android.core.datamodel.twofactor

/**
 * Body of the resend code
 *
 * Use this data class when request a resend code
 */
data class ResendCodeBody(
    var key: String? = null,
    var magicToken: String? = null,
)
