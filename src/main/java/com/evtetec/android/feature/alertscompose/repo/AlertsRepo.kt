/*
 * Keeps a paged, newest-first list of alerts in a state flow. It fills the list from the alerts
 * API and applies deletes optimistically. updateAlertsInBackground fetches the first page and
 * replaces the list. loadMoreAlerts asks for the page after the last held alert and appends it.
 * Both go through processAlerts, which drops alerts it cannot act on, sets isAllDataLoaded and
 * updates the alerts badge.
 */
package com.evtetec.android.feature.alertscompose.repo

import android.content.res.Resources
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.utils.badging.BadgeType
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.feature.alertscompose.datamodel.Alerts
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.evtetec.android.feature.alertscompose.datamodel.Alert
import unnamed.AlertsApi
import unnamed.BadgeManager

class AlertsRepo(
    private val userSettings: HzUserSettings,
    private val badger: BadgeManager,
    private val api: AlertsApi,
    private val crashAnalytics: CrashAnalytics,
) {
    private val _alertsFlow: MutableStateFlow<List<Alert>> = MutableStateFlow(mutableListOf<Alert>())
    /**
     * Becomes true once a fetched page is shorter than ITEM_LIMIT. The page is counted before
     * unknown alerts are dropped from it.
     */
    var isAllDataLoaded = false
        private set

    val alertsFlow: StateFlow<List<Alert>> = _alertsFlow
    companion object {
        const val ITEM_LIMIT = 10
        const val ON_PAGE_LOAD = "onPageLoad"
    }

    private fun deleteFailedForItems(alerts: MutableList<Alert>) {
        alerts.forEach { alert ->
            insertBasedOnDate(alert)
        }
    }

    /**
     * Puts a failed-to-delete alert back by date. For example, with held dates [5, 3, 1] and an
     * alert dated 4, index 1 is the first whose date is before 4, giving [5, 4, 3, 1]. If an entry
     * with the same id comes first, nothing is added. An alert with no date is appended.
     */
    private fun insertBasedOnDate(alert: Alert) {
        for (i in 0 until _alertsFlow.value.size) {
            val date = _alertsFlow.value[i].creationDate
            if (date != null && alert.creationDate?.let { date.before(it) } == true) {
                _alertsFlow.value =
                    _alertsFlow.value.subList(0, i) + alert + _alertsFlow.value.subList(i, _alertsFlow.value.size)
                return
            }
            if (_alertsFlow.value[i].id == alert.id) {
                return
            }
        }
        _alertsFlow.value += alert
    }

    /**
     * An alert is unknown when it has actions but neither a primary nor a click-through action.
     */
    private fun isUnknownAlert(alert: Alert): Boolean {
        return alert.actions.isNotEmpty() && (alert.getPrimaryAction() == null && alert.getClickThroughAction() == null)
    }

    private fun processAlerts(alerts: Alerts, lastAlertId: String?) {
        isAllDataLoaded = alerts.alertList.size < ITEM_LIMIT // no more data if items are less than page size
        removeUnknownData(alerts)
        // The page is appended only when it was requested after the alert that is still last in
        // the list. Otherwise it replaces the list.
        if (lastAlertId != null && _alertsFlow.value.isNotEmpty() && _alertsFlow.value.last().id == lastAlertId) {
            alerts.alertList.forEach { newAlert ->
                if (_alertsFlow.value.any { existingAlert -> existingAlert.id == newAlert.id }) {
                    crashAnalytics.leaveBreadcrumb("Duplicate alert added. ID: ${newAlert.id} lastSeen: $lastAlertId")
                    crashAnalytics.leaveBreadcrumb("old: ${_alertsFlow.value.joinToString { it.id }}")
                    crashAnalytics.leaveBreadcrumb("new: ${alerts.alertList.joinToString { it.id }}")
                    crashAnalytics.logException(Exception("Duplicate alert added"))
                }
            }

            // This filter compares whole alerts with equals. The check above compares ids only.
            _alertsFlow.value += alerts.alertList.filterNot { newAlert ->
                _alertsFlow.value.contains(newAlert)
            }
        } else {
            _alertsFlow.value =
                alerts.alertList.filterNot { newAlert ->
                    _alertsFlow.value.contains(newAlert)
                }
        }
        badger.setCountAndBadge(BadgeType.ALERTS, alerts.unreadAlertsCount)
        alerts.trackAvailableEvent(ON_PAGE_LOAD)
    }

    private fun removeUnknownData(alerts: Alerts) {
        if (alerts.alertList.isEmpty()) {
            return
        }
        // Walks backwards so that removeAt does not shift entries not yet visited. Each dropped
        // unread alert lowers the unread count, which keeps the badge count in step.
        for (i in alerts.alertList.size - 1 downTo 0) {
            if (isUnknownAlert(alerts.alertList[i])) {
                if (!alerts.alertList[i].read) {
                    alerts.unreadAlertsCount--
                }
                alerts.alertList.removeAt(i)
            }
        }
    }

    suspend fun deleteAlert(alert: Alert): Boolean {
        return deleteAlerts(mutableListOf(alert))
    }

    suspend fun deleteAlerts(alerts: MutableList<Alert>): Boolean {
        // Removes the alerts from the flow before any API call, so the UI updates at once.
        _alertsFlow.value =
            _alertsFlow.value - alerts

        val failedItems = mutableListOf<Alert>()

        alerts.forEach { alertToDelete ->
            val result = try {
                api.deleteAlertSuspend(alertToDelete.id)
            } catch (e: IOException) {
                null
            }

            if (result?.isSuccessful != true) {
                failedItems.add(alertToDelete)
            }
        }

        deleteFailedForItems(failedItems)

        // True only if every delete succeeded.
        return failedItems.isEmpty()
    }

    suspend fun loadMoreAlerts(): Result<Unit> {
        if (!userSettings.isUserLoggedIn) {
            return Result.failure(Exception("Loading more not possible"))
        }
        // Needs at least one held alert, because last() throws on an empty list. Its id is the
        // paging cursor.
        val id = _alertsFlow.value.last().id

        val result = api.getMyAlertsAndMarkReadSuspend(id, ITEM_LIMIT)
        if (result.isSuccessful) {
            result.body()?.let {
                processAlerts(it, id)
            }

            return Result.success(Unit)
        } else {
            return Result.failure(Exception(result.message()))
        }
    }

    fun markAsRead(alertId: String) {
        // Throws when the id is not in the current list. Otherwise it emits a new list with that
        // one alert copied as read.
        val alert = alertsFlow.value.find { alert -> alert.id == alertId } ?: throw Resources.NotFoundException("Alert with id $alertId not found")
        val updatedList = alertsFlow.value.toMutableList().apply {
            val index = indexOf(alert)
            this[index] = alert.copy(read = true)
        }
        _alertsFlow.value = updatedList
    }

    suspend fun updateAlertsInBackground(): Result<Unit> {
        if (!userSettings.isUserLoggedIn) {
            return Result.failure(Exception("user not logged in"))
        }
        val result = api.getMyAlertsAndMarkReadSuspend(null, ITEM_LIMIT)
        if (result.isSuccessful) {
            result.body()?.let { list ->
                processAlerts(list, null)
            }
            // Replaces the list with the whole fetched page, so alerts already held are not left
            // out as they were in processAlerts. removeUnknownData removed entries from this same
            // list, so unknown alerts stay out. A null body empties the list.
            _alertsFlow.value = result.body()?.alertList ?: emptyList()
            return Result.success(Unit)
        } else {
            return Result.failure(Exception(result.message()))
        }
    }
}
