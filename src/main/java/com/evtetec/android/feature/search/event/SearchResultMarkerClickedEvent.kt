/*
 * Bus event carrying the clicked marker's Cluster, or null when omitted.
 */
package com.evtetec.android.feature.search.event

import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.feature.search.data.Cluster

class SearchResultMarkerClickedEvent(val clusterData: Cluster? = null) : MpEvent()
