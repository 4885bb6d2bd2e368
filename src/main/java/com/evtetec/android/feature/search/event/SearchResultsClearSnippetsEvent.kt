/*
 * Bus event with no payload; its type alone is the signal.
 */
package com.evtetec.android.feature.search.event

import com.evtetec.android.core.eventbus.MpEvent

class SearchResultsClearSnippetsEvent : MpEvent()
