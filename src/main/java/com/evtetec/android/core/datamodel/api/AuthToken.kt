/*
 * Mutable serializable holder for an access token and a refresh token, both nullable.
 */
package com.evtetec.android.core.datamodel.api

import java.io.Serializable

class AuthToken(
  var accessToken: String? = null,
  var refreshToken: String? = null
) : Serializable
