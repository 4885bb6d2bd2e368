/*
 * Turns an ApiAvailabilityInfo into an AvailabilityInfo, returning null for incomplete records
 * instead of throwing.
 */
package com.evtetec.android.core.networking.availability

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo

class AvailabilityApiMapperImpl : AvailabilityApiMapper {

    override fun invoke(input: ApiAvailabilityInfo): AvailabilityInfo? {
        val apiAvailabilityInfo = input

        // A missing component or status discards the record, while internalId may stay null.
        val component = apiAvailabilityInfo.component ?: return null
        val internalId = apiAvailabilityInfo.internalId
        val status = apiAvailabilityInfo.status
        val message = apiAvailabilityInfo.message

        // Only the two exact status strings map: "available" succeeds even with a null message,
        // "unavailable" with a null message returns null, and any other string, including other
        // casing, returns null.
        return when (status ?: return null) {
            ApiAvailabilityInfo.STATUS_AVAILABLE -> {
                AvailabilityInfo.available(
                    component = component,
                    internalId = internalId
                )
            }

            ApiAvailabilityInfo.STATUS_UNAVAILABLE -> {
                AvailabilityInfo.unavailable(
                    component = component,
                    internalId = internalId,
                    message = message ?: return null
                )
            }

            else -> null
        }
    }
}
