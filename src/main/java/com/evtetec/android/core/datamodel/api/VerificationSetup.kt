/*
 * Immutable serializable verification setup holding a key, a method and a message; each is
 * nullable and defaults to empty.
 */
package com.evtetec.android.core.datamodel.api

import java.io.Serializable

data class VerificationSetup (
  val key: String? = "",
  val method: String? = "",
  val message: String? = ""
) : Serializable
