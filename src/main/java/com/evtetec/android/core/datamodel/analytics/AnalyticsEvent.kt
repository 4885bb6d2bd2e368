/*
 * Pairs an analytics event payload with a destination string; both default to null.
 */
package com.evtetec.android.core.datamodel.analytics

import java.io.Serializable

data class AnalyticsEvent (
  val destination: String? = null,
  val event: AnalyticsEventData? = null
) : Serializable
