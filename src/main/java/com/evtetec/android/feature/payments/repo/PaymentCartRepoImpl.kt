/*
 * Stores the payment cart item count in user payment settings and mirrors it on the payments
 * badge. Both clear and updateItemsCount go through setItemsCount, so the stored count and the
 * badge change together.
 */
package com.evtetec.android.feature.payments.repo

import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.core.base.utils.badging.BadgeType
import nl.brisabex.android.utils.Badger

class PaymentCartRepoImpl(
    private val hzUserPaymentSettings: HzUserPaymentSettings,
) : PaymentCartRepo {

    override fun hasItems(): Boolean = hzUserPaymentSettings.userPaymentCartHasItems()

    override fun clear() {
        setItemsCount(0)
    }

    override fun updateItemsCount(count: Int) {
        setItemsCount(count)
    }

    private fun setItemsCount(count: Int) {
        hzUserPaymentSettings.userPaymentCartItemCount = count
        Badger.instance.setCountAndBadge(BadgeType.PAYMENTS, count)
    }
}
