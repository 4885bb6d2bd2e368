/*
 * Models a component as either available or unavailable. Both cases share a component name and an
 * optional internal id, and only the unavailable case carries a message.
 */
package com.evtetec.android.core.datamodel.availability

sealed class AvailabilityInfo {
    abstract val component: String
    abstract val internalId: String?

    data class Available(
        override val component: String,
        override val internalId: String?,
    ) : AvailabilityInfo()

    data class Unavailable(
        override val component: String,
        override val internalId: String?,
        val message: String,
    ) : AvailabilityInfo()

    /**
     * These factories return the base type, so callers must match on the subclass to read the
     * message.
     */
    companion object {

        fun available(component: String, internalId: String?): AvailabilityInfo {
            return Available(component, internalId)
        }

        fun unavailable(component: String, internalId: String?, message: String): AvailabilityInfo {
            return Unavailable(component, internalId, message)
        }
    }
}
