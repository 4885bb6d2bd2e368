package com.evtetec.android.core.eventbus

/**
 * Event to notify that the flagging configurations have been received
 */
class FlaggingConfigurationsReceivedEvent : MpEvent()
