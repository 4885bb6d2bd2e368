/*
 * Decides what happens when an Asq message is requested for an ad. The request is dropped when the
 * ad or activity is missing or the current user owns the ad. A logged-out user gets a login dialog
 * that carries the pending request as a bundle. A logged-in non-owner goes straight to the
 * send-message screen.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;

import nl.brisabex.android.activity.vip.SendMessageActivity;
import nl.brisabex.android.features.vip.VipUtils;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.intentdata.BaseActionData;
import nl.brisabex.android.intentdata.StartAsqActionData;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AsqLauncher {
    public static final int $stable = 8;

    @NonNull
    private final HzUserSettings hzUserSettings;

    public AsqLauncher(@NonNull HzUserSettings hzUserSettings) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        this.hzUserSettings = hzUserSettings;
    }

    /**
     * Both arguments are nullable, and a null for either one makes the call return without doing
     * anything.
     */
    public final void startAsq(@Nullable MpAd mpAd, @Nullable FragmentActivity activity) {
        if (mpAd == null || activity == null) {
            return;
        }
        // Owners can't start a question about their own ad.
        if (VipUtils.userIsOwner(mpAd)) {
            return;
        }
        if (!this.hzUserSettings.isUserLoggedIn()) {
            // The dialog is shown only when no fragment tagged login_fragment is already attached,
            // so repeated taps don't stack dialogs. When one exists, the call simply returns.
            if (activity.getSupportFragmentManager().findFragmentByTag("login_fragment") == null) {
                String adUrn2 = mpAd.getAdUrn();
                Intrinsics.checkNotNullExpressionValue(adUrn2, "getAdUrn(...)");
                // The ad's URN is wrapped in a StartAsqActionData so the dialog receives the
                // pending Asq start as a bundle along with its message.
                BaseActionData startAsqActionData = new StartAsqActionData(adUrn2);
                LoginOptionsDialogFragment.showWithMessage(activity.getSupportFragmentManager(), activity.getString(AppResources.StringIds.sendMessageLoginRequired), startAsqActionData.toBundle());
                return;
            }
            return;
        }
        // Reached only when both arguments are present, the user is logged in and the user is not
        // the ad's owner.
        SendMessageActivity.startAsqMessageIntent(activity, mpAd);
    }
}
