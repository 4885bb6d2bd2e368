/*
 * Screen state for the overview. It moves through Initial, Loading, then either Data or Error, and
 * Data carries the state of both tabs.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.model

import com.evtetec.android.feature.sellerpayments.overview.direct.core.model.DirectPaymentsState
import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState

sealed class SellerPaymentsOverviewState {
    object Initial : SellerPaymentsOverviewState()
    object Loading : SellerPaymentsOverviewState()
    class Data(val data: SellerPaymentsOverviewData) : SellerPaymentsOverviewState()
    object Error : SellerPaymentsOverviewState()

    /**
     * Both tab states are non-null, so Data can only be built once both tabs have a state.
     */
    data class SellerPaymentsOverviewData(
        val directPaymentsTab: DirectPaymentsState,
        val proInvoicesTab: ProInvoicesState
    )
}
