/*
 * Keeps the in-memory list of the user's alerts, pages through them with the merged API and
 * mirrors the unread count on the alerts badge. Server pages arrive through processAlerts, which
 * drops alerts that cannot be acted on and then either replaces the list or appends to it,
 * depending on whether the request continued from the current last alert. Deletions remove alerts
 * locally before the server call; deleteFailedForItems puts them back in date order and posts an
 * event. Server requests are made only while a user is logged in, and handleLogout clears the list
 * and sets the badge to zero.
 */
package nl.brisabex.android.service;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.alerts.Alert;
import nl.brisabex.android.datamodel.alerts.Alerts;
import nl.brisabex.android.event.alerts.AlertsDeleteFailedEvent;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import nl.brisabex.android.utils.Badger;

public class MyAlertsController {

    public static final String ON_PAGE_LOAD = "onPageLoad";
    public static final String ON_BADGES_LOAD = "onBadgesLoad";

    /**
     * Set by processAlerts when a page holds fewer than 10 alerts, meaning no further pages are
     * expected.
     */
    private boolean allAlertsLoaded = false;
    private List<Alert> alerts = new ArrayList<>();

    /**
     * Inserts before the first alert created later than this one, so dates [1, 3, 5] plus 4 give
     * [1, 3, 4, 5]. If an alert with the same id is met first, nothing is added; if neither case
     * occurs, the alert is appended at the end.
     */
    private void insertBasedOnDate(Alert alert) {
        boolean skipCurrent = false;
        for(int i = 0; i < alerts.size(); i++) {
            if(alerts.get(i).creationDate.after(alert.creationDate)) {
                alerts.add(i, alert);
                skipCurrent = true;
                break;
            } else if(alerts.get(i).id.equals(alert.id)) {
                skipCurrent = true;
                break;
            }
        }
        if(!skipCurrent) {
            alerts.add(alert);
        }
    }

    /**
     * An alert with actions is treated as unknown when both getPrimaryAction and
     * getClickThroughAction return null; alerts without actions are kept.
     */
    private boolean isUnknownAlert(Alert alert) {
        //some data could be new to this app version so ignore these
        if (alert.actions != null && !alert.actions.isEmpty()
                && alert.getPrimaryAction() == null
                && alert.getClickThroughAction() == null) {

            return true;
        }
        return false;
    }

    private void removeUnknownData(nl.brisabex.android.datamodel.alerts.Alerts alerts) {
        if (alerts != null && alerts.alertList != null) {
            // Iterates from the end so removing by index doesn't shift items that are still to be
            // visited.
            for (int i = alerts.alertList.size()-1; i >= 0; i--) {
                if(isUnknownAlert(alerts.alertList.get(i))) {
                    // Unread alerts that are dropped also lower the unread count, so the badge
                    // counts only alerts that stay in the list.
                    if (!alerts.alertList.get(i).read) {
                        alerts.unreadAlertsCount--;
                    }
                    alerts.alertList.remove(i);
                }
            }
        }
    }

    public void deleteAlert(Alert object) {
        List<Alert> alerts = new ArrayList<Alert>();
        alerts.add(object);
        deleteAlerts(alerts);
    }

    public void deleteAlerts(List<Alert> alertsToDelete) {
        if (alertsToDelete != null) {
            // Remove the alerts from the local list before the server call.
            alerts.removeAll(alertsToDelete);
            ApiProvider.getInstance().getMergedApi().deleteAlerts(alertsToDelete);
        }
    }

    public void deleteFailedForItems(List<Alert> items) {
        for(Alert item: items) {
            insertBasedOnDate(item);
        }
        EventBus.getDefault().post(new AlertsDeleteFailedEvent().setAlerts(items));
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    public void getBadgeCountInBackground() {
        if (MpDataModel.isUserLoggedIn()) {
            ApiProvider.getInstance().getMergedApi().getAlertsCount();
        }
    }

    public void handleLogout() {
        if(alerts != null) {
            alerts.clear();
        }
        Badger.Companion.getInstance().setCountAndBadge(BadgeType.ALERTS, 0);
    }

    public boolean isAllDataLoaded() {
        return allAlertsLoaded;
    }

    public void loadMoreAlerts() {
        if (MpDataModel.isUserLoggedIn()) {
            if (alerts != null && !alerts.isEmpty()) {
                // The last loaded alert's id is sent as the paging point, so nothing is requested
                // while the list is empty.
                String lastAlertId = alerts.get(alerts.size() - 1).id;
                ApiProvider.getInstance().getMergedApi().getMyAlerts(lastAlertId);
            }
        }
    }

    public void processAlerts(Alerts serverAlerts, String lastId) {
        // Computed before unknown alerts are dropped, so it reflects the raw page size: with 10 or
        // more alerts, more pages may follow.
        allAlertsLoaded = (serverAlerts.alertList.size() < 10);

        removeUnknownData(serverAlerts);

        // A null lastId (as sent by updateAlertsInBackground), an empty list, or a last id that no
        // longer matches means a fresh load that replaces the list; otherwise the page is
        // appended.
        if (lastId == null || alerts.isEmpty() || !alerts.get(alerts.size() - 1).id.equals(lastId)) {
            alerts = serverAlerts.alertList;
        } else {
            alerts.addAll(serverAlerts.alertList);
        }

        Badger.Companion.getInstance().setCountAndBadge(BadgeType.ALERTS, serverAlerts.unreadAlertsCount);
        serverAlerts.trackAvailableEvent(ON_PAGE_LOAD);
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public void setUnreadCount(Integer unreadAlertsCount) {
        Badger.Companion.getInstance().setCountAndBadge(BadgeType.ALERTS, unreadAlertsCount);
    }

    public void updateAlertsInBackground() {
        if (MpDataModel.isUserLoggedIn()) {
            ApiProvider.getInstance().getMergedApi().getMyAlerts(null);
        }
    }
}
