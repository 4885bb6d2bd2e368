/*
 * Combined payload for both tabs. Either section defaults to null when it is absent, so each
 * consumer must handle a missing tab.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.network.dto

import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectPaymentsResponse
import com.evtetec.android.feature.sellerpayments.overview.pro.network.dto.ProInvoicesResponse

data class SellerPaymentsOverviewResponse(
    val directPayments: DirectPaymentsResponse? = null,

    val proInvoices: ProInvoicesResponse? = null
)
