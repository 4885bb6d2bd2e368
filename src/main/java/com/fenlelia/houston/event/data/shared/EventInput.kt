/*
 * Holds the fields every tracking event shares: stage, provider, tracker, user identity and
 * timestamp. The sealed class has two cases, so a `when` over it has to handle both an activation
 * and a custom conversion.
 */
package com.fenlelia.houston.event.data.shared

sealed class EventInput(
        val deployStage: String,
        val provider: Provider,
        val tracker: Tracker,
        val userIdentifier: UserIdentifier,
        val timestamp: Long
) {
    /**
     * Built when the event key is the activation key, with the experiment decision attached.
     */
    class ActivateInput(
        val activateExperiment: ActivateExperiment,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long) : EventInput(deployStage, provider, tracker, userIdentifier, timestamp)

    /**
     * Built for any other event key, with the conversion and its attributes as JSON.
     */
    class CustomEventInput(
        val customConversion: CustomConversion,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long) : EventInput(deployStage, provider, tracker, userIdentifier, timestamp)
}
