/*
 * Models a titled section that either lists similar ads with a price or shows an empty-state
 * message and prompt.
 */
package unnamed

import com.evtetec.android.feature.instantmatch.InstantMatchPrompt
import nl.brisabex.android.capi.json.SimilarAdsResponse

/**
 * Being sealed, a when over Filled and Empty is exhaustive, and each passes its _title up as
 * title.
 */
sealed class SectionContent(val title: String) {

    data class Filled(private val _title: String, val price: String, val ads: List<SimilarAdsResponse.Ad>) : SectionContent(_title)

    data class Empty(private val _title: String, val messageId: Int, val tip: InstantMatchPrompt) : SectionContent(_title)
}
