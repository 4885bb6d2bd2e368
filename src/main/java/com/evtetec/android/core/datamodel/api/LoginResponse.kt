/*
 * Mutable serializable login result that bundles auth tokens, user info, a verification request
 * and a verification setup, any of which may be null.
 */
package com.evtetec.android.core.datamodel.api

import com.evtetec.android.core.datamodel.UserInfoApiModel
import java.io.Serializable

class LoginResponse(
  var auth: AuthToken? = null,
  var user: UserInfoApiModel? = null,
  var verification: LoginVerification? = null,
  var verificationSetup: VerificationSetup? = null
) : Serializable
