/*
 * Builds the payment-cart navigation row from an item count. The row is hidden unless the config
 * enables the cart and the count is non-zero.
 */
package com.evtetec.android.feature.mympvertical

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType
import com.evtetec.android.core.designsystem.view.HzNavigationRow
import com.evtetec.android.core.designsystemtokens.R.drawable
import nl.brisabex.android.config.MonolithConfig

class PaymentCartRowUiMapperImpl(
    private val stringProvider: StringProvider,
    private val monolithConfig: MonolithConfig,
) : PaymentCartRowUiMapper {

    /**
     * The config is checked first, so a disabled cart hides the row whatever the count is. With a
     * count of 3 the row is visible and the badge shows "3". Only exactly zero hides the row.
     */
    override fun map(itemCount: Int): HzNavigationRow.ViewState =
        if (!monolithConfig.isPaymentCartEnabled() || itemCount == 0) {
            HzNavigationRow.ViewState(visible = false)
        } else {
            HzNavigationRow.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.navigationPaymentCart),
                badgeText = itemCount.toString(),
                badgeType = HzFeedbackBadgeType.SUCCESS,
                startIconRes = drawable.shoppingcart,
            )
        }
}
