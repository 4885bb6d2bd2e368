package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when a search has been saved or deleted from the saved searches. The [id] is only filled when a live search has been saved,
 * when a saved live search has been deleted, or when a live search has been deleted, the id will be missing.
 */
class SearchSavedEvent @JvmOverloads constructor(
    val id: String? = null,
) : MpEvent()
