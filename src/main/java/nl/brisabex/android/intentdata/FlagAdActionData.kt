package nl.brisabex.android.intentdata

import android.os.Bundle

class FlagAdActionData(
    val adUrn: String
) : BaseActionData(
    Bundle(),
    ActionTag.TIPPING
) {

    /**
     * Writes under the same key that createFrom reads, so a bundle round-trips to an equal adUrn.
     */
    init {
        bundle.putString(FLAG_AD_AD_URN, adUrn)
    }

    companion object {
        private const val FLAG_AD_AD_URN = "flagAdAdUrn"

        @JvmStatic
        fun createFrom(bundle: Bundle): FlagAdActionData {
            return FlagAdActionData(
                bundle.getString(FLAG_AD_AD_URN, "")
            )
        }
    }
}
