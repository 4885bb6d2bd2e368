/*
 * Builds the tab bar's view state from the overview state. Only a Data state can show tabs, and
 * each section that is not Hidden adds its tab, DIRECT before PRO. With no tabs, or with any state
 * that is not Data, the bar is GONE.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.viewmodel

import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.view.TabsWidget
import com.evtetec.android.feature.sellerpayments.overview.direct.core.model.DirectPaymentsState
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState

internal class TabsUiMapper : BaseSpoUiMapper<TabsWidget.ViewState>() {
    override fun map(input: SellerPaymentsOverviewState) = if (input is SellerPaymentsOverviewState.Data) ArrayList<TabsWidget.ViewState.Tab>().run {
        if (input.data.directPaymentsTab !is DirectPaymentsState.Hidden) {
            add(TabsWidget.ViewState.Tab.DIRECT)
        }

        if (input.data.proInvoicesTab !is ProInvoicesState.Hidden) {
            add(TabsWidget.ViewState.Tab.PRO)
        }

        // Example: direct Hidden and pro Empty yields a visible bar with the single tab PRO.
        if (isNotEmpty()) TabsWidget.ViewState(true, this)
        else TabsWidget.ViewState.GONE
    } else TabsWidget.ViewState.GONE
}
