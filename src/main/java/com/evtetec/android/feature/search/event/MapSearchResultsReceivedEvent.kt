/*
 * Bus event with an optional session id, defaulting to null.
 */
package com.evtetec.android.feature.search.event

import com.evtetec.android.core.eventbus.MpEvent

class MapSearchResultsReceivedEvent @JvmOverloads constructor(val sessionId: Int? = null) : MpEvent()
