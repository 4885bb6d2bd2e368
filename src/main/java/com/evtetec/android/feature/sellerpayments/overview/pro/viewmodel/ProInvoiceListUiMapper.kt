/*
 * Maps the seller payments overview state to the pro invoices list widget state. The widget is
 * hidden unless the tab has loaded data, and it shows a message when the tab is empty. Otherwise
 * each year group with invoices becomes a year header followed by one row per invoice, showing the
 * month name, amount, status badge and download icon.
 */
package com.evtetec.android.feature.sellerpayments.overview.pro.viewmodel

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.capitalizeFirstLetter
import com.evtetec.android.core.utils.toCalendar
import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SimpleHeaderItem
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.BaseSpoUiMapper
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import com.evtetec.android.core.appresources.R as BaseR

internal class ProInvoiceListUiMapper(
    private val priceUtils: PriceUtils,
    dateFormatSymbols: DateFormatSymbols,
    private val stringProvider: StringProvider,
    resourcesProvider: ResourcesProvider,
) : BaseSpoUiMapper<SellerPaymentsListWidget.ViewState>() {

    /**
     * Indexed by Calendar.MONTH, which is zero-based, so January is index 0.
     */
    private val months = dateFormatSymbols.months
    /**
     * Resolved once per mapper instance and shared by every row.
     */
    private val endIconTint = resourcesProvider.getColor(R.color.signalActionDefault)

    /**
     * The header label is only the calendar's year field as decimal text, with no month or day.
     */
    private fun ArrayList<BaseHeaderListAdapter.BaseItem>.addHeaderItem(year: Calendar) {
        add(
            SimpleHeaderItem(
                header = year[Calendar.YEAR].toString(),
            ),
        )
    }

    private fun ArrayList<BaseHeaderListAdapter.BaseItem>.addMonthItem(invoice: ProInvoicesState.Invoice) {
        invoice.apply {
            // totalValue goes to the cents-to-euro formatter, so it is treated as an amount in
            // cents.
            val amountText = priceUtils.centsToEuroStringAllowNegativeOnInstance(totalValue)
            // Capitalized because some locales give month names in lowercase.
            val monthText = months[date.toCalendar()[Calendar.MONTH]].capitalizeFirstLetter()

            // Both whens are expressions without else, so they must cover every status; adding a
            // status means updating both the text and the badge type here.
            val statusText = when (status) {
                ProInvoicesState.Invoice.Status.Closed -> stringProvider.getTranslatedString(BaseR.string.sellerPaymentsInvoiceStatusCompleted)
                ProInvoicesState.Invoice.Status.Open -> stringProvider.getTranslatedString(BaseR.string.sellerPaymentsInvoiceStatusOpen)
            }

            val statusType = when (status) {
                ProInvoicesState.Invoice.Status.Closed -> HzFeedbackBadgeType.SUCCESS
                ProInvoicesState.Invoice.Status.Open -> HzFeedbackBadgeType.ERROR
            }

            // onClickData carries the invoice itself, so the click handler receives the full
            // invoice rather than just its id.
            add(
                SellerPaymentsListWidget.ViewState.Item(
                    title = monthText,
                    value = amountText,
                    badge = statusText,
                    hzFeedbackBadgeType = statusType,
                    onClickData = this,
                    endIconRes = R.drawable.download,
                    endIconTint = endIconTint,
                ),
            )
        }
    }

    /**
     * Checks run in order: non-data overview state, Hidden tab, Empty tab, then anything not
     * Loaded; only a Loaded tab reaches the row building.
     */
    override fun map(input: SellerPaymentsOverviewState): SellerPaymentsListWidget.ViewState {
        if (input !is SellerPaymentsOverviewState.Data) {
            return SellerPaymentsListWidget.ViewState.GONE
        }

        val proState = input.data.proInvoicesTab

        if (proState is ProInvoicesState.Hidden) {
            return SellerPaymentsListWidget.ViewState.GONE
        }

        if (proState is ProInvoicesState.Empty) {
            return SellerPaymentsListWidget.ViewState.message(
                message = stringProvider.getTranslatedString(BaseR.string.sellerPaymentsProEmptyMessage),
            )
        }

        // Any other ProInvoicesState subtype, such as a tab still loading, hides the widget.
        if (proState !is ProInvoicesState.Loaded) return SellerPaymentsListWidget.ViewState.GONE

        val items = arrayListOf<BaseHeaderListAdapter.BaseItem>()

        proState.data.forEach { invoiceMonth ->
            val dateCal = invoiceMonth.date.toCalendar()

            // Year groups keep their given order, and a group with no invoices adds neither a
            // header nor rows, so no year header is left without rows.
            if (invoiceMonth.months.isNotEmpty()) {
                items.addHeaderItem(dateCal)

                invoiceMonth.months.forEach {
                    items.addMonthItem(it)
                }
            }
        }

        // If every group is empty, this returns a list with no items rather than the empty
        // message.
        return SellerPaymentsListWidget.ViewState.list(items)
    }
}
