/*
 * Builds a new legal notice controller on each call and exposes only the interface.
 */
package com.evtetec.android.feature.shipping.selection

class ShippingLegalNoticeViewControllerFactory {
    fun create(): ShippingLegalNoticeViewController {
        return ShippingLegalNoticeViewControllerImpl()
    }
}
