/*
 * Converts one visitor from an event payload into at most one EventInput. createEventInput reads
 * only the first snapshot, its first event and, for activations, its first decision. An event
 * whose key equals the activation key becomes an ActivateInput; any other key becomes a
 * CustomEventInput. Both builders share createProvider and createUserIdentifier, so provider and
 * identity are set up the same way in each. A missing snapshot, event or decision is logged and
 * yields an empty list.
 */
package com.fenlelia.houston.event.shared

import com.fenlelia.houston.event.data.shared.ActivateExperiment
import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.CustomConversion
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.data.shared.EventInput.ActivateInput
import com.fenlelia.houston.event.data.shared.EventInput.CustomEventInput
import com.fenlelia.houston.event.data.shared.IdentifierTypeUsed
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.fenlelia.houston.event.data.shared.UserIdentifier
import com.google.gson.Gson
import com.optimizely.ab.event.internal.payload.Attribute
import com.optimizely.ab.event.internal.payload.Decision
import com.optimizely.ab.event.internal.payload.Event
import com.optimizely.ab.event.internal.payload.Visitor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The stage, client id, tracker and prefix are fixed per instance and copied into every input it
 * builds.
 */
class EventInputsFactory(
    val deployStage: DeployStage,
    val clientId: String,
    val tracker: Tracker,
    val userIdPrefix: String?,
    val provider: String? = null
) {
    val logger: Logger = LoggerFactory.getLogger(EventInputsFactory::class.java)

    /**
     * An explicit provider string wins; only when it is null is one built from the client id.
     */
    fun createProvider(): Provider {
        return provider?.let { Provider.createFromProvider(provider) }
                ?: Provider.createFromClientId(clientId)
    }

    /**
     * Gson turns the attribute map into a JSON string; a null map becomes the text "null".
     */
    fun createCustomEventInput(
        event: Event,
        visitorId: String,
        attributes: Map<String, String>?
    ): CustomEventInput =
            CustomEventInput(
                CustomConversion(event.key, Gson().toJson(attributes).toString()),
                deployStage.stage,
                createProvider(),
                tracker,
                createUserIdentifier(event, visitorId),
                event.timestamp
            )


    /**
     * The identifier type text comes from the same UserIdentifier stored on the input, so it is
     * "environmentId" for yellow-campaign devices and "userId" otherwise.
     */
    fun createActivateInput(
        event: Event,
        decision: Decision,
        visitorId: String,
        attributes: Map<String, String>?
    ): ActivateInput {
        // Built once so the experiment and the input report the same identity.
        val userIdentifier = createUserIdentifier(event, visitorId)
        return ActivateInput(
                ActivateExperiment(
                    decision.experimentId,
                    decision.experimentId,
                    decision.metadata.variationKey,
                        EventConstants.ASSIGNED_STATUS,
                    attributes,
                    null,
                        userIdentifier.userIdentiferType.stringValue,
                    deployStage.experimentEnv
                ),
                deployStage.stage,
                createProvider(),
                tracker,
                userIdentifier,
                event.timestamp)
    }

    // Yellow campaign events identify the device, all others identify the actor.
    fun createUserIdentifier(event: Event, bucketingString: String): UserIdentifier {
        // Exactly one of device and actor ends up non-null, matching the identifier type chosen.
        var device: Device? = null
        var identifierType: IdentifierTypeUsed
        var actor: Actor? = null
                    if (event.entityId == EventConstants.YELLOW_CAMPAIGN) {
                        device = Device.create(bucketingString)
                        identifierType = IdentifierTypeUsed.ENVIRONMENT_ID
                    } else {
                        actor = Actor.createAndAddPrefixIfNeeded(bucketingString, userIdPrefix)
                        identifierType = IdentifierTypeUsed.USER_ID
                    }
        return UserIdentifier(identifierType, device, actor)
    }

    /**
     * Null in gives null out; each value is stored as text, and on duplicate keys toMap keeps the
     * last one.
     */
    fun createUserAttributes(attributes: List<Attribute>?): Map<String, String>? =
        attributes?.map { Pair(it.key, it.value.toString()) }?.toMap()

    fun createEventInput(visitor: Visitor): List<EventInput> {
        val visitorId = visitor.visitorId
        // Any snapshots after the first are ignored.
        val snapshot = visitor.snapshots?.firstOrNull()
        val userAttributes = createUserAttributes(visitor.attributes)
            snapshot?.let {
                val event = it.events?.firstOrNull()
                event?.let {
                    // Only an exact match on the activation key takes this branch; anything else
                    // is treated as a custom conversion.
                    if (event.key == EventConstants.ACTIVATE_EVENT_KEY) {
                        snapshot.decisions?.firstOrNull()?.let { decision ->
                            return listOf(createActivateInput(
                                    event,
                                    decision,
                                    visitorId,
                                    userAttributes))
                        }
                        // Reached only when there is no decision; control then falls through to
                        // the empty list.
                        logger.error("Unexpected, decision was null $snapshot")
                    } else {
                        return listOf(createCustomEventInput(
                            event,
                            visitorId,
                            userAttributes
                        ))
                    }

                } ?: logger.error("Unexpected, event was null $snapshot")
            } ?: logger.error("No snapshot object $visitor")

        // Reached on every failure path, so callers get an empty list rather than null.
        return listOf()
    }
}
