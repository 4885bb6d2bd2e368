/*
 * Carries a pending bid through login. The constructor writes the bid's five values into the
 * bundle that BaseActionData has already tagged with PLACE_BID, and createFrom rebuilds an equal
 * object from such a bundle.
 */
package nl.brisabex.android.intentdata

import android.os.Bundle

class BidActionData(
    val bidValue: Double,
    val adUrn: String,
    val adUserId: String,
    val phoneNumber: String,
    val adTitle: String,
) : BaseActionData(
    Bundle(),
    ActionTag.PLACE_BID
) {

    /**
     * Writes under the same keys that createFrom reads, so a bundle round-trips to equal values.
     */
    init {
        bundle.putDouble(BID_VALUE, bidValue)
        bundle.putString(BID_AD_URN, adUrn)
        bundle.putString(BID_AD_USER_ID, adUserId)
        bundle.putString(BID_PHONE_NUMBER, phoneNumber)
        bundle.putString(BID_AD_TITLE, adTitle)
    }

    companion object {
        /**
         * These keys share one bundle with BaseActionData's action tag key, so none of them may
         * equal that key, or a write here would overwrite the tag.
         */
        private const val BID_VALUE = "bidValue"
        private const val BID_AD_URN = "bidAdUrn"
        private const val BID_AD_USER_ID = "bidAdUserId"
        private const val BID_PHONE_NUMBER = "bidPhoneNumber"
        private const val BID_AD_TITLE = "bidAdTitle"

        /**
         * A bid value of 0.0 can mean that the entry was missing, because getDouble returns 0.0
         * for an absent key.
         */
        @JvmStatic
        fun createFrom(bundle: Bundle): BidActionData {
            // Missing entries give 0 and empty strings rather than null.
            return BidActionData(
                bundle.getDouble(BID_VALUE),
                bundle.getString(BID_AD_URN, ""),
                bundle.getString(BID_AD_USER_ID, ""),
                bundle.getString(BID_PHONE_NUMBER, ""),
                bundle.getString(BID_AD_TITLE, ""),
            )
        }
    }
}
