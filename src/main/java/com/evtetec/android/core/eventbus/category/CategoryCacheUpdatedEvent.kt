/*
 * Event object that holds no data of its own.
 */
package com.evtetec.android.core.eventbus.category

import com.evtetec.android.core.eventbus.MpEvent

class CategoryCacheUpdatedEvent : MpEvent()
