/*
 * Caches trackable phone numbers in memory by ad URN, together with the time each was stored, and
 * returns a number only while it is younger than CACHE_MAX_AGE. The time comes from the injected
 * currentTime lambda. The override request goes straight to the VIP BFF API, and its result is
 * never written into this cache.
 */
package nl.brisabex.android.features.vip.calltracking

import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.bffapi.vip.VipBffApi

/**
 * TrackablePhoneNumberStoreImpl keeps trackable phone numbers in a transient cache for 3 hours
 */
class TransientTrackablePhoneNumberStoreImpl(
        private val vipBffApi: VipBffApi = ApiProvider.getInstance().mergedApi,
        private val currentTime: () -> Long = { System.currentTimeMillis() }
) : TrackablePhoneNumberStore {

    data class Entry(
            val phoneNumber: String,
            val timestamp: Long
    )

    private val trackablePhoneNumbersCache = mutableMapOf<String, Entry>()

    override fun getTrackablePhoneNumber(adUrn: String): String? {
        /**
         * Expired entries are hidden, not removed. For example, a number stored at t=0 is returned
         * at 10,799,999 ms and gives null from 10,800,000 ms.
         */
        return trackablePhoneNumbersCache[adUrn]
                ?.takeIf { currentTime() - it.timestamp < CACHE_MAX_AGE }
                ?.phoneNumber
    }

    override fun putTrackablePhoneNumber(adUrn: String, number: String) {
        // Putting the same adUrn again replaces the entry and restarts its age.
        trackablePhoneNumbersCache[adUrn] = Entry(number, currentTime())
    }

    override fun requestTrackablePhoneNumberOverride(adUrn: String, overrideOnly: Boolean) {
        vipBffApi.getTrackablePhoneNumber(adUrn, overrideOnly)
    }


    companion object {
        const val CACHE_MAX_AGE = 1000L * 60 * 60 * 3 // 3 hours
    }
}
