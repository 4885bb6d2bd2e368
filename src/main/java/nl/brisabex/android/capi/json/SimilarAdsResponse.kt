/*
 * Models segments of similar ads, each with a title, a price range, summary numbers and its own
 * ads. Ads compare equal by urn alone. PriceRange turns its cent amounts into euro strings through
 * PriceUtils, rounding either every price or only those above a cutoff.
 */
package nl.brisabex.android.capi.json

import com.evtetec.android.core.datamodel.MpPicture
import java.io.Serializable
import java.util.Date
import com.evtetec.android.core.utils.PriceUtils as MoneyFormatter

class SimilarAdsResponse : Serializable {
    var segments: List<Segment>? = null

    class Segment : Serializable {
        var title: String? = null
        var priceRange: PriceRange? = null
        var price: Int? = null
        var sampleSize: Int? = null
        var daysToLead: Int? = null
        var ads: List<Ad>? = null

    }

    class Ad : Serializable {

        var title: String? = null
        var condition: String? = null
        var price: Long? = null
        var urn: String? = null
        var publishDate: Date? = null
        var image: MpPicture? = null

        /**
         * Two ads are equal when their urns match, including when both urns are null; all other
         * fields are ignored, so a set keeps one ad per urn.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Ad

            if (urn != other.urn) return false

            return true
        }

        /**
         * Uses only urn, matching equals; a null urn hashes to 0.
         */
        override fun hashCode(): Int {
            return urn?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Ad(urn=$urn)"
        }


    }

    class PriceRange : Serializable {
        var min: Long? = null
        var max: Long? = null

        /**
         * A null price gives an empty string; with cutOff 100000, a price of 150000 takes the
         * rounded path, while 5000 keeps its exact cents.
         */
        private fun toUserFriendlyPrice(price: Long?, cutOff: Long): String = when {
            price == null -> ""
            price > cutOff -> "€ ${MoneyFormatter.centsRoundedToEuros(price)}"
            else -> "€ ${MoneyFormatter.centsToEuros(price)}"
        }

        fun toRoundedFromCutOffString(cutOff: Long): String {
            return "${toUserFriendlyPrice(min, cutOff)} - ${toUserFriendlyPrice(max, cutOff)}"
        }

        override fun toString(): String {
            val minEuroPrice = min?.let { "€ ${MoneyFormatter.centsRoundedToEuros(it)}" } ?: ""
            val maxEuroPrice = max?.let { "€ ${MoneyFormatter.centsRoundedToEuros(it)}" } ?: ""
            return "$minEuroPrice - $maxEuroPrice"
        }
    }
}
