/*
 * Builds the month list of the direct payments tab from the overall overview state. Content
 * appears only when the overview state is Data and its direct payments tab is also Data; otherwise
 * the widget is GONE. With no years, the tab's empty message is shown if there is one, else the
 * widget is hidden. With years, each year becomes a header followed by one clickable row per
 * month.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.capitalizeFirstLetter
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.toCalendar
import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.network.dto.YearData
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.BaseHeaderListAdapter
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SimpleHeaderItem
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.BaseSpoUiMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.core.model.DirectPaymentsState
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectMonthData

import java.text.DateFormatSymbols
import java.util.Calendar

internal class DirectPaymentListUiMapper(
    private val priceUtils: PriceUtils,
    dateFormatSymbols: DateFormatSymbols,
    private val stringProvider: StringProvider,
) : BaseSpoUiMapper<SellerPaymentsListWidget.ViewState>() {

    /**
     * Localized month names, indexed by the zero-based Calendar.MONTH, so January maps to index 0.
     */
    private val months = dateFormatSymbols.months

    override fun map(input: SellerPaymentsOverviewState): SellerPaymentsListWidget.ViewState = when (input) {
        is SellerPaymentsOverviewState.Data -> input.mapDataState()
        else -> SellerPaymentsListWidget.ViewState.GONE
    }

    private fun SellerPaymentsOverviewState.Data.mapDataState(): SellerPaymentsListWidget.ViewState {
        // The tab payload is taken only when the tab state is Data; any other state falls through
        // to null, and the elvis returns GONE early.
        val directPaymentsTab = data.directPaymentsTab.let {
            if (it is DirectPaymentsState.Data) {
                it.data
            } else {
                null
            }
        } ?: return SellerPaymentsListWidget.ViewState.GONE

        val years = directPaymentsTab.years

        if (years.isNullOrEmpty()) {
            // A null or empty message hides the widget instead of showing a blank message.
            if (directPaymentsTab.emptyMessage.isNullOrEmpty()) {
                return SellerPaymentsListWidget.ViewState.GONE
            }

            return SellerPaymentsListWidget.ViewState.message(
                directPaymentsTab.emptyMessage,
            )
        }

        return SellerPaymentsListWidget.ViewState.list(
            years.flattenToListItems(),
        )
    }

    private fun List<YearData<DirectMonthData>>.flattenToListItems(): ArrayList<BaseHeaderListAdapter.BaseItem> {
        val items = arrayListOf<BaseHeaderListAdapter.BaseItem>()
        for (yearData in this) {
            // Years without a date or without months are skipped entirely, so no header appears
            // for them.
            val calendar = yearData.date?.toCalendar() ?: continue
            val months = yearData.months
            if (months.isNullOrEmpty()) {
                continue
            }

            // The header is added before the months, so a year whose months are all dropped by
            // addMonthItem still keeps its header.
            items.addHeaderItem(calendar)
            for (monthData in months) {
                items.addMonthItem(monthData)
            }
        }
        return items
    }

    private fun ArrayList<BaseHeaderListAdapter.BaseItem>.addHeaderItem(year: Calendar) {
        add(
            SimpleHeaderItem(
                header = year.get(Calendar.YEAR).toString(),
            ),
        )
    }

    private fun ArrayList<BaseHeaderListAdapter.BaseItem>.addMonthItem(monthData: DirectMonthData) {
        // Destructuring is positional: date, total and days must be the first three components of
        // DirectMonthData.
        val (date, totalAmount, days) = monthData
        if (date == null || totalAmount == null) {
            return
        }

        // A month with no days shows the no-transactions text instead of its formatted total, even
        // when totalAmount is set.
        val costsString = if (days.isNullOrEmpty()) {
            stringProvider.getTranslatedString(R.string.sellerPaymentOverviewNoTransactions)
        } else {
            priceUtils.centsToEuroStringOnInstance(totalAmount)
        }

        val monthCalendar = date.toCalendar()
        val monthString = months[monthCalendar.get(Calendar.MONTH)].capitalizeFirstLetter()

        // The whole DirectMonthData is attached as click data; it is the same type
        // MonthBreakdownListUiMapper and MonthBreakdownPageTitleUiMapper take as input.
        add(
            SellerPaymentsListWidget.ViewState.Item(
                title = monthString,
                value = costsString,
                onClickData = monthData,
            ),
        )
    }
}
