/*
 * Specialises the mapper from API availability records to domain availability.
 */
package com.evtetec.android.core.networking.availability

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo

interface AvailabilityApiMapper : ApiMapper<ApiAvailabilityInfo, AvailabilityInfo>
