/*
 * Runs an Action by dispatching on its linkType. The link is opened in a Chrome tab, in an in-app
 * web view, through the internal redirect helper, or sent as a generic API call. Sub-actions whose
 * actionType is "parallel" are then performed recursively, and an "onClick" event is tracked last.
 * The static perform does all the work, and performAction only delegates to it so the class can
 * serve as an IActionPerformer.
 */
package nl.brisabex.android.datamodel.action;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.utils.BrowserUtils;
import com.evtetec.android.core.utils.action.Action;
import com.evtetec.android.core.utils.action.IActionPerformer;
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil;

import nl.brisabex.android.apis.ApiProvider;

import org.koin.java.KoinJavaComponent;

public class ActionPerformer implements IActionPerformer {

    private static InternalRedirectUtil getInternalRedirectUtil() {
        return KoinJavaComponent.get(InternalRedirectUtil.class);
    }

    public static void perform(Action action, @Nullable FragmentActivity fragmentActivity,
                               @Nullable View view) {
        // An empty or null link skips the dispatch, but sub-actions and tracking below still run.
        if (!TextUtils.isEmpty(action.link)) {
            final String linkType = action.linkType;
            switch (linkType) {
                case "externalBrowse":
                    BrowserUtils.openUrlInChromeTab(action.link);
                    break;
                case "internalBrowse":
                    if (!action.link.endsWith("CHAT_ON")) {
                        action.link += action.link.contains("?") ? "&" : "?";
                        action.link += "platform=android";
                    }
                    // Without an activity the link is still rewritten, but nothing is opened.
                    if (fragmentActivity != null) {
                        fragmentActivity.startActivity(NavigationActions.openCustomWebViewForUrl(action.link));
                    }
                    break;
                case "ulink":
                    if (fragmentActivity != null) {
                        getInternalRedirectUtil().internalRedirectToUri(fragmentActivity, action.link, view);
                    }
                    break;
                case "apiCall":
                    ApiProvider.getInstance()
                            .getMergedApi()
                            .doGenericApiCall(action.link, action.linkMethod, action.linkBody);
                    break;
                // Any other link type does nothing, and processing continues with the sub-actions.
                default:
                    break;
            }
        }

        if (action.subActions != null) {
            for (Action subAction : action.subActions) {
                // Sub-actions of any other type are skipped. Each performed sub-action handles its
                // own sub-actions and tracks its own event.
                if ("parallel".equals(subAction.actionType)) {
                    perform(subAction, fragmentActivity, view);
                }
            }
        }

        // This runs after the dispatch and the sub-actions, even when the link was empty.
        action.trackEvent("onClick");
    }

    @Override
    public void performAction(Action action, @Nullable FragmentActivity activity, @Nullable View view) {
        perform(action, activity, view);
    }
}
