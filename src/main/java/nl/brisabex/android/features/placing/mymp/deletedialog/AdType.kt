/*
 * Kinds of ads that can be deleted. Each kind picks the confirmation message string resource for
 * the delete dialog, singular or plural, based on isSingleItem. The enum is Serializable, so a
 * value can travel in a Bundle.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog

import com.evtetec.android.core.appresources.R
import java.io.Serializable

enum class AdType : Serializable {
    INVALID {
        // Reuses MINE's texts, so an invalid type still shows the my-ad wording.
        override fun message(isSingleItem: Boolean): Int = MINE.message(isSingleItem)
    },

    FAVORITE {
        override fun message(isSingleItem: Boolean): Int =
            if (isSingleItem) R.string.eraseFavoriteAreYouSureMessage else R.string.eraseFavoritesAreYouSureMessage
    },

    BID {
        override fun message(isSingleItem: Boolean): Int =
            if (isSingleItem) R.string.eraseMyBidAreYouSureMessage else R.string.eraseMyBidsAreYouSureMessage
    },

    MINE {
        override fun message(isSingleItem: Boolean): Int =
            if (isSingleItem) R.string.eraseMyAdAreYouSureMessage else R.string.eraseMyAdsAreYouSureMessage
    },

    DRAFT {
        override fun message(isSingleItem: Boolean): Int =
            if (isSingleItem) R.string.erasePartialSyiAdAreYouSure else R.string.erasePartialSyiAdsAreYouSure
    },

    MINE_AND_DRAFT {
        // Always returns the plural my-ads message, even for a single item.
        override fun message(isSingleItem: Boolean): Int = R.string.eraseMyAdsAreYouSureMessage
    };

    /**
     * Returns a string resource id. isSingleItem chooses between the singular and plural wording.
     */
    abstract fun message(isSingleItem: Boolean): Int
}
