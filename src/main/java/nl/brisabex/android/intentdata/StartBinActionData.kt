/*
 * Carries an adUrn as action data tagged START_BIN; it is written into a fresh Bundle and read
 * back by createFrom.
 */
package nl.brisabex.android.intentdata

import android.os.Bundle

class StartBinActionData(
    val adUrn: String
) : BaseActionData(
    Bundle(),
    ActionTag.START_BIN
) {

    init {
        // Fills the bundle held by the base class, so createFrom can restore adUrn.
        bundle.putString(START_BIN_AD_URN, adUrn)
    }

    companion object {
        private const val START_BIN_AD_URN = "startBinAdUrn"

        @JvmStatic
        fun createFrom(bundle: Bundle): StartBinActionData {
            // A missing key gives an empty adUrn, not null.
            return StartBinActionData(
                bundle.getString(START_BIN_AD_URN, "")
            )
        }
    }
}
