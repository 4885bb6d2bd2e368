/*
 * Holds a social login reply whose fields are all nullable and mutable, so callers can change them
 * after construction.
 */
package nl.brisabex.android.login

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.api.LoginVerification
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import java.io.Serializable

class SocialLoginResponse(
    var auth: AuthToken? = null,
    var user: UserInfoApiModel? = null,
    var verification: LoginVerification? = null,
    var confirmation: Confirmation? = null,
) : Serializable {
    /**
     * Bound to the JSON key "userExists". It stays false when the key is absent, and
     * SocialCreateAccountCallback sets it to true.
     */
    @JsonProperty("userExists")
    var userExists: Boolean = false
}
