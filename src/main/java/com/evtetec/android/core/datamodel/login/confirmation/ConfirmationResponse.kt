/*
 * Bundles an auth token, user info and a confirmation; each is mutable, nullable and null unless
 * supplied.
 */
package com.evtetec.android.core.datamodel.login.confirmation

import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken

data class ConfirmationResponse(
        var auth: AuthToken? = null,
        var user: UserInfoApiModel? = null,
        var confirmation: Confirmation? = null
)
