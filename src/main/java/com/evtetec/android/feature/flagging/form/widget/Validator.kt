/*
 * Approves the form only if its status, reason choice and feedback all pass; && stops at the first
 * failing check.
 */
package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel

internal class Validator {
    fun validate(input: ReportUserFormModel): Boolean {
        return input.isFormValid() &&
            input.isReasonValid() &&
            input.isFeedbackDescriptionValid()
    }

    companion object {
        const val FEEDBACK_MIN_LENGTH = 5
        const val FEEDBACK_MAX_LENGTH = 400
    }
}
