package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when the favorites have been indexed via the capi
 */
class FavoritesReceivedEvent : MpEvent()
