/*
 * Maps the info modal model to the expand view state. The expanded flag is copied unchanged, and
 * the expand control is shown unless a seller views their own offer in SYI.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.BpInfoModalActivity.ExpandViewState
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel

class ExpansionMapper : BaseUiMapper<InfoModalModel, ExpandViewState>() {

    // The seller's own settings view (offered in SYI) is not expandable.
    private fun isExpandable(input: InfoModalModel): Boolean {
        // Example: a buyer-started model is always expandable; a seller model with
        // isOfferedByYouInSyi true is not.
        return input.isInitiatedByBuyer || !input.isOfferedByYouInSyi
    }
    override fun map(input: InfoModalModel): ExpandViewState {
        return ExpandViewState(
            isExpanded = input.isExpanded,
            isExpandVisible = isExpandable(input),
        )
    }
}
