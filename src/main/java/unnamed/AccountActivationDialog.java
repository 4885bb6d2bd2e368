/*
 * Shows the outcome of an account activation and, on success, logs the activated user in.
 * showForResult stores the UserAccountActivatedEvent in the fragment arguments, and onCreateDialog
 * reads it back and fills the inherited builder with text and buttons. If a different user is
 * already signed in, login waits for the positive button; otherwise it runs while the dialog is
 * built. The otherUserLoggedIn field is set during building and read later by
 * dismissButtonListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.api.AuthToken;
import com.evtetec.android.core.datamodel.api.UserIdentityResponse;
import com.evtetec.android.core.eventbus.UserAccountActivatedEvent;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;

import nl.brisabex.android.service.LoginController;

import org.koin.java.KoinJavaComponent;
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi;
import androidx.annotation.NonNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

public class AccountActivationDialog extends BaseDialogFragment {
    /**
     * Bundle key shared by showForResult, which writes the event, and onCreateDialog, which reads
     * it back; the two must match.
     */
    private static final String ACTIVATION_RESULT = "activationResult";
    public static final String TAG = "r7";

    public static final String GA_GO_TO_BUY = "Buy";
    public static final String GA_GO_TO_SELL = "Sell";

    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Source of the login state and the current user id read by otherUserLoggedIn.
     */
    HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    /**
     * Set only on the success path of onCreateDialog. On failure it keeps its default of false, so
     * dismissing the failure dialog still sends the Buy event.
     */
    private boolean otherUserLoggedIn;

    /**
     * show the dialog with the activation result
     */
    public static void showForResult(final UserAccountActivatedEvent activationResult,
                                     final FragmentActivity activity) {
        final Bundle activationResultBundle = new Bundle();
        // The event is stored as a Serializable, so it is restored with the arguments when the
        // dialog is recreated.
        activationResultBundle.putSerializable(ACTIVATION_RESULT, activationResult);

        final AccountActivationDialog dialog = new AccountActivationDialog();
        dialog.setArguments(activationResultBundle);

        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public int getTitleResource() {
        return MainResources.Strings.accountActivationDialogTitle;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Assumes the arguments were set by showForResult; without them getArguments returns null
        // and this line throws.
        final UserAccountActivatedEvent resultEvent = (UserAccountActivatedEvent) getArguments().getSerializable(ACTIVATION_RESULT);
        boolean isSuccess = !resultEvent.hasError();
        if (isSuccess) {
            setLine1(getString(MainResources.Strings.accountActivationSuccessLine1));
            otherUserLoggedIn = otherUserLoggedIn(resultEvent.getUserId());
            if (otherUserLoggedIn) {
                setLine2(getString(MainResources.Strings.accountActivationSuccessOtherUserLoggedInLine2));
                setSloganVisibility(false);
                builder.setPositiveButton(MainResources.Strings.accountActivationSuccessButtonYesLogin, new OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        loginActivatedUser(resultEvent.getUserIdentityResponse());
                    }
                })
                        .setNegativeButton(MainResources.Strings.accountActivationSuccessButtonNoThanks, dismissButtonListener);
            } else {
                setLine2(getString(MainResources.Strings.accountActivationSuccessLine2));
                builder.setPositiveButton(MainResources.Strings.accountActivationSuccessButtonSearch, dismissButtonListener)
                        .setNegativeButton(MainResources.Strings.accountActivationSuccessButtonSell, sellButtonListener);
                loginActivatedUser(resultEvent.getUserIdentityResponse());
            }
        } else {
            setLine1(resultEvent.getErrorMessage());
            setSloganVisibility(false);
            builder.setPositiveButton(MainResources.Strings.accountActivationFailureButtonText, dismissButtonListener);
            setErrorImage();
        }

        // savedInstanceState is null only on first creation, so the success or failure event is
        // sent once and not again after, for example, a rotation.
        if (savedInstanceState == null) {
            analyticsTracker.sendEvent(GAEventCategory.HP, (isSuccess ? GoogleAnalyticsEvents.ACCOUNT_ACTIVATION_SUCCESS : GoogleAnalyticsEvents.ACCOUNT_ACTIVATION_FAIL).getValue(), "");
        }

        return builder.create();
    }

    /**
     * Returns true only if someone is logged in and their id differs from userId. Current "a" with
     * activated "b" gives true, "a" with "a" gives false, and no session gives false.
     */
    public boolean otherUserLoggedIn(String userId) {
        String currentUserId = hzUserSettings.getCurrentUserId();
        return hzUserSettings.isUserLoggedIn() && !currentUserId.equals(userId);
    }

    /**
     * Does nothing unless the access token, refresh token and user are all present. Otherwise it
     * returns without discarding settings or logging anyone in.
     */
    private void loginActivatedUser(final UserIdentityResponse userIdentityResponse) {
        final AuthToken authToken = userIdentityResponse.getAuth();
        if (authToken != null && authToken.getAccessToken() != null && authToken.getRefreshToken() != null &&
                userIdentityResponse.getUser() != null) {
            // Discard the stored settings of the previous user.
            SettingsPrefs.discardUserSettings();
            // Log the user in.
            LoginController.handleLoginSuccess(authToken.getAccessToken(), authToken.getRefreshToken(), userIdentityResponse.getUser(), "ActivationLink");
        }
    }

    /**
     * Shared by the search, no-thanks and failure buttons. The Buy event is skipped when another
     * user was logged in.
     */
    final private OnClickListener dismissButtonListener = new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            if (!otherUserLoggedIn) {
                analyticsTracker.sendEvent(GAEventCategory.HP, GoogleAnalyticsEvents.ACCOUNT_ACTIVATION.getValue(), GA_GO_TO_BUY);
            }

            dismiss();
        }
    };

    /**
     * Sends the Sell event and opens the screen from NavigationActionsSyi.openIm; it does not call
     * dismiss itself.
     */
    private final OnClickListener sellButtonListener = (dialog, which) -> {
        analyticsTracker.sendEvent(GAEventCategory.HP, GoogleAnalyticsEvents.ACCOUNT_ACTIVATION.getValue(), GA_GO_TO_SELL);
        startActivity(NavigationActionsSyi.openIm());
    };

}
