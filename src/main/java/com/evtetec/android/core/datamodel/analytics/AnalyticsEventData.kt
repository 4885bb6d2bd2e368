/*
 * Serializable category, action and label triple, with each field defaulting to an empty string.
 */
package com.evtetec.android.core.datamodel.analytics

import java.io.Serializable

data class AnalyticsEventData (
  val category: String = "",
  val action: String = "",
  val label: String = ""
) : Serializable
