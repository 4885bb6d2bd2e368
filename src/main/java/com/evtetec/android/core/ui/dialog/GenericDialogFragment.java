/*
 * Builds a themed alert dialog from values held in its arguments bundle. It then routes button
 * presses to a target fragment, or to the activity if that activity is a DialogClickListener. One
 * of the two setDialogFragmentBundle overloads fills the arguments before showing; showWithMessage
 * does this for string resources. onCreateDialog reads the stored type, title, message or layout,
 * button labels, inner bundle and optional MpEvent. It posts that event on the default EventBus
 * after a button press, and on cancel. Subclasses can swap the builder, title, message and
 * cancel-button behaviour through the public hooks.
 */
package com.evtetec.android.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import unnamed.DialogClickListener;
import de.greenrobot.event.EventBus;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OuterFrameResources;
import androidx.annotation.StringRes;

/**
 * fragment to show a dialog with a positive button and, if wanted, a cancel button
 * <p>
 * Fill the arguments with setDialogFragmentBundle before showing, or override the setTitle / setMessage methods in
 * your inheriting fragment.
 */
public class GenericDialogFragment extends DialogFragment {

    /**
     * Tag under which showWithMessage adds the fragment.
     */
    public static final String DIALOG_TAG = "GenericDialog";

    private static final String BUNDLE = "bundle";
    private static final String TYPE = "type";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE_BUTTON_TEXT = "positiveButtonText";
    private static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    private static final String CUSTOM_VIEW = "custom_view";
    public static final String MP_EVENT = "mpEvent";

    /**
     * Neither setter writes this key, so callers who want no cancel button must put false into the
     * arguments themselves.
     */
    public static final String SHOW_CANCEL_BUTTON = "ShowCancelButton";

    public enum Type {
        TEXT, CUSTOM_VIEW
    }

    /**
     * Marks the dialog as TEXT. A button text of 0 is stored as is and later replaced by the
     * default OK or Cancel label.
     */
    public static void setDialogFragmentBundle(@NonNull Bundle bundle, CharSequence title, CharSequence message,
                                               int positiveButtonText, int negativeButtonText, @Nullable Bundle innerBundle, MpEvent mpEvent) {
        bundle.putSerializable(TYPE, Type.TEXT);
        bundle.putParcelable(BUNDLE, innerBundle);
        bundle.putSerializable(MP_EVENT, mpEvent);
        bundle.putCharSequence(TITLE, title);
        bundle.putCharSequence(MESSAGE, message);
        bundle.putInt(POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putInt(NEGATIVE_BUTTON_TEXT, negativeButtonText);
    }

    /**
     * Marks the dialog as CUSTOM_VIEW and stores no message, so onCreateDialog inflates the layout
     * id instead of calling setMessage.
     */
    public static void setDialogFragmentBundle(@NonNull Bundle bundle, CharSequence title, @LayoutRes int customViewLayout,
                                               int positiveButtonText, int negativeButtonText, @Nullable Bundle innerBundle, MpEvent mpEvent) {
        bundle.putSerializable(TYPE, Type.CUSTOM_VIEW);
        bundle.putParcelable(BUNDLE, innerBundle);
        bundle.putSerializable(MP_EVENT, mpEvent);
        bundle.putCharSequence(TITLE, title);
        bundle.putInt(CUSTOM_VIEW, customViewLayout);
        bundle.putInt(POSITIVE_BUTTON_TEXT, positiveButtonText);
        bundle.putInt(NEGATIVE_BUTTON_TEXT, negativeButtonText);
    }

    /**
     * Shows a text dialog on the activity; a title of 0 shows none. The buttons report back to the
     * activity (a DialogClickListener) with innerBundle.
     */
    public static void showWithMessage(@StringRes int title, @StringRes int message, @StringRes int positiveButtonText,
                                       @StringRes int negativeButtonText, FragmentActivity activity, @Nullable Bundle innerBundle) {
        Bundle arguments = new Bundle();
        // A title of 0 becomes null, which setTitle then skips. The message has no such case and
        // must be a valid resource.
        setDialogFragmentBundle(arguments, title == 0 ? null : activity.getString(title), activity.getString(message),
                positiveButtonText, negativeButtonText, innerBundle, null);
        GenericDialogFragment fragment = new GenericDialogFragment();
        fragment.setArguments(arguments);
        // Unlike InfoDialogFragment.showWithMessage, this shows without first looking for an
        // existing fragment under the tag.
        fragment.show(activity.getSupportFragmentManager(), DIALOG_TAG);
    }

    /**
     * Hook for subclasses. getActivity is attached while onCreateDialog calls this.
     */
    public AlertDialog.Builder getDialogBuilder() {
        return new DialogBuilders.ThemedAlertDialogBuilder(getActivity());
    }

    @StringRes
    public int getNegativeButtonText() {
        // getInt yields 0 when the key is absent, and 0 means the default label. For example,
        // negativeButtonText 0 gives the Cancel string.
        int id = getArguments().getInt(NEGATIVE_BUTTON_TEXT);
        return id == 0 ? OuterFrameResources.ResString.cancel : id;
    }

    @StringRes
    public int getPositiveButtonText() {
        int id = getArguments().getInt(POSITIVE_BUTTON_TEXT);
        // For example, positiveButtonText 0 gives the OK string.
        return id == 0 ? OuterFrameResources.ResString.ok : id;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (getArguments() != null) {
            // onCancel covers back presses and outside touches. The stored event is marked
            // cancelled and posted, as the negative button does.
            MpEvent event = (MpEvent) getArguments().getSerializable(MP_EVENT);
            if (event != null) {
                event.setIsCancelled(true);
                EventBus.getDefault().post(event);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These finals are captured by the click lambdas below. The inner bundle may be null.
        final Bundle bundle = getArguments().getParcelable(BUNDLE);
        // Null when neither setter filled the arguments, in which case neither message nor custom
        // view is set.
        final Type type = (Type) getArguments().getSerializable(TYPE);
        final MpEvent mpEvent = (MpEvent) getArguments().getSerializable(MP_EVENT);

        final int positiveButtonText = getPositiveButtonText();
        final int negativeButtonText = getNegativeButtonText();

        final boolean showCancelButton = shouldShowCancelButton();

        final AlertDialog.Builder builder = getDialogBuilder();

        // Runs through the overridable hook, so subclasses can supply the title without it being
        // in the arguments.
        setTitle(builder);

        if (type == Type.TEXT) {
            setMessage(builder);
        } else if (type == Type.CUSTOM_VIEW) {
            builder.setView(getArguments().getInt(CUSTOM_VIEW));
        }

        // A target fragment takes precedence over the activity and receives RESULT_OK with the
        // inner bundle as extras. The event is posted whichever receiver handled the click, or if
        // none did.
        builder.setPositiveButton(positiveButtonText, (dialog, which) -> {
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                        bundle != null ? new Intent().putExtras(bundle) : new Intent());
            } else if (getActivity() != null && getActivity() instanceof DialogClickListener) {
                ((DialogClickListener) getActivity()).doPositiveClick(bundle);
            }
            if (mpEvent != null) {
                EventBus.getDefault().post(mpEvent);
            }
        });
        if (showCancelButton) {
            // Mirrors the positive path with RESULT_CANCELED and doNegativeClick. The event is
            // marked cancelled before it is posted.
            builder.setNegativeButton(negativeButtonText, (dialog, which) -> {
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED,
                                bundle != null ? new Intent().putExtras(bundle) : new Intent());
                    } else if (getActivity() != null && getActivity() instanceof DialogClickListener) {
                        ((DialogClickListener) getActivity()).doNegativeClick(bundle);
                    }
                    if (mpEvent != null) {
                        mpEvent.setIsCancelled(true);
                        EventBus.getDefault().post(mpEvent);
                    }
            }).setInverseBackgroundForced(true);
        }
        // Uses the runtime class name, so subclasses show up under their own names.
        MpCrashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onCreateDialog()");
        // A ThemedAlertDialogBuilder attaches its show listener inside create, so the styling
        // fixes run when the dialog appears.
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        MpCrashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onDestroy()");
    }

    /**
     * Null or empty messages leave the builder without a message.
     */
    public void setMessage(@NonNull AlertDialog.Builder builder) {
        final CharSequence message = getArguments().getCharSequence(MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
    }

    public void setTitle(@NonNull AlertDialog.Builder builder) {
        final CharSequence title = getArguments().getCharSequence(TITLE);
        // With a ThemedAlertDialogBuilder, this inflates the custom title view.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
    }

    public boolean shouldShowCancelButton() {
        // Defaults to true when the key is absent.
        return getArguments().getBoolean(SHOW_CANCEL_BUTTON, true);
    }
}
