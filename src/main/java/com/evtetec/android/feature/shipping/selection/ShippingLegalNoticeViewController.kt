/*
 * Contract for filling a TextView with the shipping legal notice.
 */
package com.evtetec.android.feature.shipping.selection

import android.widget.TextView

interface ShippingLegalNoticeViewController {
    fun setupLegalNotice(view: TextView)
}
