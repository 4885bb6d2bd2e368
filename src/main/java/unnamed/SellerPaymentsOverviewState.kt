/*
 * Screen state for the seller payments overview: idle, empty, failed, or loaded with both tab
 * states.
 */
package unnamed

import com.evtetec.android.feature.sellerpayments.overview.pro.model.ProInvoicesState

internal sealed class SellerPaymentsOverviewState {
    object Idle : SellerPaymentsOverviewState()

    object Empty : SellerPaymentsOverviewState()
    object Failed : SellerPaymentsOverviewState()
    /**
     * Only this state carries data, pairing the direct payments and pro invoices tabs.
     */
    class Loaded(val data: SellerPaymentsOverviewData) : SellerPaymentsOverviewState()

    data class SellerPaymentsOverviewData(
        val directPaymentsTab: ResultState,
        val proInvoicesTab: ProInvoicesState,
    )
}
