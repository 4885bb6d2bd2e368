/*
 * Enumerates the header buttons, each paired with a string and a drawable resource, and builds the
 * button list used at runtime. getAll walks the enum in declaration order and keeps every entry
 * except MY_PAYMENTS, which it adds only when the feature matrix enables payments in messaging.
 * gaEventName maps each entry to the name of a NavigationDrawerItem constant.
 */
package nl.brisabex.android.features.placing.mymp.overview.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import nl.brisabex.android.R
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import nl.brisabex.android.config.FeatureMatrix

enum class HeaderButton(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int
) {
    MY_ADS(
        textRes = R.string.navigationMyMpMyAds,
        iconRes = R.drawable.listings
    ),
    FAVORITES(
        textRes = R.string.myMpFavorites,
        iconRes = R.drawable.heart
    ),
    SAVED_SEARCHES(
        textRes = R.string.navigationMyMpSearchHistory,
        iconRes = R.drawable.savedsearch
    ),
    BIDS(
        textRes = R.string.navigationMyMpBids,
        iconRes = R.drawable.placebid
    ),
    MY_PAYMENTS(
        textRes = R.string.navigationMyMpPayment,
        iconRes = R.drawable.euros
    );

    companion object {

        /**
         * The fold keeps declaration order, so MY_PAYMENTS, declared last, can only appear last:
         * with the flag off the list has four entries, with it on five.
         */
        fun getAll() = values().fold(mutableListOf<HeaderButton>()) { buttons, type ->
            when (type) {
                MY_PAYMENTS -> {
                    addPaymentButtonIfNeeded(buttons)
                }
                else -> buttons.add(type)
            }

            buttons
        }

        private fun addPaymentButtonIfNeeded(buttons: MutableList<HeaderButton>) {
            // The flag is read on every getAll call, so a changed flag affects the next list
            // built.
            if (FeatureMatrix.instance().hasPaymentsInMessaging) {
                buttons.add(MY_PAYMENTS)
            }
        }
    }

    val gaEventName: String
        get() = when (this) {
            MY_ADS -> NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS
            FAVORITES -> NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES
            SAVED_SEARCHES -> NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY
            BIDS -> NavigationDrawerItem.NAVIGATION_MY_MP_BIDS
            MY_PAYMENTS -> NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS
        }.name
}
