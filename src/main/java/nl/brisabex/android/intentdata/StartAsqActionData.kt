/*
 * Carries an adUrn as action data tagged START_ASQ; it is written into a fresh Bundle and read
 * back by createFrom.
 */
package nl.brisabex.android.intentdata

import android.os.Bundle

class StartAsqActionData(
    val adUrn: String
) : BaseActionData(
    Bundle(),
    ActionTag.START_ASQ
) {

    init {
        // Fills the bundle held by the base class, so createFrom can restore adUrn.
        bundle.putString(START_ASQ_AD_URN, adUrn)
    }

    companion object {
        private const val START_ASQ_AD_URN = "startAsqAdUrn"

        @JvmStatic
        fun createFrom(bundle: Bundle): StartAsqActionData {
            // A missing key gives an empty adUrn, not null.
            return StartAsqActionData(
                bundle.getString(START_ASQ_AD_URN, "")
            )
        }
    }
}
