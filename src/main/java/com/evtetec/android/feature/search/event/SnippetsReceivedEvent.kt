/*
 * Bus event carrying a list of AdSnippet entries, where both the list and each entry may be null.
 */
package com.evtetec.android.feature.search.event

import com.evtetec.android.core.datamodel.AdSnippet
import com.evtetec.android.core.eventbus.MpEvent

class SnippetsReceivedEvent @JvmOverloads constructor(val snippets: List<AdSnippet?>? = null) : MpEvent()
