/*
 * Shows the user's alerts in a Compose screen and routes its UI events to AlertsViewModel. On
 * creation the activity loads the alerts Koin module, sets the content, sends a page view only on
 * a fresh start, and may trigger a survey. The content reads viewModel.uiState, and isInActionMode
 * drives three things: it switches the title to a count of selected items, the navigation icon to
 * back, and the toolbar action to a delete button. Back presses go to the view model first, and
 * EventBus message events are forwarded to it as user messages.
 */
package com.evtetec.android.feature.alertscompose

import com.evtetec.android.feature.alertscompose.di.alertsKoinModule
import org.koin.core.context.loadKoinModules
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evtetec.android.core.designsystem.compose.scaffold.NavigationIconType
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.scaffold.ComposeOuterFrame
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.utils.action.Action
import com.evtetec.android.feature.alertscompose.ui.AlertsView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionPerformer
import com.evtetec.android.feature.alertscompose.datamodel.Alert
import unnamed.AnalyticsTracker
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.DialogProvider
import unnamed.MessageEvent
import unnamed.NotificationCenterSurveyState
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.ToolbarActionScope
import de.greenrobot.event.EventBus as qu4
import androidx.activity.compose.setContent

/**
 * The lazy delegate runs loadKoinModules only on the first read in the process, so later activity
 * creations don't register the module again.
 */
private val loadFeatures by lazy {
    loadKoinModules(alertsKoinModule)
}

/**
 * Reading loadFeatures forces the lazy initializer; the resulting Unit value is discarded.
 */
fun injectAlertFeatures() {
    loadFeatures
}

/**
 * Activity that displays my alerts
 */
class MyAlertsActivityCompose : BaseNavigationActivity() {

    /**
     * The delegate resolves the view model lazily, and resolution needs alertsKoinModule to be
     * loaded. onCreate therefore calls injectAlertFeatures before composeContent.
     */
    private val viewModel: AlertsViewModel by viewModel()

    private val actionPerformer: ActionPerformer by inject()

    private val tracker: AnalyticsTracker by inject()

    private val loginOptionsDialogFragmentFactory: DialogProvider by inject()

    private val moduleConfig: NotificationCenterSurveyState by inject()

    /**
     * In action mode the toolbar shows a delete button that calls deleteSelected. In every other
     * case it shows only a text with the overflow-menu accessibility label.
     */
    private fun actionIcon(
        uiState: AlertsViewModel.UiState,
        deleteSelected: () -> Unit,
    ): @Composable ToolbarActionScope.() -> Unit =
        if (uiState.isInActionMode) {
            {
                IconButton(
                    modifier = Modifier.padding(start = Spacing.spacingXxxxs),
                    onClick = deleteSelected,
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painter = painterResource(CoreR.drawable.ic_delete_toolbar),
                                contentDescription = stringResource(CoreR.string.notCenterDelete),
                                modifier = Modifier.padding(horizontal = Spacing.spacingXs),
                            )
                        }
                    },
                )
            }
        } else {
            {
                Text(
                    stringResource(CoreR.string.accessibilityOverflowMenuAccessibilityLabel),
                )
            }
        }

    override val matchingNavigationDrawerItem: NavigationDrawerItem
        get() = NavigationDrawerItem.NAVIGATION_NOTIFICATIONS

    private fun composeContent() {
        // Click-through actions from a clicked alert and actions chosen inside AlertsView both go
        // through actionPerformer, with this activity as the context.
        val onActionSelected: (com.evtetec.android.core.utils.action.Action) -> Unit =
            { actionPerformer.performAction(it, this) }

        // The view model is told about the click first. Its callback then runs the alert's
        // click-through action, and nothing happens if getClickThroughAction returns null.
        val onclick: (item: Alert) -> Unit = { item ->
            viewModel.hasBeenClicked(item) {
                item.getClickThroughAction()?.let { onActionSelected(it) }
            }
        }

        setContent {
            val uiState = viewModel.uiState

            val pageTitle: String =
                if (uiState.isInActionMode) {
                    // The title shows the number of selected alerts, formatted as a plural.
                    contextModeItemCount(uiState.selected.size)
                } else {
                    // Outside action mode the activity's own title is used unchanged.
                    title.toString()
                }

            ComposeOuterFrame(
                activity = this@MyAlertsActivityCompose,
                hasSearchInToolbar = false,
                navIconType =
                if (uiState.isInActionMode) {
                    NavigationIconType.BACK
                } else {
                    NavigationIconType.MENU
                },
                onBackButtonPressed = { viewModel.backPressed() },
                actionIcon = actionIcon(uiState, { viewModel.deleteSelected() }),
                isInActionMode = uiState.isInActionMode,
                title = pageTitle,
            ) { scaffoldUtil ->
                AlertsView(
                    uiState = uiState,
                    scaffoldUtil = scaffoldUtil,
                    onclick = onclick,
                    onActionSelected = onActionSelected,
                    onLoginClicked = {
                        onLoginClicked()
                    },
                    onErrorShown = { viewModel.errorShown() },
                    onUserMessageShownCallback = { viewModel.userMessageShown() },
                    onmultiDeleteCallback = { viewModel.hasBeenDeleted(it) },
                    onLongPressCallback = { viewModel.hasBeenLongPressed(it) },
                    onScrollAtEndOfPageCallback = { viewModel.loadMoreItems() },
                    onRefreshPulledCallback = { viewModel.refreshList() },
                )
            }
        }
    }

    /**
     * The count is passed both as the plural quantity and as the format argument. For example, 3
     * selected items picks the "other"-style plural and fills in 3.
     */
    @Composable
    private fun contextModeItemCount(itemCount: Int): String =
        this.resources.getQuantityString(
            CoreR.plurals.actionModeItemCountFormat,
            itemCount,
            itemCount,
        )

    /**
     * Shows the login options dialog with the alerts login message, tagged login_options_fragment
     * in the support fragment manager.
     */
    private fun onLoginClicked() {
        loginOptionsDialogFragmentFactory.getDialog(message = getString(CoreR.string.alertsLoginToSeeAlerts))
            .show(supportFragmentManager, "login_options_fragment")
    }

    // Triggers the notification center survey only when the module config supports it
    private fun triggerSurvey() {
        if (moduleConfig.supportsNotificationCenterSurvey) {
            val surveyTag: String = getString(CoreR.string.zalviRiaSurveyTagNotificationCenter)
            ZalviRiaWrapper.triggerSurveyForTag(this, surveyTag)
        }
    }

    override fun hasSearchInToolbar(): Boolean = false

    /**
     * The default back handling runs only when the view model returns false, meaning it did not
     * handle the press itself.
     */
    override fun onBackPressed() {
        if (!viewModel.backPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The module has to be loaded before composeContent, because the lambdas built there touch
        // viewModel.
        injectAlertFeatures()
        composeContent()

        // Only track the page view on first creation, not when restored from a saved instance state
        if (savedInstanceState == null) {
            tracker.sendPageView("NotificationCenter", AnalyticsPageType.NOTIFICATION_CENTER)
        }

        triggerSurvey()
    }

    /**
     * This is the EventBus handler for MessageEvent on the main thread. Null or empty messages are
     * dropped, but the sticky event is removed in every case so it isn't delivered again.
     */
    @Suppress("UNUSED")
    fun onEventMainThread(event: MessageEvent) {
        if (!TextUtils.isEmpty(event.message)) {
            viewModel.userMessageEventReceived(event.message)
        }
        qu4.getDefault().removeStickyEvent(event)
    }
}
