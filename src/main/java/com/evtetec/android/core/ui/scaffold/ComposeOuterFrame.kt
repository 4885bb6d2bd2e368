/*
 * Builds the app's outer screen frame: a themed scaffold whose top bar switches between a search
 * view and a title bar, plus a navigation drawer and a snackbar host that shows messages as
 * feedback toasts. Shared state comes from an activity-scoped view model fetched through Koin, so
 * every frame in the same activity reads the same OuterFrameState. The search flag on that state
 * is set by the search icon from extendedActions and cleared by the search view's cancel callback.
 * Drawer opening, closing and drawer actions run in one remembered coroutine scope, and the
 * caller's content gets a SnackbarController built on the same scaffold state.
 */
package com.evtetec.android.core.ui.scaffold

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.designsystem.compose.scaffold.HzScaffold
import com.evtetec.android.core.designsystem.compose.scaffold.HzTopBar
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.ui.scaffold.drawer.NavDrawer
import com.evtetec.android.core.ui.scaffold.search.SearchView
import com.evtetec.android.core.utils.getActionBarSize
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OuterFrameState
import unnamed.OuterFrameViewModel
import unnamed.SnackbarController

@SuppressLint("ComposableNaming", "ComposeModifierMissing")
/**
 * @param content this lambda has SnackbarController as an argument so we can show Toasts in any
 * of the composable subtrees
 * */
@Suppress("LongMethod", "LongParameterList")
@SuppressWarnings("LongParameterList")
@Composable
fun ComposeOuterFrame(
    activity: FragmentActivity,
    modifier: Modifier = Modifier,
    hasSearchInToolbar: Boolean = true,
    navigationIconType: NavigationIconType = NavigationIconType.MENU,
    onNavigationClicked: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    inContextMode: Boolean = false,
    title: String? = null,
    subtitle: String? = null,
    content: @Composable (snackbarController: SnackbarController) -> Unit,
) {
    // Letting the window draw behind the system bars is why the toast and the content Box apply
    // navigationBarsPadding themselves. This call runs again on every recomposition.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)

    HorizonTheme {
        // The delegate resolves the view model against the activity, so it outlives this
        // composable and is shared by all frames of that activity.
        val outerFrameViewModel: OuterFrameViewModel by activity.viewModel()
        val outerFrameState = outerFrameViewModel.outerFrameState

        val scaffoldState = rememberScaffoldState()
        val coroutineScope = rememberCoroutineScope()

        // This stays null until the LiveData emits, and the drawer treats null as logged out.
        val isUserLoggedIn by outerFrameState.isUserLoggedIn.observeAsState()

        val drawerContent: @Composable ColumnScope.() -> Unit = {
            NavDrawer(
                hzUserSettings = outerFrameViewModel.hzUserSettings,
                isNdfcDeclaredProfessionalSeller = outerFrameViewModel.isCurrentUserAProfessionalSeller(),
                isUserLoggedIn = isUserLoggedIn ?: false,
                drawerOptions = outerFrameState.drawerOptions,
            ) { drawerAction, item ->
                coroutineScope.launch {
                    // close() suspends until the drawer has finished closing, so the action is
                    // handled only after the drawer is hidden.
                    scaffoldState.drawerState.close()
                    outerFrameViewModel.handleDrawerAction(activity, drawerAction, item)
                }
            }
        }

        // Enabled only while the drawer is open, so Back closes the drawer instead of reaching the
        // activity. When the drawer is closed, Back gets normal handling.
        BackHandler(scaffoldState.drawerState.isOpen) {
            coroutineScope.launch {
                scaffoldState.drawerState.close()
            }
        }
        // A new controller is made on each recomposition, but it always wraps the same remembered
        // scaffold state.
        val snackbarController = SnackbarController(scaffoldState)
        // Swipe gestures open the drawer only for the MENU icon type; onMenuClick can still open
        // it programmatically.
        val isMenu = navigationIconType == NavigationIconType.MENU

        HzScaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = {
                if (outerFrameState.searchInputVisibility) {
                    // actionBarSize is remembered, so it is measured once while the search view
                    // stays in composition.
                    SearchView(
                        activity = activity,
                        onCancel = {
                            outerFrameState.searchInputVisibility = false
                        },
                        actionBarSize = remember { activity.getActionBarSize() },
                    )
                } else {
                    // The badge count is observed only in this branch, so it is not watched while
                    // search is shown. It is null until the first emission.
                    val badgeCount by outerFrameState.liveBadgeCount.observeAsState()
                    HzTopBar(
                        title = title ?: activity.title.toString(),
                        navigationIconType = navigationIconType,
                        onNavigationClicked = onNavigationClicked,
                        onMenuClick = { coroutineScope.launch { scaffoldState.drawerState.open() } },
                        actions = extendedActions(
                            hasSearchInToolbar,
                            inContextMode,
                            outerFrameState,
                            actions,
                        ),
                        badgeCount = badgeCount,
                        inContextMode = inContextMode,
                        subtitle = subtitle,
                    )
                }
            },
            snackBarHost = {
                SnackbarHost(it) {
                    // The raw message string is passed through the controller to get both the
                    // shown text and the toast type. A click calls performAction, which reports an
                    // action result to the caller of showSnackbar.
                    FeedbackToast(
                        text = snackbarController.getSnackbarMessage(it.message),
                        modifier = Modifier.navigationBarsPadding(),
                        type = snackbarController.getSnackbarType(it.message),
                    ) { it.performAction() }
                }
            },
            drawerContent = drawerContent,
            drawerGesturesEnabled = isMenu,
            content = {
                Box(
                    Modifier.navigationBarsPadding(),
                ) {
                    // The controller is passed down so any subtree can raise toasts through the
                    // frame's snackbar host.
                    content(snackbarController)
                }
            },
        )
    }
}

/**
 * Puts a search icon before the caller's actions. With search enabled and not in context mode, the
 * icon comes first and the caller's actions follow. In context mode, only the caller's actions are
 * shown.
 */
private fun extendedActions(
    hasSearchInToolbar: Boolean,
    inContextMode: Boolean,
    frameState: OuterFrameState,
    actions: @Composable RowScope.() -> Unit,
): @Composable RowScope.() -> Unit {
    return {
        // If we are in context mode we don't show the search icon
        if (hasSearchInToolbar && !inContextMode) {
            // Setting the shared flag makes the top bar render SearchView instead of HzTopBar.
            IconButton(
                onClick = { frameState.searchInputVisibility = true },
            ) {
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                )
            }
        }
        actions()
    }
}
