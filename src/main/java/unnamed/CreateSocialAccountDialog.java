/*
 * Shows a themed alert dialog that asks the user to create an account from a social login token.
 * showWithArguments stores the token and login provider in the fragment arguments. The positive
 * button reads them back, along with the newsletter checkbox state, and passes all three to
 * socialCreateAccount on the merged API. Button presses, cancelling and taps on the legal links
 * each send an analytics event through a tracker resolved from Koin. The disclaimer text gets
 * clickable terms and privacy links that open in a Chrome tab.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import nl.brisabex.android.fragment.MpDialogFragment;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import androidx.annotation.NonNull;

public class CreateSocialAccountDialog extends MpDialogFragment {

    /**
     * Tag under which showWithArguments adds the dialog to the FragmentManager.
     */
    public static final String DIALOG_TAG = "CreateSocialAccountDialogFragment";
    /**
     * Argument key for the social login token read back by the positive button.
     */
    public static final String TOKEN = "token";

    private static final String LOGIN_PROVIDER = "loginProvider";

    /**
     * Event label attached to every analytics event this dialog sends.
     */
    public static final String GOOGLE_LABEL = "Google";
    /**
     * Resolved from Koin once, when each dialog instance is constructed.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with no parent because the AlertDialog builder hosts it through setView.
        final View createAccountView = View.inflate(getActivity(), ViewResourceIds.LayoutResources.create_account_optins, null);

        return createDialog(getActivity(), createAccountView);
    }

    private Dialog createDialog(@NonNull Activity activity, @NonNull View createAccountView) {
        final AlertDialog.Builder builder = new DialogBuilders.ThemedAlertDialogBuilder(activity);
        // Links are wired on the inflated view before it is handed to the builder.
        setDisclaimerLinks(createAccountView);

        builder.setView(createAccountView)
                .setInverseBackgroundForced(true)
                .setPositiveButton(ResourceIds.StringIds.createYourAccount, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // getArguments() is non-null only when the dialog was opened through
                        // showWithArguments, and the opt-in is read from the live dialog at click
                        // time.
                        ApiProvider.getInstance().getMergedApi().socialCreateAccount(getArguments().getString(TOKEN), getArguments().getString(LOGIN_PROVIDER), getNewsletterOptIn());
                        getAnalyticsTracker(CreateSocialAccountDialog.this).sendEvent(GAEventCategory.LOGIN, "UserRegistrationAttempt", GOOGLE_LABEL);
                    }
                })
                .setNegativeButton(ResourceIds.StringIds.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Explicit dismiss for the negative button, while back press or an outside
                        // touch reaches the cancel listener below, and both paths log the same
                        // event name.
                        dismiss();
                        getAnalyticsTracker(CreateSocialAccountDialog.this).sendEvent(GAEventCategory.LOGIN, "CancelCreateAccount", GOOGLE_LABEL);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        getAnalyticsTracker(CreateSocialAccountDialog.this).sendEvent(GAEventCategory.LOGIN, "CancelCreateAccount", GOOGLE_LABEL);
                    }
                });

        return builder.create();
    }

    /**
     * Looks the checkbox up in the dialog window, not the inflated view, so getDialog() must be
     * non-null when this is called.
     */
    private boolean getNewsletterOptIn() {
        CompoundButton newsletterOptInCheck = getDialog().findViewById(ViewResourceIds.IdResources.newsletterOptInCheck);
        return newsletterOptInCheck.isChecked();
    }

    private void setDisclaimerLinks(View view) {
        ClickableSpan termsClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Terms and privacy taps log the same page path and differ only in page type.
                getAnalyticsTracker(CreateSocialAccountDialog.this).sendPageView("/STATIC/General_Terms_Conditions", AnalyticsPageType.LEGAL_TERMS);
                BrowserLauncher.openUrlInChromeTab(getString(ResourceIds.StringIds.termsUrl));
            }
        };
        ClickableSpan privacyClickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getAnalyticsTracker(CreateSocialAccountDialog.this).sendPageView("/STATIC/General_Terms_Conditions", AnalyticsPageType.LEGAL_PRIVACY);
                BrowserLauncher.openUrlInChromeTab(getString(ResourceIds.StringIds.privacyPolicyUrl));
            }
        };

        TextView disclaimer = view.findViewById(ViewResourceIds.IdResources.disclaimer);
        // The disclaimer gets both spans, while the newsletter text below is processed with none.
        com.evtetec.android.core.designsystem.utils.MpTextUtils.processLinkAnnotations(disclaimer, termsClickable, privacyClickable);

        TextView newsLetterOpt = view.findViewById(ViewResourceIds.IdResources.newsletterOptIn);
        com.evtetec.android.core.designsystem.utils.MpTextUtils.processLinkAnnotations(newsLetterOpt);

        // A tap on the newsletter text only shows the checkbox, and nothing here hides it again.
        view.findViewById(ViewResourceIds.IdResources.newsletterOptIn).setOnClickListener(clicked -> view.findViewById(ViewResourceIds.IdResources.newsletterOptInCheck).setVisibility(View.VISIBLE));
    }

    /**
     * Builds the argument bundle and shows a new dialog under DIALOG_TAG.
     */
    public static void showWithArguments(@NonNull FragmentManager fm, String token, String loginProvider) {
        Bundle arguments = new Bundle();
        arguments.putString(TOKEN, token);
        arguments.putString(LOGIN_PROVIDER, loginProvider);

        CreateSocialAccountDialog createSocialAccountDialog = new CreateSocialAccountDialog();
        createSocialAccountDialog.setArguments(arguments);
        createSocialAccountDialog.show(fm, DIALOG_TAG);
    }

    /**
     * Static accessor to the private tracker, used by the anonymous listeners above.
     */
    public static AnalyticsTracker getAnalyticsTracker(CreateSocialAccountDialog createSocialAccountDialog) {
        return createSocialAccountDialog.analyticsTracker;
    }

    /**
     * Static accessor to the private opt-in lookup, with the same non-null dialog requirement.
     */
    public static boolean getNewsletterOptIn(CreateSocialAccountDialog createSocialAccountDialog) {
        return createSocialAccountDialog.getNewsletterOptIn();
    }

}
