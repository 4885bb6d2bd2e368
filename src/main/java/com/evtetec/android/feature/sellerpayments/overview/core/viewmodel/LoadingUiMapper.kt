/*
 * Gives true only for the Loading overview state, as a flag for the loading indicator.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.viewmodel

import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState

internal class LoadingUiMapper : BaseSpoUiMapper<Boolean>() {
    override fun map(input: SellerPaymentsOverviewState) = input is SellerPaymentsOverviewState.Loading
}
