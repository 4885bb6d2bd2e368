/*
 * Defines how a payment-cart item count becomes the state of a navigation row.
 */
package com.evtetec.android.feature.mympvertical

import com.evtetec.android.core.designsystem.view.HzNavigationRow

interface PaymentCartRowUiMapper {
    fun map(itemCount: Int): HzNavigationRow.ViewState
}
