package nl.brisabex.android.event

import nl.brisabex.android.capi.json.SimilarAdsResponse

/** Event used to send the similar ads result */
data class SimilarAdsEvent(val response: SimilarAdsResponse?): MpEvent()
