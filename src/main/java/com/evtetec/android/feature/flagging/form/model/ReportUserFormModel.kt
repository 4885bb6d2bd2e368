/*
 * Holds the state of the report-user form for one conversation: the chosen reason and sub-reason,
 * the loaded reasons, free-text feedback and a Status.
 */
package com.evtetec.android.feature.flagging.form.model

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.feature.flagging.api.model.Reason

@StabilityInferred(parameters = 0)
internal data class ReportUserFormModel(
    val conversationId: String,
    val selectedReason: String? = null,
    val selectedSubReason: String? = null,
    val listOfReasons: List<Reason> = emptyList(),
    val feedback: String? = null,
    val status: Status = Status.Opened,
) {
    internal companion object {
        /**
         * Builds a form with only the id set, no reasons, null selections and feedback, and
         * Status.Opened.
         */
        fun formOpened(
            conversationId: String,
        ) = ReportUserFormModel(conversationId = conversationId)
    }
}
