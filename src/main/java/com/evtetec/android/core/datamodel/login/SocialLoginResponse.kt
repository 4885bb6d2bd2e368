/*
 * Holds the result of a social login call in mutable, nullable fields. Jackson fills it through
 * the no-argument constructor and the JSON property names, and it is Serializable so it can be
 * passed along whole.
 */
package com.evtetec.android.core.datamodel.login

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.api.LoginVerification
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import java.io.Serializable

class SocialLoginResponse : Serializable {
    @JsonProperty("userExists")
    var userExists = false
    var auth: AuthToken? = null
    var user: UserInfoApiModel? = null
    var verification: LoginVerification? = null
    var confirmation: Confirmation? = null

    /**
     * Gives Jackson an empty instance to create before it sets the properties.
     */
    constructor()

    /**
     * Sets only the four object fields; userExists keeps its default of false.
     */
    constructor(
        auth: AuthToken?,
        user: UserInfoApiModel?,
        verification: LoginVerification?,
        confirmation: Confirmation?,
    ) {
        this.auth = auth
        this.user = user
        this.verification = verification
        this.confirmation = confirmation
    }
}
