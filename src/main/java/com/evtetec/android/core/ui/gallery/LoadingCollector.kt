/*
 * Shows the shared waiting dialog, hosted by the activity, while the loading flow emits true, and
 * hides it when the flow emits false.
 */
package com.evtetec.android.core.ui.gallery

import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingCollector(
    private val activity: GalleryAlbumsActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            WaitingDialogFragment.Companion.showWaitingDialog(activity)
        } else {
            WaitingDialogFragment.Companion.hideWaitingDialog(activity)
        }
    }
}
