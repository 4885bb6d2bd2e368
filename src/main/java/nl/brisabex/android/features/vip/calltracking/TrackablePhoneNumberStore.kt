package nl.brisabex.android.features.vip.calltracking

/**
 * TrackablePhoneNumberStore is responsible for storing trackable phone number data.
 */
interface TrackablePhoneNumberStore {

    /**
     * Get a previously 'put' trackable phone number
     * returns null if no number is stored or if cached data is no longer valid
     */
    fun getTrackablePhoneNumber(adUrn: String): String?

    /**
     * Store a nr with a given adUrn and the current time
     */
    fun putTrackablePhoneNumber(adUrn: String, number: String)


    /**
     * preload a trackablePhoneNumber override
     */
    fun requestTrackablePhoneNumberOverride(adUrn: String, overrideOnly: Boolean)


    /**
     * Single lazily created store shared by all callers, so a number put on one screen is readable
     * on another until the process ends.
     */
    companion object {
        @JvmStatic
        val instance: TrackablePhoneNumberStore by lazy { TransientTrackablePhoneNumberStoreImpl() }
    }

}
