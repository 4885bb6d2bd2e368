/*
 * Shows a single-button info dialog, optionally with a never-show-again checkbox or an
 * HTML-formatted message. newInstance and newInstanceSpannable write the title id, message, button
 * text, checkbox flag, inner bundle and spannable flag into the arguments. Every showWithMessage
 * overload ends in the five-argument form, which shows nothing while a fragment with
 * INFO_DIALOG_TAG exists. The non-cancellable helpers skip that check. On a button press,
 * onCreateDialog's handler notifies a DialogClickListener activity and posts
 * NeverShowDialogAgainEvent if the checkbox is ticked, and onStart makes links in the message
 * clickable.
 */
package com.evtetec.android.core.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.eventbus.NeverShowDialogAgainEvent;

import unnamed.DialogClickListener;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import unnamed.OuterFrameResources;

/**
 * fragment to show info dialogs with a single button and, if wanted, a never-show-again checkbox
 */
public class InfoDialogFragment extends DialogFragment {

    private static final String MESSAGE = "message";
    private static final String TITLE = "title";
    private static final String BUTTON_TEXT = "ButtonText";
    private static final String BUNDLE = "bundle";
    private static final String NEVER_SHOW_AGAIN_OPTION = "neverShowAgainOption";
    private static final String SPANNABLE = "spannable";
    public static final String INFO_DIALOG_TAG = "infoDialog";

    /**
     * onCreateDialog sets a title only for ids above 0, so this value means no title.
     */
    private static final int NO_TITLE = 0;

    @NonNull
    public static InfoDialogFragment newInstance(int titleStringId, String message,
                                                 boolean neverShowAgain, Bundle bundle) {
        // Passes a null button text, which onCreateDialog replaces with the OK string.
        return newInstance(titleStringId, message, neverShowAgain, null, bundle);
    }

    public static void showWithMessage(String message, @NonNull FragmentActivity activity) {
        showWithMessage(NO_TITLE, message, activity);
    }

    @NonNull
    public static InfoDialogFragment newInstance(int titleStringId, String message, boolean neverShowAgain,
                                                 String buttonString, Bundle bundle) {
        final InfoDialogFragment fragment = new InfoDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(TITLE, titleStringId);
        args.putString(MESSAGE, message);
        // A null value here still falls back to OK, because the defaulted getString also returns
        // the default for an explicit null.
        args.putString(BUTTON_TEXT, buttonString);
        args.putBoolean(NEVER_SHOW_AGAIN_OPTION, neverShowAgain);
        // Stored with putBundle and read back with getParcelable, which works because a Bundle is
        // Parcelable.
        args.putBundle(BUNDLE, bundle);
        args.putBoolean(SPANNABLE, false);
        fragment.setArguments(args);
        return fragment;
    }

    public static void showWithMessage(int titleId, int messageId, @NonNull FragmentActivity activity) {
        showWithMessage(titleId, activity.getResources().getString(messageId), activity);
    }

    public static void showWithMessage(int titleId, int messageId, @NonNull FragmentActivity activity, Bundle bundle) {
        showWithMessage(titleId, activity.getResources().getString(messageId), false, activity, bundle);
    }

    public static void showWithMessage(int titleStringId, String message, @NonNull FragmentActivity activity) {
        showWithMessage(titleStringId, message, false, activity, null);
    }

    public static void showWithMessage(int titleId, int messageId, boolean neverShowAgain,
                                       @NonNull FragmentActivity activity) {
        showWithMessage(titleId, activity.getResources().getString(messageId),
                neverShowAgain, activity, null);
    }

    public static void showWithMessage(int titleStringId, String message, @NonNull FragmentActivity activity,
                                       Bundle bundle) {
        showWithMessage(titleStringId, message, false, activity, bundle);
    }

    public static void showWithMessage(int titleStringId, String message, boolean neverShowAgain,
                                       @NonNull FragmentActivity activity, Bundle bundle) {
        final FragmentManager manager = activity.getSupportFragmentManager();
        // If an info dialog is already attached under the tag, this message is dropped without
        // being shown.
        if (manager.findFragmentByTag(INFO_DIALOG_TAG) == null) {
            final InfoDialogFragment dialog = newInstance(titleStringId, message,
                    neverShowAgain, bundle);
            dialog.setCancelable(true);
            dialog.show(manager, INFO_DIALOG_TAG);
        }
    }

    @NonNull
    public static InfoDialogFragment newInstanceSpannable(int titleStringId, String message,
                                                          boolean neverShowAgain, String buttonId, Bundle bundle) {
        final InfoDialogFragment fragment = new InfoDialogFragment();
        final Bundle args = new Bundle();
        args.putInt(TITLE, titleStringId);
        args.putString(MESSAGE, message);
        args.putString(BUTTON_TEXT, buttonId);
        args.putBoolean(NEVER_SHOW_AGAIN_OPTION, neverShowAgain);
        args.putBundle(BUNDLE, bundle);
        // The only difference from newInstance: the message is parsed as HTML in onCreateDialog.
        args.putBoolean(SPANNABLE, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Show a dialog that cannot be cancelled with back or a touch outside of it
     *
     * @param message The dialog message to show
     * @param activity The activity that will show the dialog
     * @param bundle An optional Bundle object if your OK button triggers specific code in your Activity
     */
    public static void showNonCancellableWithMessage(String message, @NonNull FragmentActivity activity, Bundle bundle) {
        // No tag check here, so this can be added while another info dialog is present.
        final DialogFragment fragment = InfoDialogFragment.newInstance(NO_TITLE, message, false, null, bundle);
        // Blocks dismissal by back press or outside touch, so only the button closes the dialog.
        fragment.setCancelable(false);
        fragment.show(activity.getSupportFragmentManager(), INFO_DIALOG_TAG);
    }

    public static void showNonCancellableWithMessageAndButtonText(String message, String button,
                                                                  @NonNull FragmentActivity activity) {
        // Same as above, but with a caller-supplied button label and no inner bundle.
        final DialogFragment fragment = InfoDialogFragment.newInstance(NO_TITLE, message, false, button, null);
        fragment.setCancelable(false);
        fragment.show(activity.getSupportFragmentManager(), INFO_DIALOG_TAG);
    }


    public static void showWithSpannableMessage(int titleStringId, String message, String buttonText,
                                                @NonNull FragmentActivity activity) {
        final FragmentManager manager = activity.getSupportFragmentManager();
        // Same duplicate guard as showWithMessage.
        if (manager.findFragmentByTag(INFO_DIALOG_TAG) == null) {
            final InfoDialogFragment dialog = newInstanceSpannable(titleStringId, message,
                    false, buttonText, null);
            dialog.setCancelable(true);
            dialog.show(manager, INFO_DIALOG_TAG);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new DialogBuilders.ThemedAlertDialogBuilder(getActivity());
        final Bundle bundle = getArguments().getParcelable(BUNDLE);
        final int titleID = getArguments().getInt(TITLE);
        // Falls back to OK when the key is missing or holds null.
        final String buttonTextString = getArguments().getString(BUTTON_TEXT, getResources().getString(OuterFrameResources.ResString.ok));
        final boolean neverShowAgain = getArguments().getBoolean(NEVER_SHOW_AGAIN_OPTION, false);

        // Titles of 0 or below are skipped. Positive ids go through
        // ThemedAlertDialogBuilder.setTitle, which inflates the custom title view.
        if (titleID > 0) {
            builder.setTitle(titleID);
        }

        // The plain message is always set first and is replaced below when the spannable flag is
        // on.
        builder.setMessage(getArguments().getString(MESSAGE));

        if (getArguments().getBoolean(SPANNABLE, false)) {
            // The flags make paragraph and blockquote boundaries single line breaks instead of
            // blank lines.
            builder.setMessage(Html.fromHtml(getArguments().getString(MESSAGE), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE));
        }

        if (neverShowAgain) {
            // Inflated without a parent. The checkbox is looked up later from the shown dialog by
            // id.
            View view = View.inflate(getActivity(), OuterFrameResources.ResLayout.alert_dialog_checkbox, null);
            builder.setView(view);
        }
        // The only button. Without a DialogClickListener activity, a press just dismisses the
        // dialog.
        builder.setPositiveButton(buttonTextString, (dialog, which) -> {
            if (getActivity() != null && getActivity() instanceof DialogClickListener) {
                ((DialogClickListener) getActivity()).doPositiveClick(bundle);
            }
            // The lookup runs at click time and returns null when the checkbox layout was not
            // added, so no event is posted then.
            if (getDialog() != null && getDialog().findViewById(OuterFrameResources.ResId.checkbox) != null) {
                if (((CheckBox) getDialog().findViewById(OuterFrameResources.ResId.checkbox)).isChecked()) {
                    // The event has no payload, so it does not say which dialog it came from.
                    EventBus.getDefault().post(new NeverShowDialogAgainEvent());
                }
            }
        });
        // create on the themed builder attaches the show-time styling listener.
        return builder.create();
    }

    @Override
    public void onStart() {
        // The dialog is shown during super.onStart, so its message view exists afterwards.
        // LinkMovementMethod makes links from the HTML message clickable.
        super.onStart();
        ((TextView) getDialog().findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
