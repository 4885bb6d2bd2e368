package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when the search history has been deleted.
 */
class SearchHistoryDeletedEvent : MpEvent()
