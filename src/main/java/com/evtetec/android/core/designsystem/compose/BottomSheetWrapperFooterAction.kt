/*
 * Serves as the single click handler for the footer buttons. When hiding on footer click is
 * enabled, it records FooterButtonsPress and calls animateHideBottomSheet.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetWrapperFooterAction(
    private val isHideModalOnFooterActionClickEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val dismissModalType: MutableState<DismissModalType>,
) : () -> Unit {
    override fun invoke() {
        // When the flag is false, a click does nothing here. The flag is fixed at construction.
        if (isHideModalOnFooterActionClickEnabled) {
            dismissModalType.value = DismissModalType.FooterButtonsPress
            animateHideBottomSheet(coroutineScope, modalBottomSheetState)
        }
    }
}
