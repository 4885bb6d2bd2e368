/*
 * Decides whether the digital invoice form entry is shown and in which style. It reads the tab's
 * opt-in flag only when the overview state is Data and the direct payments tab is also Data. Any
 * other state, or a null flag, hides the entry.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel

import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.viewmodel.BaseSpoUiMapper
import com.evtetec.android.feature.sellerpayments.overview.direct.core.model.DirectPaymentsState
import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectPaymentsResponse
import com.evtetec.android.feature.sellerpayments.overview.direct.months.view.OdiFormEntryWidget

internal class OdiFormEntryUiMapper: BaseSpoUiMapper<OdiFormEntryWidget.ViewState>() {

    override fun map(input: SellerPaymentsOverviewState): OdiFormEntryWidget.ViewState {
        val directPaymentsTab: DirectPaymentsResponse? = if (input is SellerPaymentsOverviewState.Data &&
            input.data.directPaymentsTab is DirectPaymentsState.Data
        ) {
            input.data.directPaymentsTab.data
        } else {
            null
        }

        // From here the entry is visible only when the flag is set: true gives the normal style
        // and false gives the opt-in style.
        if (directPaymentsTab == null) {
            return OdiFormEntryWidget.ViewState(visible = false)
        }

        // The entry is checked when the user has explicitly opted out
        return OdiFormEntryWidget.ViewState(
            visible = directPaymentsTab.userHasOptedInForDigitalInvoice != null,
            optInStyle = directPaymentsTab.userHasOptedInForDigitalInvoice == false,
        )
    }
}
