/*
 * Extension checks on the form model that Validator combines; both reason-based checks fail when
 * selectedReason matches no reason in the list.
 */
@file:JvmName("ValidatorKt")

package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel
import com.evtetec.android.feature.flagging.form.model.Status

internal fun ReportUserFormModel.isFormValid(): Boolean {
    return when (status) {
        is Status.ContentsLoaded -> true
        is Status.Error -> true
        else -> false
    }
}

internal fun ReportUserFormModel.isReasonValid(): Boolean {
    val reason = listOfReasons.firstOrNull { it.name == selectedReason } ?: return false
    // Null or empty subReasons passes without a choice; otherwise some sub-reason must be
    // selected.
    return reason.subReasons.orEmpty().isEmpty() || selectedSubReason != null
}

internal fun ReportUserFormModel.isFeedbackDescriptionValid(): Boolean {
    val reason = listOfReasons.firstOrNull { it.name == selectedReason } ?: return false
    val isRequired = reason.isDescriptionRequired == true
    val feedbackLength = feedback.orEmpty().length

    return when {
        // The bounds are inclusive: a required description of 5 to 400 characters passes and one
        // of 4 fails, while an optional description may be empty but still fails above 400.
        isRequired && (
            feedbackLength < Validator.FEEDBACK_MIN_LENGTH ||
                feedbackLength > Validator.FEEDBACK_MAX_LENGTH
            ) -> false
        feedbackLength > Validator.FEEDBACK_MAX_LENGTH -> false
        else -> true
    }
}
