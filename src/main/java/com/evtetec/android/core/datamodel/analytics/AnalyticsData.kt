/*
 * Serializable container that pairs custom analytics variables with analytics events; either list
 * may be null.
 */
package com.evtetec.android.core.datamodel.analytics

import java.io.Serializable
import java.util.ArrayList

data class AnalyticsData(
  val customVariables: ArrayList<AnalyticsVariable>? = null, 
  val events: ArrayList<AnalyticsEvent>? = null
) : Serializable
