package unnamed

/**
 * Reports an experiment's conversion event for a randomisation unit, with the unit's attributes.
 */
interface ExperimentTracker {
    fun track(eventName: String, randomisationUnit: String, attributes: Map<String, Any>)
}
