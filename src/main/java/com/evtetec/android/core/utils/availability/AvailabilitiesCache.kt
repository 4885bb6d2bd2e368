package com.evtetec.android.core.utils.availability

import com.evtetec.android.core.datamodel.availability.AvailabilityInfo
import com.evtetec.android.core.utils.SingleValueCacheWithExpiration
import java.util.concurrent.TimeUnit

/**
 * The last fetched availabilities of a back-end component, kept for a few minutes so an outage
 * shows up again soon after it starts or ends.
 */
class AvailabilitiesCache(
    getCurrentTime: () -> Long = System::currentTimeMillis,
    maxAge: Long = MAX_AGE_MILLIS,
) : SingleValueCacheWithExpiration<List<AvailabilityInfo>>(getCurrentTime, maxAge) {

    private companion object {
        val MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }
}
