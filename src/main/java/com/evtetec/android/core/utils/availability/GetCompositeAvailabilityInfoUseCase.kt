/*
 * Runs several availability checks and reports the first one that is Unavailable, or null when
 * none is.
 */
package com.evtetec.android.core.utils.availability

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import unnamed.SuspendInvoker

class GetCompositeAvailabilityInfoUseCase(
    private val availabilities: List<SuspendInvoker>
) : SuspendInvoker {
    /**
     * map runs every check, in list order, before firstOrNull looks at the results.
     */
    override suspend operator fun invoke(): Availability? {
        val result = availabilities
            .map { it() }
            .firstOrNull { it is Availability.Unavailable }

        return result
    }
}
