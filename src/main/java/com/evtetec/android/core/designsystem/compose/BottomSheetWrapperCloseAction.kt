/*
 * Handles the modal's navigation button by recording CloseButtonPress, calling
 * animateHideBottomSheet, then running the caller's callback.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetWrapperCloseAction(
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onNavigationClicked: () -> Unit,
    private val dismissModalType: MutableState<DismissModalType>,
) : () -> Unit {
    override fun invoke() {
        // Written before the hide call and before onNavigationClicked, so the cause is already set
        // when the callback runs.
        dismissModalType.value = DismissModalType.CloseButtonPress
        animateHideBottomSheet(coroutineScope, modalBottomSheetState)
        onNavigationClicked()
    }
}
