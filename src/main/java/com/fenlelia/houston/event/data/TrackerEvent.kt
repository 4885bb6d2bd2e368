/*
 * Holds one tracker event for Gson, which writes type, eventObject and id under the names "@type",
 * "object" and "@id". The companion builds UTC timestamp strings and random ids in the form that
 * sentDate, creationDate and id hold.
 */
package com.fenlelia.houston.event.data

import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventObject
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.UUID
import com.google.gson.annotations.SerializedName as NameAlias

data class TrackerEvent(
    @NameAlias("@type")
    val type: String,
    @NameAlias("object")
    val eventObject: EventObject,
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val sentDate: String,
    val creationDate: String,
    @NameAlias("@id")
    val id: String,
    val device: Device? = null,
    val actor: Actor? = null,
    val schema: String = "https://schema.tracking.example/events/tracker-event.json/344.json"
) {
    companion object {
        /**
         * Formats at UTC with millisecond precision. Because withZone supplies the zone, an
         * Instant can be formatted, but a value without time fields, such as a LocalDate, throws.
         */
        fun formatDateFrom(timestamp: TemporalAccessor): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            .withZone(ZoneOffset.UTC)
            .format(timestamp)

        /**
         * Returns a random version 4 UUID in its 36-character string form.
         */
        fun generateUUID(): String = UUID.randomUUID().toString()
    }
}
