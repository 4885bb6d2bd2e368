/*
 * Turns one month of direct payments into the view state of the month breakdown list. Each valid
 * day becomes a header with its date, payment count and euro total, followed by one row per valid
 * payment, in input order. Days or payments missing required fields are dropped. A null or empty
 * day list switches straight to the message state with no list.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.viewmodel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectMonthData
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view.MonthBreakdownListWidget

import java.util.Date

internal class MonthBreakdownListUiMapper(
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
    private val dateFormatter: HzDateFormatter,
) : BaseUiMapper<DirectMonthData, MonthBreakdownListWidget.ViewState>() {

    override fun map(input: DirectMonthData): MonthBreakdownListWidget.ViewState {
        val items = arrayListOf<BaseHeaderListAdapter.BaseItem>()
        val days = input.days
        if (days.isNullOrEmpty()) {
            return MonthBreakdownListWidget.ViewState(
                showList = false,
                items = arrayListOf(),
                showMessage = true,
            )
        }

        // Destructuring is by position, so this relies on the day type's first three components
        // being date, payment list and total.
        for ((date, day, totalAmount) in days) {
            // A day lacking a date, payments or a total is skipped whole, header included; for
            // example, a day with two payments but a null total adds nothing.
            if (date != null && !day.isNullOrEmpty() && totalAmount != null) {
                items.addHeaderItem(date, day.size, totalAmount)
                for ((productType, adTitle, value) in day) {
                    // Payments lacking a value or product type are left out, while the header
                    // count above was already taken from day.size.
                    if (value != null && productType != null) {
                        items.addPaymentItem(productType, adTitle, value)
                    }
                }
            }
        }

        // When every day was skipped and items ends up empty, the empty text is shown instead.
        return MonthBreakdownListWidget.ViewState(
            showList = items.isNotEmpty(),
            items = items,
            showMessage = items.isEmpty(),
        )
    }

    /**
     * The description is a plural string chosen by numberOfPayments, which is passed twice: once
     * to pick the plural form and once as the first format argument, with the euro total second.
     */
    private fun ArrayList<BaseHeaderListAdapter.BaseItem>.addHeaderItem(
        day: Date,
        numberOfPayments: Int,
        totalValue: Long,
    ) {
        val totalValueEuro = priceUtils.centsToEuroStringOnInstance(totalValue)
        add(
            MonthBreakdownListWidget.ViewState.HeaderItem(
                title = dateFormatter.getFormattedDayMonth(day),
                description = stringProvider.getTranslatedQuantityString(
                    R.plurals.sellerPaymentOverviewDayHeaderDescription,
                    numberOfPayments,
                    numberOfPayments,
                    totalValueEuro,
                ),
            ),
        )
    }
    private fun ArrayList<BaseHeaderListAdapter.BaseItem>.addPaymentItem(
        productType: String,
        adTitle: String?,
        value: Long,
    ) {
        add(
            MonthBreakdownListWidget.ViewState.Item(
                title = productType,
                subtitle = adTitle,
                value = priceUtils.centsToEuroStringOnInstance(value),
            ),
        )
    }
}
