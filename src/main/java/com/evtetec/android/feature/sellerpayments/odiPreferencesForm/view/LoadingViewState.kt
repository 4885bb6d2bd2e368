/*
 * Holds whether the form shows a progress bar and blocks other views.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view

internal data class LoadingViewState(
    val showProgressBar: Boolean,
    val blockOtherViews: Boolean
)
