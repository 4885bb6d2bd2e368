/*
 * Writes display data into the form's status object in place and returns that same object: an
 * error gets the offline retry text, and a submission gets the chosen reason and sub-reason.
 */
package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel
import com.evtetec.android.feature.flagging.form.model.Status

internal class FormStatusUiMapper(private val stringProvider: StringProvider) : BaseUiMapper<ReportUserFormModel, Status>() {
    override fun map(input: ReportUserFormModel): Status {
        when (val status = input.status) {
            is Status.Error -> status.displayErrorMessage = stringProvider.getTranslatedString(R.string.networkStatusOfflineTryAgain)
            is Status.Submitted -> {
                // The !! throws if no reason is selected, so Submitted must only arrive here with
                // a reason chosen.
                status.reason = input.selectedReason!!
                status.subReason = input.selectedSubReason
            }

            else -> { }
        }
        return input.status
    }
}
