/*
 * States of the report-user form. Only Error and Submitted carry data.
 */
package com.evtetec.android.feature.flagging.form.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal sealed class Status {
    object LoadingData : Status()
    /**
     * Error is not a data class and its fields are var, so two Errors with equal fields still
     * compare unequal.
     */
    class Error(
        var displayErrorMessage: String,
        var httpErrorCode: Int? = null,
        var bffErrorCode: String? = null,
    ) : Status()

    object ContentsLoaded : Status()
    object Opened : Status()
    data class Submitted(
        var reason: String,
        var subReason: String? = null,
    ) : Status()
}
