/*
 * Builds the body of a modal bottom sheet by passing its settings to HzModal, wrapping the
 * navigation callback, footer and content in small callable classes that keep the sheet state. The
 * close action and the footer action share one coroutine scope, one ModalBottomSheetState and one
 * dismissModalType holder. Whichever of them fires last decides which DismissModalType is recorded
 * when animateHideBottomSheet is called.
 */
package com.evtetec.android.core.designsystem.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetWrapperBody(
    private val title: String,
    private val navigationIconType: NavigationIconType,
    private val snackBarHost: @Composable (SnackbarHostState) -> Unit,
    private val modifier: Modifier,
    private val headerActions: @Composable () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val onNavigationClicked: () -> Unit,
    private val dismissModalType: MutableState<DismissModalType>,
    private val footerFirstAction: ButtonConfig?,
    private val footerSecondAction: ButtonConfig?,
    private val windowSize: WindowSize,
    private val isHideModalOnFooterActionClickEnabled: Boolean,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A new close action, footer wrapper and content wrapper is built on every recomposition,
        // so they always carry the current constructor values.
        HzModal(
            title = title,
            navigationIconType = navigationIconType,
            onNavigationClicked = BottomSheetWrapperCloseAction(
                coroutineScope,
                modalBottomSheetState,
                onNavigationClicked,
                dismissModalType,
            ),
            snackBarHost = snackBarHost,
            footer = BottomSheetWrapperFooterContent(
                footerFirstAction,
                footerSecondAction,
                windowSize,
                isHideModalOnFooterActionClickEnabled,
                coroutineScope,
                modalBottomSheetState,
                dismissModalType,
            ),
            modifier = modifier,
            headerActions = headerActions,
            content = BottomSheetWrapperContent(content),
        )
    }
}
