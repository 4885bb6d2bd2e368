/*
 * Draws the modal footer through HzModalFooter only when at least one footer action is set. It
 * gives the footer a BottomSheetWrapperFooterAction as its click handler. The flag, scope, sheet
 * state and dismiss holder pass straight through to that handler.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetWrapperFooterContent(
    private val footerFirstAction: ButtonConfig?,
    private val footerSecondAction: ButtonConfig?,
    private val windowSize: WindowSize,
    private val isHideModalOnFooterActionClickEnabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val dismissModalType: MutableState<DismissModalType>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If both actions are null, nothing is composed and the footer adds no height. If only one
        // is null, the other is passed to HzModalFooter as it is.
        if (footerFirstAction != null || footerSecondAction != null) {
            HzModalFooter(
                windowSize = windowSize,
                onActionClicked = BottomSheetWrapperFooterAction(
                    isHideModalOnFooterActionClickEnabled,
                    coroutineScope,
                    modalBottomSheetState,
                    dismissModalType,
                ),
                footerFirstAction = footerFirstAction,
                footerSecondAction = footerSecondAction,
            )
        }
    }
}
