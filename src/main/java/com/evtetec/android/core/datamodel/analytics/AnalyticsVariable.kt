/*
 * Serializable indexed name and value pair; the index defaults to -1 and the strings default to
 * empty.
 */
package com.evtetec.android.core.datamodel.analytics

import java.io.Serializable

data class AnalyticsVariable (
  val index: Int = -1,
  val name: String = "",
  val value: String = ""
) : Serializable
