/*
 * Callback that shows loading and removes content through the check list state's presentation
 * manager.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity

class ReturnToFlowLambda(
        val state: CheckListState
) : (ZalviriaActivity) -> Unit {
    override operator fun invoke(activity: ZalviriaActivity) {
        state.presentationManager.showLoading().removeContent().dismissOnce()
    }
}
