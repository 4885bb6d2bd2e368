package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData

/**
 * Converts [OdiPreferencesFormData] to [T]
 * Mapper should consider all the expected [OdiPreferencesFormLoadState]s and [OdiPreferencesFormData.formSubmitState]
 * and [OdiPreferencesFormData.formErrors]
 */
internal abstract class BaseOdiPreferencesFormUiMapper<T> : BaseUiMapper<OdiPreferencesFormData, T>()
