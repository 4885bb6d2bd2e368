/*
 * Reports seller payments overview activity to the shared analytics tracker. Tab displays become
 * page views, and every other action becomes an event under the one overview category, using an
 * action name from the private constants. Each method makes exactly one tracker call, and only the
 * invoice download event carries a label.
 */
package com.evtetec.android.feature.sellerpayments.overview.core

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class SellerPaymentsOverviewAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun pageLoaded() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.SELLER_PAYMENT_OVERVIEW,
            action = ACTION_OVERVIEW_OPENED,
            label = null
        )
    }

    /**
     * The tab name goes into the page path unchanged, so "Direct" is sent as
     * "/SELLER_PAYMENTS/Direct".
     */
    fun tabShown(tabName: String) {
        analyticsTracker.sendPageView(
            url = "/SELLER_PAYMENTS/${tabName}",
            pageType = AnalyticsPageType.SELLER_PAYMENTS_OVERVIEW
        )
    }

    /**
     * The flag picks the action: true sends "OdiEdit" and false sends "OdiOptIn".
     */
    fun odiFromEntryClicked(editIntent: Boolean) {
        analyticsTracker.sendEvent(
            category = GAEventCategory.SELLER_PAYMENT_OVERVIEW,
            action = if (editIntent) ACTION_ODI_EDIT else ACTION_ODI_OPT_IN,
            label = null
        )
    }

    fun invoicePageEmpty() {
        analyticsTracker.sendEvent(
            category = GAEventCategory.SELLER_PAYMENT_OVERVIEW,
            action = ACTION_INVOICES_EMPTY,
            label = null
        )
    }

    /**
     * The label is the date formatted as yyyy-MM-dd in the device's default time zone.
     * Locale.ENGLISH keeps the digits in a fixed form whatever the user's locale. A new
     * SimpleDateFormat is made on each call because instances of that class are not thread-safe.
     */
    fun downloadInvoiceClicked(date: Date) {
        analyticsTracker.sendEvent(
            category = GAEventCategory.SELLER_PAYMENT_OVERVIEW,
            action = ACTION_DOWNLOAD_INVOICE,
            label = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
        )
    }

    companion object {
        private const val ACTION_OVERVIEW_OPENED = "PaymentOverviewOpened"
        private const val ACTION_ODI_OPT_IN = "OdiOptIn"
        private const val ACTION_ODI_EDIT = "OdiEdit"
        private const val ACTION_INVOICES_EMPTY = "InvoicePageEmpty"
        private const val ACTION_DOWNLOAD_INVOICE = "InvoiceItemDownload"
    }
}
