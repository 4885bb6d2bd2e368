/*
 * Event carrying an optional integer session id, null by default.
 */
package com.evtetec.android.core.eventbus.search

import com.evtetec.android.core.eventbus.MpEvent

class SearchResultsReceivedEvent(val sessionId: Int? = null) : MpEvent()
