package com.evtetec.android.feature.alerts;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.base.utils.badging.IBadger;
import com.evtetec.android.core.utils.Utils;
import com.evtetec.android.feature.alerts.api.AlertsBffApiImpl;
import com.evtetec.android.feature.alerts.datamodel.Alert;
import com.evtetec.android.feature.alerts.datamodel.Alerts;
import com.evtetec.android.feature.alerts.event.AlertsDeleteFailedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the loaded alerts and handles paging, deletion and the alerts badge. Pages are requested
 * from the id of the last alert held.
 */
public class MyAlertsController{

    public static final String ON_PAGE_LOAD = "onPageLoad";
    public static final int ITEM_LIMIT = 10;

    private HzUserSettings userSettings;
    private IBadger badger;

    private List<Alert> alerts = new ArrayList<>();
    private final AlertsBffApiImpl alertsBffApi;
    private boolean allAlertsLoaded = false;

    public MyAlertsController(AlertsBffApiImpl alertsBffApi, HzUserSettings userSettings, IBadger badger) {

        this.alertsBffApi = alertsBffApi;
        this.alertsBffApi.myAlertsController = this;
        this.userSettings = userSettings;
        this.badger = badger;
        // The observer is never removed. A null or empty user id counts as logout, which clears
        // the list and the badge.
        userSettings.getUserIdLiveData().observeForever(userId -> {
            if (userId == null || userId.isEmpty()){
                handleLogout();
            }
        });
    }

    /**
     * Unlike the adapter, this inserts before the first alert created later, giving oldest-first
     * order. The duplicate-id check covers only items before the insertion point.
     */
    private void insertBasedOnDate(Alert alert) {
        for (int i= 0; i<alerts.size(); i++){
            if (alerts.get(i).creationDate.after(alert.creationDate)){
                alerts.add(i, alert);
                return;
            }
            else if (alerts.get(i).id.equals(alert.id)){
                return;
            }
        }
        alerts.add(alert);
    }

    private boolean isUnknownAlert(Alert alert) {
        boolean unknownAction = alert.actions != null && !alert.actions.isEmpty();
        boolean noViablePrimaryActionAvailable = alert.getPrimaryAction() == null && alert.getClickThroughAction() == null;
        // If the alert has actions but no primary or clickthrough action, the app does not know what to display for this alert, so the alert will not be displayed.
        return unknownAction && noViablePrimaryActionAvailable;
    }

    private void removeUnknownData(Alerts alerts) {
        if (alerts!= null && alerts.alertList != null){
            // Iterates backwards so that removing index i does not shift items still to be
            // visited. The unread count is reduced for each removed unread alert, which keeps the
            // badge in line with what is shown.
            for (int i = alerts.alertList.size()-1; i>=0; i--){
                if (isUnknownAlert(alerts.alertList.get(i))) {
                    if (!alerts.alertList.get(i).read){
                        alerts.unreadAlertsCount--;
                    }
                    alerts.alertList.remove(i);
                }
            }
        }
    }

    public void deleteAlert(Alert alert){
        List<Alert> deleteAlerts = new ArrayList<>();
        deleteAlerts.add(alert);

        deleteAlerts(deleteAlerts);
    }

    public void deleteAlerts(List<Alert> deleteAlerts){
        if (deleteAlerts != null) {
            // Removed locally before the request. deleteFailedForItems puts the alerts back in
            // date order and posts an event.
            alerts.removeAll(deleteAlerts);
            alertsBffApi.deleteAlerts(deleteAlerts);
        }
    }

    public void deleteFailedForItems(List<Alert> alerts) {
        for (Alert alert: alerts) {
            insertBasedOnDate(alert);
        }
        EventBus.getDefault().post(new AlertsDeleteFailedEvent(alerts));
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    public void handleLogout(){
        if (alerts != null){
            alerts.clear();
        }
        badger.setCountAndBadge(BadgeType.ALERTS, 0);
    }
    public boolean isAllDataLoaded() {
        return allAlertsLoaded;
    }

    public void loadMoreAlerts() {
        if (Utils.isNotEmpty(userSettings.getCurrentUserId())){
            if (alerts != null && !alerts.isEmpty()) {
                alertsBffApi.getMyAlerts(alerts.get(alerts.size() - 1).id);
            }
        }
    }

    public void processAlerts(Alerts alerts, String lastPageRequestedId) {

        // Computed before filtering. A full page of 10 raw alerts means more may exist, even if
        // some are dropped as unknown.
        allAlertsLoaded = alerts.alertList.size()< ITEM_LIMIT;

        removeUnknownData(alerts);
        // Appends only when this page continues from the alert currently last in the list.
        // Otherwise the list is replaced by the response's own list object.
        if (lastPageRequestedId != null && !this.alerts.isEmpty() && this.alerts.get(this.alerts.size()-1).id.equals(lastPageRequestedId)){
            this.alerts.addAll(alerts.alertList);
        }
        else {
            this.alerts = alerts.alertList;
        }
        badger.setCountAndBadge(BadgeType.ALERTS, alerts.unreadAlertsCount);
        alerts.trackAvailableEvent(ON_PAGE_LOAD);

    }

    public void setAlerts(List<Alert> alerts){
        // Stores the given list itself. Later changes through this controller affect the caller's
        // list.
        this.alerts = alerts;
    }

    public void updateAlertsInBackground() {
        if (Utils.isNotEmpty(userSettings.getCurrentUserId())) {
            alertsBffApi.getMyAlerts(null);
        }
    }
}
