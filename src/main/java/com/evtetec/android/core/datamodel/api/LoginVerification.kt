/*
 * Mutable serializable verification request holding an id, a method and a message; each defaults
 * to empty but can be set to null.
 */
package com.evtetec.android.core.datamodel.api

import java.io.Serializable

class LoginVerification (
  var requestId: String? = "",
  var method: String? = "",
  var message: String? = ""
) : Serializable
