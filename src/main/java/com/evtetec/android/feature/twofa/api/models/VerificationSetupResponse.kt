/*
 * Mutable serializable pair of an optional AuthToken and UserInfoApiModel; both start null, so
 * callers must check each.
 */
package com.evtetec.android.feature.twofa.api.models

import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import java.io.Serializable

data class VerificationSetupResponse(
    var auth: AuthToken? = null,
    var user: UserInfoApiModel? = null,
) : Serializable
