/*
 * Suspending use case returning availability info, or null when none.
 */
package com.evtetec.android.core.utils.availability

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo

interface GetAvailabilityInfoUseCase {
    suspend operator fun invoke(): AvailabilityInfo?
}
