/*
 * Runs an alert action: perform first handles the link according to linkType, then runs each
 * sub-action marked parallel, then reports this action's onClick analytics events. Sub-actions go
 * through the same perform, so nested actions are handled recursively and a child's events are
 * reported before its parent's.
 */
package nl.brisabex.android.datamodel.alerts;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;
import java.util.List;

import nl.brisabex.android.activity.redirect.InternalRedirectActivity;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.login.CustomWebViewActivity;
import nl.brisabex.android.utils.BrowserUtils;

public class Action implements Serializable {

    /**
     * Event type names matched against EventData.eventType when events are tracked; perform always
     * reports ON_CLICK_TYPE.
     */
    public static final String ON_LOAD_TYPE = "onLoad";
    public static final String ON_CLICK_TYPE = "onClick";
    /**
     * @see ActionTypes#ACTION_CLICK_THROUGH
     */
    public String actionType;

    public String label;

    public String link;

    /**
     * Selects how perform uses link: ulink, internalBrowse, externalBrowse or apiCall; any other
     * value leaves the link unused.
     */
    public String linkType;

    /**
     * Method and body are passed on only for the apiCall link type.
     */
    public String linkMethod;

    public String linkBody;

    public List<Action> subActions;

    public List<EventData> events;

    /**
     * With a null or empty link nothing is opened or called, but parallel sub-actions and click
     * tracking still run. A null activity skips ulink and internalBrowse, while externalBrowse and
     * apiCall still proceed because they don't use it.
     */
    public void perform(@Nullable FragmentActivity fragmentActivity, @Nullable View view) {
        if (!TextUtils.isEmpty(link)) {
            switch (linkType) {
                case "ulink":
                    if (fragmentActivity != null) {
                        InternalRedirectActivity.internalRedirectToUri(fragmentActivity, link, view);
                    }
                    break;
                case "internalBrowse":
                    // Append the platform parameter unless the link ends with CHAT_ON
                    if (!link.endsWith("CHAT_ON")) {
                        // The separator depends on whether a query already exists: page?id=1
                        // becomes page?id=1&platform=android and page becomes
                        // page?platform=android. The result is written back to the link field.
                        String platformParam = link.contains("?") ? "&platform=android" : "?platform=android";
                        link += platformParam;
                    }
                    if (fragmentActivity != null) {
                        fragmentActivity.startActivity(CustomWebViewActivity.createLaunchIntentFor(link));
                    }
                    break;
                case "externalBrowse":
                    BrowserUtils.openUrlInChromeTab(link);
                    break;
                case "apiCall":
                    ApiProvider.getInstance().getMergedApi().doGenericApiCall(link, linkMethod, linkBody);

                    break;
            }
        }

        // Runs after this action's own link handling and before its own tracking.
        executeParallelActions(fragmentActivity, view);
        trackEvent(ON_CLICK_TYPE);
    }

    private void executeParallelActions(FragmentActivity fragmentActivity, View view) {
        if (subActions != null) {
            for (Action action : subActions) {
                // Non-parallel sub-actions are skipped; each parallel one handles its own link,
                // its own parallel children and its own click tracking.
                if (ActionTypes.ACTION_PARALLEL.equals(action.actionType)) {
                    action.perform(fragmentActivity, view);
                }
            }
        }
    }

    /**
     * A null eventType or an empty event list tracks nothing.
     */
    public void trackEvent(String eventType) {
        Alerts.trackEvent(events, eventType);
    }
}
