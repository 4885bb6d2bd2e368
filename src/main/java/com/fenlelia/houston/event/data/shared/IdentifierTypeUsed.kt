package com.fenlelia.houston.event.data.shared

/**
 * Enum allow to properly define the type of identifier used in the
 * [UserIdentifier] data class.
 *
 * @param stringValue string form of the identifier type
 */
enum class IdentifierTypeUsed(val stringValue: String) {
    /**
     * stringValue is the text written into the ActivateExperiment payload, not the enum name.
     */
    ENVIRONMENT_ID("environmentId"),
    USER_ID("userId")
}
