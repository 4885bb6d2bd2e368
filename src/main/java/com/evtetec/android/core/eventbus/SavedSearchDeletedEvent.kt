package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.search.SearchParams

/**
 * Event that's sent to the bus when a stored search has been deleted.
 */
class SavedSearchDeletedEvent(
    val id: String? = null,
    val searchParams: SearchParams? = null,
) : MpEvent()
