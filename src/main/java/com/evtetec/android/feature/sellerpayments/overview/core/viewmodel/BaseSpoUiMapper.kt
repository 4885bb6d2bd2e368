/*
 * Fixes the mapper input to SellerPaymentsOverviewState, so subclasses only choose their
 * view-state output type.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.viewmodel

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.sellerpayments.overview.core.model.SellerPaymentsOverviewState

internal abstract class BaseSpoUiMapper<T> : BaseUiMapper<SellerPaymentsOverviewState, T>()
