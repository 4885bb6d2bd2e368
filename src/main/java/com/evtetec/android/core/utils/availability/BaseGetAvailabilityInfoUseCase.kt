/*
 * A base for use cases that pick one availability entry out of a loaded list. Subclasses supply
 * the loading through getAvailabilities and the match rule through isRequired, and invoke combines
 * them.
 */
package com.evtetec.android.core.utils.availability

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import unnamed.SuspendInvoker

abstract class BaseGetAvailabilityInfoUseCase : SuspendInvoker, GetAvailabilityInfoUseCase {
    abstract suspend fun getAvailabilities(): Resource<List<Availability>>

    abstract fun isRequired(): (Availability) -> Boolean

    override suspend operator fun invoke(): Availability? {
        val availabilities: Resource<List<Availability>> = getAvailabilities()

        // Any non-SUCCESS status, or SUCCESS with null data, returns null at once.
        val data = if (availabilities.status == ResourceStatus.SUCCESS) {
            availabilities.data
        } else {
            null
        } ?: return null

        // When nothing matches, the result is also null, the same as a failed load.
        val availability: Availability? = data.firstOrNull { isRequired().invoke(it) }

        return availability
    }
}
