package com.evtetec.android.core.designsystem.compose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.evtetec.android.core.designsystem.compose.scaffold.HzScaffold
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIcon
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.scaffold.StatusBarInset
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.designsystem.compose.util.WindowSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as HzTopBars
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.core.designsystem.compose.util.rememberWindowSizeClass
import com.evtetec.android.core.designsystem.compose.theme.typographyTitle5

/**
 * Default Modal scaffold.
 *
 * This component is the base scaffold for Modals, layouts that use the modal UI.
 *
 * A modal UI displays critical information that is on the top of another UI, who interrupts users in an
 * exclusive way because it is in a modal state.
 *
 * A Modal is composed of 3 main sections:
 *
 * - a top header,
 * - content below the header,
 * - a footer.
 *
 * @param  navigationIconType Navigation icon shown in the header.
 * @param title Title/screen name messaged headline.
 * @param footer FooterButtons composable function. Can be a [HzModalFooter].
 * @param scaffoldState State of the scaffold composable.
 * @param headerActions Optional composable to display action icons next to the title.
 * @param modifier Modifier to be applied to the header.
 * @param snackBarHost Composable hosting the snackbar currently being shown.
 * @param content Composable content.
 *
 * [HzModalFooter] layout:
 *  - Centered and vertically stacked for Compact.
 *  - End aligned, in a right-to-left row, for larger window sizes.
 *
 * Each footer button is displayed only when its [ButtonConfig] is provided.
 */
@Composable
fun HzModal(
    title: String,
    navigationIconType: NavigationIconType,
    onNavigationClicked: () -> Unit,
    snackBarHost: @Composable (SnackbarHostState) -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    headerActions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    HorizonTheme {
        HzScaffold(
            scaffoldState = scaffoldState,
            topBar = {
                HzModalHeader(
                    title = title,
                    navigationIconType = navigationIconType,
                    onNavigationClicked = onNavigationClicked,
                    modifier = modifier,
                    actions = headerActions,
                )
            },
            snackBarHost = snackBarHost,
            bottomBar = footer,
            content = { Box(Modifier.padding(it)) { content() } },
        )
    }
}

/**
 * Footer with up to two buttons. onActionClicked runs before the clicked button's own action, for
 * either button.
 */
@Composable
fun HzModalFooter(
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
    onActionClicked: () -> Unit = {},
    footerFirstAction: ButtonConfig? = null,
    footerSecondAction: ButtonConfig? = null,
) {
    Column(
        modifier = modifier.background(color = hzColors.backgroundDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =
            when (windowSize) {
                WindowSize.Compact -> Alignment.CenterHorizontally
                else -> Alignment.End
            },
    ) {
        HzDivider(color = hzColors.borderLight)

        FooterButtonsContainer(
            windowSize = windowSize,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacingS),
        ) {
            footerFirstAction?.let {
                HzButton(
                    modifier =
                        Modifier
                            .footerButtonSize(windowSize),
                    text = it.text,
                ) {
                    // The hide request is launched before the action runs. The action is invoked
                    // whether or not the modal hides.
                    onActionClicked.invoke()
                    it.onClick()
                }
            }

            // The spacer is always emitted, even when one or both actions are null. Being square,
            // it gives the same gap in both the column and the row layout.
            Spacer(modifier = Modifier.requiredSize(Spacing.spacingS))

            footerSecondAction?.let {
                HzButton(
                    modifier =
                        Modifier
                            .footerButtonSize(windowSize),
                    text = it.text,
                    type = TypeButton.SECONDARY,
                    onClick = {
                        onActionClicked.invoke()
                        it.onClick()
                    },
                )
            }
        }
    }
}

/**
 * Composable that displays ModalHeader.
 *
 * @param title Title/screen name of the modal, it displays a messaged Headline.
 * @param navigationIconType Navigation icon shown at the leading side of the header.
 * @param onNavigationClicked Called when the navigation icon is clicked.
 * @param modifier Modifier to be applied to the header surface.
 */
@Composable
internal fun HzModalHeader(
    title: String,
    navigationIconType: NavigationIconType,
    onNavigationClicked: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = hzColors.backgroundDefault,
    titleColor: Color = hzColors.textPrimary,
    navigationIconColor: Color = hzColors.brandTertiary,
    actions: (@Composable () -> Unit)? = null,
) {
    Column {
        Surface(
            modifier = modifier,
            color = backgroundColor,
        ) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacingS, vertical = Spacing.spacingXxxs)
                        .height(HzTopBars.rowMinHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NavigationIcon(
                    navigationIconType = navigationIconType,
                    onNavigationClicked = onNavigationClicked,
                    titleColor = navigationIconColor,
                )
                // The weighted box takes all space between the icon and the trailing slot, so the
                // title is centered between them.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.typographyTitle5,
                        color = titleColor,
                        textAlign = TextAlign.Center,
                    )
                }
                if (actions != null) {
                    actions.invoke()
                } else {
                    // Keeps the title centered when there are no actions
                    Box(Modifier.padding(Spacing.spacingXxs).size(HzTopBars.defaultIconSize))
                }
            }
        }
        HzDivider(color = hzColors.borderLight)
    }
}

@Preview
@Composable
private fun HzModalScaffoldPreview() {
    HzModal(
        title = "Title",
        navigationIconType = NavigationIconType.CLOSE,
        onNavigationClicked = {},
        snackBarHost = {},
        footer = {},
        headerActions = {},
        content = {},
    )
}

@Preview(device = "id:pixel_c")
@Composable
private fun HzModalScaffoldTabletPreview() {
    HzModal(
        title = "Title",
        navigationIconType = NavigationIconType.BACK,
        onNavigationClicked = {},
        snackBarHost = {},
        footer = {},
        headerActions = {},
        content = {},
    )
}

/**
 * Lays out the footer buttons as a column on Compact and as a right-anchored row on larger window
 * sizes.
 */
@Composable
private fun FooterButtonsContainer(
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    when (windowSize) {
        // On Compact the buttons stack vertically, with the first action on top.
        WindowSize.Compact -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }

        else -> {
            // Forcing RTL makes Arrangement.Start begin at the right edge. The first action is
            // rightmost, then the spacer, then the second action to its left. The order is the
            // same in LTR and RTL locales.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Row(
                    modifier = modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Launches the suspending hide from a non-suspending callback. The effect keyed on the sheet value
 * handles the outcome.
 */
internal fun animateHideBottomSheet(
    scope: CoroutineScope,
    state: ModalBottomSheetState,
) {
    scope.launch {
        state.hide()
    }
}

private fun Modifier.footerButtonSize(windowSize: WindowSize): Modifier {
    // On Compact each button spans the full footer width. Otherwise the height is fixed to the
    // header row height and the width follows the button's content.
    if (windowSize == WindowSize.Compact) {
        return fillMaxWidth()
    }
    return requiredHeight(HzTopBars.rowMinHeight)
}

/**
 * Open a [HzModal] as a modal bottom sheet, displaying it at the bottom of the screen.
 *
 * @receiver The activity to which the modal will be attached.
 * @param title The header title to display at the top of the modal.
 * @param navigationIconType The navigation icon type to display in the header.
 * @param onNavigationClicked Callback to handle navigation icon click.
 * @param modifier Modifier for the modal content.
 * @param isBackAllowed Whether the back press action is enabled.
 * @param isHideModalOnFooterActionClickEnabled Whether the modal should automatically hide when a footer
 * action is clicked.
 * @param headerActions Composable to display additional actions in the header.
 * @param onModalSwipeDown Callback triggered when the modal is swiped down.
 * @param footerFirstAction Configuration of primary action button in the footer.
 * @param footerSecondAction Configuration of secondary action button in the footer.
 * @param snackBarHost Composable to display a Snackbar inside the modal.
 * @param content Composable to display the main body content of the modal.
 */
fun Activity.openModalBottomSheet(
    title: String,
    navigationIconType: NavigationIconType,
    onNavigationClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isBackAllowed: Boolean = true,
    isHideModalOnFooterActionClickEnabled: Boolean = false,
    headerActions: @Composable () -> Unit = {},
    onModalSwipeDown: () -> Unit = {},
    footerFirstAction: ButtonConfig? = null,
    footerSecondAction: ButtonConfig? = null,
    snackBarHost: @Composable (SnackbarHostState) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The sheet is added as a child of the activity's content container, so it draws over the
    // existing content.
    val viewGroup = (findViewById<View>(android.R.id.content) as ViewGroup)
    val view = ComposeView(viewGroup.context)
    view.setContent {
        // The window size is measured from the activity, so footer layout follows the activity
        // window.
        val windowSize: WindowSize = rememberWindowSizeClass(this@openModalBottomSheet)
        BottomSheetWrapper(
            parent = viewGroup,
            composeView = view,
            title = title,
            navigationIconType = navigationIconType,
            onNavigationClicked = onNavigationClicked,
            onModalSwipeDown = onModalSwipeDown,
            snackBarHost = snackBarHost,
            windowSize = windowSize,
            isBackAllowed = isBackAllowed,
            isHideModalOnFooterActionClickEnabled = isHideModalOnFooterActionClickEnabled,
            modifier = modifier,
            headerActions = headerActions,
            footerFirstAction = footerFirstAction,
            footerSecondAction = footerSecondAction,
            content = { content() },
        )
    }
    // Composition starts once the view is attached, and BottomSheetWrapper then animates the sheet
    // open.
    viewGroup.addView(view)
}

/**
 * Hosts the modal in a bottom sheet that starts hidden, opens itself, and removes composeView from
 * parent once dismissed.
 */
@Composable
private fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    title: String,
    navigationIconType: NavigationIconType,
    onNavigationClicked: () -> Unit,
    onModalSwipeDown: () -> Unit,
    snackBarHost: @Composable (SnackbarHostState) -> Unit,
    windowSize: WindowSize,
    isBackAllowed: Boolean,
    isHideModalOnFooterActionClickEnabled: Boolean,
    modifier: Modifier = Modifier,
    headerActions: @Composable () -> Unit = {},
    footerFirstAction: ButtonConfig? = null,
    footerSecondAction: ButtonConfig? = null,
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Defaults to ModalSwipeDown so that a hide not started by back press, the close icon or the
    // footer still counts as a swipe down.
    val dismissModalTypeState = remember { mutableStateOf(DismissModalType.ModalSwipeDown) }
    var dismissModalType by dismissModalTypeState
    // Rejecting HalfExpanded and skipping it leaves only Hidden and Expanded. A swipe from
    // expanded goes straight to Hidden.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true,
        )
    // Distinguishes the initial Hidden value from a Hidden reached after the sheet was shown.
    var isSheetOpened by remember { mutableStateOf(false) }
    // The effect above is keyed only on the sheet value. Reading the callback through updated
    // state means a recomposition with a new lambda still calls the latest one, without restarting
    // the effect.
    val latestOnModalSwipeDown by rememberUpdatedState(onModalSwipeDown)

    Column {
        StatusBarInset(Color.Transparent)
        ModalBottomSheetLayout(
            sheetContent = {
                HorizonTheme {
                    HzModal(
                        title = title,
                        navigationIconType = navigationIconType,
                        onNavigationClicked = BottomSheetWrapperCloseAction(coroutineScope, modalBottomSheetState, onNavigationClicked, dismissModalTypeState),
                        snackBarHost = snackBarHost,
                        footer = {
                            HzModalFooter(
                                windowSize = windowSize,
                                modifier = modifier,
                                onActionClicked = {
                                    if (isHideModalOnFooterActionClickEnabled) {
                                        // Also overwrites an earlier BackPress, so
                                        // onModalSwipeDown runs when this hide completes.
                                        dismissModalType = DismissModalType.ModalSwipeDown
                                        coroutineScope.launch {
                                            modalBottomSheetState.hide()
                                        }
                                    }
                                },
                                footerFirstAction = footerFirstAction,
                                footerSecondAction = footerSecondAction,
                            )
                        },
                        modifier = modifier,
                        headerActions = headerActions,
                        content = content,
                    )
                }
            },
            content = {},
            sheetState = modalBottomSheetState,
            sheetBackgroundColor = Color.Transparent,
        )
    }

    // Handle back press to dismiss the bottom sheet
    BackHandler {
        // The handler stays enabled, so when isBackAllowed is false the back press is still
        // consumed and does nothing.
        if (isBackAllowed) {
            dismissModalType = DismissModalType.BackPress
            animateHideBottomSheet(coroutineScope, modalBottomSheetState)
        }
    }

    // Runs each time the sheet settles on a new value. The first Hidden is the starting state, so
    // the sheet is opened. Any later Hidden is a dismissal, so the view is removed.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isSheetOpened) {
                // Back press and the close icon set their own types, which skip this callback.
                // Drag dismissals keep the default ModalSwipeDown. Footer-driven hides also set
                // ModalSwipeDown, so they trigger the callback too.
                if (dismissModalType == DismissModalType.ModalSwipeDown) {
                    latestOnModalSwipeDown()
                }
                // Detaching the ComposeView removes the whole modal from the activity. Nothing
                // reopens it afterwards; a new openModalBottomSheet call is needed.
                parent.removeView(composeView)
            } else {
                // The sheet starts hidden: show it once, later hides remove the view
                isSheetOpened = true
                modalBottomSheetState.show()
            }
        }
    }
}
