/*
 * Direct tab state: Data wraps the whole response unchanged, and Hidden means the response had no
 * direct section.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.core.model

import com.evtetec.android.feature.sellerpayments.overview.direct.core.network.dto.DirectPaymentsResponse

sealed class DirectPaymentsState {
    internal data class Data(val data: DirectPaymentsResponse) : DirectPaymentsState()
    internal object Hidden : DirectPaymentsState()
}
