/*
 * Turns an injected Clock into epoch-millisecond timestamps and UTC date strings, so a test can
 * pass a fixed clock to get repeatable values.
 */
package com.fenlelia.houston.event.shared

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

class DateFactory(private val internalClock: Clock) {

    /**
     * Milliseconds since the epoch, read from the injected clock rather than the system clock.
     */
    fun now(): Long = internalClock.instant().toEpochMilli()

    /**
     * Plain decimal form of now(); for example 1000 gives "1000".
     */
    fun nowAsString(): String = now().toString()

    /**
     * Reads the clock once and formats that instant with the shared pattern below.
     */
    fun nowFormatAsString(): String {
        val instant = internalClock.instant()
        return dateAsString(instant)
    }

    companion object {
        /**
         * For example 0 formats as "1970-01-01T00:00:00.000" followed by the zone text.
         */
        fun dateAsString(timestamp: Long): String {
            val instant = Instant.ofEpochMilli(timestamp)
            return dateAsString(instant)
        }

        // User can pass an Instant for example.
        fun dateAsString(timestamp: TemporalAccessor): String =
                DateTimeFormatter
                        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                        .withZone(ZoneOffset.UTC)
                        .format(timestamp)
    }
}
