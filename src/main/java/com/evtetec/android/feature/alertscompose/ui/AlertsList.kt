/*
 * Shows a user's alerts as a scrolling list with pull-to-refresh, an empty-state view, a spinner
 * row while a page loads, and a paging trigger near the end of the list. AlertsList holds a single
 * remembered flag, loadMoreRequested, which the last few rows share so that each new tail of the
 * list asks for only one more page. The flag resets when the last alert's id or the loading state
 * changes. LoginView is a separate screen that asks the user to log in, and the previews feed
 * sample data into both.
 */
package com.evtetec.android.feature.alertscompose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evtetec.android.core.designsystem.compose.HzButton
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.utils.action.Action

import java.util.Date

import com.evtetec.android.feature.alertscompose.datamodel.Alert
import unnamed.Dimensions
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import unnamed.bodyRegular
import nl.brisabex.android.R

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AlertPreview() {
    // The first sample alert is unread and dated 1,200,000 ms (20 minutes) ago.
    val alert1 = Alert()
    alert1.id = "1"
    alert1.body = Alert.Body().apply {
        message = "First Alert with short message"
    }
    alert1.notificationType = "manyViews"
    alert1.creationDate = Date(System.currentTimeMillis() - 1200000)

    // The second sample is marked read and dated 36,000,000 ms (10 hours) ago, so the preview
    // shows both states side by side.
    val alert2 = Alert()
    alert2.id = "2"
    alert2.body = Alert.Body().apply {
        message = "something something whatver lorrum ipsem etc etc"
    }
    alert2.notificationType = "announcement"
    alert2.creationDate = Date(System.currentTimeMillis() - 36000000)
    alert2.read = true

    AlertsList(
        alerts = listOf(alert1, alert2),
        canLoadMore = true,
        selectedAlerts = listOf(),
        onItemDeleted = {},
        onItemClicked = {},
        onLongPressed = {},
        onActionSelected = {},
        onLoadMore = {},
        onRefresh = {},
        inActionMode = true,
    )
}

@Composable
fun AlertsList(
    alerts: List<Alert>,
    canLoadMore: Boolean,
    selectedAlerts: List<Alert>,
    onItemDeleted: (Alert) -> Unit,
    onItemClicked: (Alert) -> Unit,
    onActionSelected: (Action) -> Unit,
    onLongPressed: (Alert) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isRefreshing: Boolean = false,
    inActionMode: Boolean = false,
) {
    // For an empty list this is -1, but the empty case never reaches the rows below.
    val lastIndex = alerts.lastIndex
    // Shared by the last rows so only the first of them asks for the next page.
    var loadMoreRequested by remember(alerts.lastOrNull()?.id, isLoading) { mutableStateOf(false) }
    // The indicator spins whenever isRefreshing is true, and a completed pull calls onRefresh.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // Pull-to-refresh is switched off in action mode, so dragging while selecting alerts cannot
    // start a refresh.
    Box(
        Modifier.pullRefresh(
            state = pullRefreshState,
            enabled = !inActionMode,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // An empty list that is still loading skips EmptyView and falls through to a LazyColumn
        // holding only the spinner row.
        if (alerts.isEmpty() && !isLoading) {
            EmptyView()
        } else {
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                horizontalAlignment = CenterHorizontally,
            ) {
                // Each row is keyed by the alert id, with a null id mapped to an empty string. The
                // keys let the column keep row state and animate rows when alerts move.
                items(alerts.size, key = { alerts[it].id.orEmpty() }) { index ->
                    val alert = alerts[index]
                    Box(Modifier.animateItemPlacement(), contentAlignment = Alignment.TopStart) {
                        AlertItem(
                            alert = alert,
                            selected = selectedAlerts.contains(alert),
                            inActionMode = inActionMode,
                            onItemDeleted = { onItemDeleted(alert) },
                            onItemClicked = { onItemClicked(alert) },
                            onActionSelected = onActionSelected,
                            onLongPressed = { onLongPressed(alert) },
                            modifier = Modifier.widthIn(max = Dimensions.maxLayoutWidth),
                        )
                    }
                    // Only the last three rows trigger paging. With 10 alerts, lastIndex is 9 and
                    // rows 7, 8 and 9 pass because 7 + 2 >= 9. With 2 alerts, every row passes. No
                    // new request is made while a page is already loading.
                    if (canLoadMore && !isLoading && index + 2 >= lastIndex) {
                        // rememberUpdatedState keeps the latest onLoadMore without restarting the effect;
                        // the effect only reruns when the id of the last alert changes.
                        val latestOnLoadMore by rememberUpdatedState(onLoadMore)
                        LaunchedEffect(key1 = alerts.last().id) {
                            // Several trigger rows can be composed at the same moment, and this
                            // check lets only the first of them call onLoadMore.
                            if (!loadMoreRequested) {
                                loadMoreRequested = true
                                latestOnLoadMore()
                            }
                        }
                    }
                }

                // The spinner row sits at the end of the list, after all alert rows.
                if (isLoading) {
                    item {
                        LoadingItem()
                    }
                }
            }
        }

        // The indicator is drawn on top of the list or the empty view, outside the if, so a
        // refresh is visible in both states.
        PullRefreshIndicator(
            isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = hzColors.signalActionDefault,
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun EmptyListPreview() {
    // Because isLoading keeps its default of false, this preview renders EmptyView.
    AlertsList(
        alerts = emptyList(),
        canLoadMore = true,
        selectedAlerts = listOf(),
        onItemDeleted = {},
        onItemClicked = {},
        onActionSelected = {},
        onLongPressed = {},
        onLoadMore = {},
        onRefresh = {},
        inActionMode = true,
    )
}

@Composable
private fun EmptyView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("EmptyView"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.notification),
            contentDescription = "icon",
            modifier = Modifier.size(size = 100.dp),
            tint = hzColors.textPrimary,
        )
        Text(
            text = stringResource(R.string.alertsNoAlerts),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.bodyRegular,
        )
    }
}

@Composable
internal fun LoadingItem() {
    // fillMaxWidth followed by wrapContentWidth centres the spinner within a full-width row.
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacingS)
            .wrapContentWidth(CenterHorizontally)
            .testTag("LoadingItem"),
        color = hzColors.signalActionDefault,
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun LoginScreenPreview() {
    LoginView(
        onLoginClicked = {},
    )
}

/**
 * Shows an icon, a prompt to log in and a button. The caller's modifier is applied to the outer
 * Column, and onLoginClicked is passed straight to the button.
 */
@Composable
fun LoginView(
    modifier: Modifier = Modifier,
    onLoginClicked: (() -> Unit),
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.notification),
            contentDescription = "icon",
            modifier = Modifier.size(size = 100.dp),
            tint = hzColors.textPrimary,
        )
        Text(
            text = stringResource(R.string.alertsLoginToSeeAlerts),
            color = hzColors.textPrimary,
            style = MaterialTheme.typography.bodyRegular,
        )
        Spacer(Modifier.size(Spacing.spacingS))
        HzButton(text = stringResource(R.string.login), onClick = onLoginClicked)
    }
}
