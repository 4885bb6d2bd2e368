package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when the saved searches have been retrieved from the capi
 */
class SavedSearchesReceivedEvent : MpEvent()
