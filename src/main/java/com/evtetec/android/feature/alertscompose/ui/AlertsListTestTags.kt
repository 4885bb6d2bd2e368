/*
 * Compose test tag strings that identify the alerts list's loading item and empty view.
 */
package com.evtetec.android.feature.alertscompose.ui

internal object AlertsListTestTags {
    internal const val LOADING_ITEM = "LoadingItem"
    internal const val EMPTY_VIEW = "EmptyView"
}
