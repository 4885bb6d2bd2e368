/*
 * Converts an Optimizely LogEvent into one collector POST whose body is a JSON array of
 * TrackerEvent objects. Each visitor in the event batch goes through EventInputsFactory, which may
 * yield several inputs. Each input becomes an activate or a conversion TrackerEvent according to
 * its subtype, and the per-visitor lists are flattened in visitor order. Date formatting and ID
 * generation go through replaceable factories that default to TrackerEvent helpers, and the target
 * URL defaults to the collector constant.
 */
package com.fenlelia.houston.event

import com.fenlelia.houston.event.data.TrackerEvent
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.shared.EventConstants
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.google.gson.Gson
import com.optimizely.ab.event.LogEvent
import com.optimizely.ab.event.internal.payload.Visitor
import java.time.Instant
import java.time.temporal.TemporalAccessor

class TransformEventFactory(
    val deployStage: DeployStage,
    val eventInputsFactory: EventInputsFactory,
    val collectorUrl: String = HoustonAndroidConstants.COLLECTOR_URL,
    val dateFactory: DateFactory = object : DateFactory {
        override fun createDateAsString(fromTimestamp: TemporalAccessor): String =
            TrackerEvent.formatDateFrom(fromTimestamp)
    },
    val uuidStringFactory: UUIDStringFactory = object : UUIDStringFactory {
        override fun createUUIDString(): String = TrackerEvent.generateUUID()
    }
) {

    // The when has no else branch, so adding a subtype to EventInput requires a matching branch
    // here.
    private fun toTrackerEvent(eventInput: EventInput): TrackerEvent =
        when (eventInput) {
            is EventInput.CustomEventInput -> createCustomEvent(eventInput)
            is EventInput.ActivateInput -> createActivateEvent(eventInput)
        }

    // One date comes from Instant.now() at conversion time and the other from the input's
    // epoch-millisecond timestamp, so 1700000000000 ms is read with Instant.ofEpochMilli before
    // formatting. Every call draws a fresh ID, and the stage comes from this factory's
    // deployStage.
    fun createActivateEvent(activateInput: EventInput.ActivateInput): TrackerEvent {
        return TrackerEvent(
            EventConstants.ACTIVATE_EVENT_TYPE,
            activateInput.activateExperiment,
            deployStage.stage,
            activateInput.provider,
            activateInput.tracker,
            dateFactory.createDateAsString(Instant.now()),
            dateFactory.createDateAsString(Instant.ofEpochMilli(activateInput.timestamp)),
            uuidStringFactory.createUUIDString(),
            activateInput.userIdentifier.device,
            activateInput.userIdentifier.actor,
        )
    }

    // Same layout as createActivateEvent, except that it uses the conversion type and takes the
    // stage from the input instead of this factory's deployStage.
    fun createCustomEvent(customEventInput: EventInput.CustomEventInput): TrackerEvent {
        return TrackerEvent(
            EventConstants.CONVERT_EVENT_TYPE,
            customEventInput.customConversion,
            customEventInput.deployStage,
            customEventInput.provider,
            customEventInput.tracker,
            dateFactory.createDateAsString(Instant.now()),
            dateFactory.createDateAsString(Instant.ofEpochMilli(customEventInput.timestamp)),
            uuidStringFactory.createUUIDString(),
            customEventInput.userIdentifier.device,
            customEventInput.userIdentifier.actor,
        )
    }

    // A batch with null visitors yields an empty body string, while an empty visitor list yields
    // "[]". Request params and the batch itself are carried over from the original event.
    fun createLogEvent(logEvent: LogEvent): LogEvent? {
        val transformedEvents =
            logEvent.eventBatch.visitors?.map { createTrackerEvent(it) }?.flatten()
        return DataPlatformLogEvent(
            pulseEventBody = transformedEvents?.let { Gson().toJson(it) } ?: "",
            endpointUrl = collectorUrl,
            baseEvent = logEvent,
        )
    }

    // A visitor can yield zero or more events, one per input, in the order the inputs factory
    // returns them.
    fun createTrackerEvent(visitor: Visitor): List<TrackerEvent> =
        eventInputsFactory.createEventInput(visitor).map { toTrackerEvent(it) }
}
