/*
 * Turns a timestamp into a date string. TransformEventFactory accepts one and defaults to
 * TrackerEvent.formatDateFrom.
 */
package com.fenlelia.houston.event

import java.time.temporal.TemporalAccessor

interface DateFactory {
    fun createDateAsString(fromTimestamp: TemporalAccessor): String
}
