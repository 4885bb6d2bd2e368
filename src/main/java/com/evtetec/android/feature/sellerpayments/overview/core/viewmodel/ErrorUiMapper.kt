/*
 * Maps the overview state to the error reload widget's view state, whose only flag is true exactly
 * when the state is Error and false otherwise.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.viewmodel

import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget

internal class ErrorUiMapper : BaseSpoUiMapper<ErrorReloadWidget.ViewState>() {
    override fun map(input: SellerPaymentsOverviewState): ErrorReloadWidget.ViewState =
        ErrorReloadWidget.ViewState(input is SellerPaymentsOverviewState.Error)
}
