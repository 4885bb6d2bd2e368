/*
 * Shows a text-input dialog configured entirely from fragment arguments and reports the outcome
 * through EventBus as a UserInputStringEvent carrying the caller's tag. The static factories pack
 * values into a Bundle, and onCreateDialog reads them back, inflates the layout, applies the
 * optional message, field title, hint, length cap, initial value and line count, then builds the
 * dialog with MpAlertDialog.Builder. Confirming posts the trimmed text; cancelling or pressing a
 * custom negative button posts an event built with true instead of text.
 */
package com.evtetec.android.core.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.core.eventbus.UserInputStringEvent;
import com.evtetec.android.core.ui.R;

import de.greenrobot.event.EventBus;

public class TextInputDialogFragment extends DialogFragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_HINT = "hint";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_INPUT_FIELD_TITLE = "inputFieldTitle";
    public static final String ARG_VALUE = "value";
    public static final String ARG_MAX_CHARS = "maxChars";
    public static final String ARG_LINES = "lines";
    public static final String ARG_POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String ARG_NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    /**
     * Private, so callers of newInstance(Bundle) cannot name this key; without it, onCancel posts
     * an empty tag and the other events post null.
     */
    private static final String ARG_TAG = "tag";

    /**
     * Fragment manager tag used by every showWithTitle call, whatever request tag is passed.
     */
    public static final String TEXT_INPUT_DIALOG_TAG = "text_input_dialog_fragment";

    /**
     * The bundle becomes the arguments as given; int keys it lacks read back as -1 in
     * onCreateDialog.
     */
    @NonNull
    public static TextInputDialogFragment newInstance(final Bundle bundle) {
        TextInputDialogFragment fragment = new TextInputDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @NonNull
    public static TextInputDialogFragment newInstance(
            final String title,
            final String message,
            final String inputFieldTitle,
            final String hint,
            final String value,
            final int maxChars,
            final int lines,
            final String positiveText,
            final String negativeText,
            final String tag
    ) {
        // Every parameter is stored, nulls included, and -1 for maxChars or lines means no limit
        // and no line setup.
        final TextInputDialogFragment dialogFragment = new TextInputDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_INPUT_FIELD_TITLE, inputFieldTitle);
        args.putString(ARG_HINT, hint);
        args.putString(ARG_VALUE, value);
        args.putInt(ARG_MAX_CHARS, maxChars);
        args.putInt(ARG_LINES, lines);
        args.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeText);
        args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveText);
        args.putString(ARG_TAG, tag);

        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    public static void showWithTitle(final String title, final String hint, final String value, final int maxChars, @NonNull final FragmentActivity activity, String tag) {
        // Passes -1 for lines, so the keyboard's done action submits the input.
        showWithTitle(title, null, null, hint, value, maxChars, -1, null, null, activity, tag);
    }

    public static void showWithTitle(final String title, final String hint, final String value, @NonNull final FragmentActivity activity, String tag) {
        // Both limits are -1, so no counter or length filter is applied.
        showWithTitle(title, null, null, hint, value, -1, -1, null, null, activity, tag);
    }

    private static void showWithTitle(final String title, final String message, final String inputFieldTitle, final String hint, final String value, final int maxChars, final int lines, final String positiveText, final String negativeText, @NonNull final FragmentActivity activity, String tag) {
        // Message, field title and button texts are null, which hides the message views and keeps
        // the default OK and back buttons.
        DialogFragment fragment = newInstance(title, message, inputFieldTitle, hint, value, maxChars, lines, positiveText, negativeText, tag);
        // Lets back press or an outside touch cancel the dialog, which reaches onCancel below.
        fragment.setCancelable(true);
        fragment.show(activity.getSupportFragmentManager(), TEXT_INPUT_DIALOG_TAG);
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);
        // Relies on the arguments set by the factories; a missing tag falls back to an empty
        // string.
        EventBus.getDefault().post(new UserInputStringEvent(true, getArguments().getString(ARG_TAG, "")));
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final String title = getArguments().getString(ARG_TITLE);
        final String message = getArguments().getString(ARG_MESSAGE, null);
        final String inputFieldTitle = getArguments().getString(ARG_INPUT_FIELD_TITLE, null);
        final String hint = getArguments().getString(ARG_HINT);
        final String value = getArguments().getString(ARG_VALUE);
        // With -1 defaults, neither the counter block nor the line block runs.
        final int maxChars = getArguments().getInt(ARG_MAX_CHARS, -1);
        final int lines = getArguments().getInt(ARG_LINES, -1);
        final String negativeText = getArguments().getString(ARG_NEGATIVE_BUTTON_TEXT);
        final String positiveText = getArguments().getString(ARG_POSITIVE_BUTTON_TEXT);
        final String tag = getArguments().getString(ARG_TAG);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.text_input_dialog, null);

        final TextInputLayout inputLayout = view.findViewById(R.id.inputLayout);

        final TextView messageText = view.findViewById(R.id.messageTextView);
        // The null check only guards hiding, so an empty message with a missing view is skipped
        // quietly.
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        } else if (messageText != null) {
            messageText.setVisibility(View.GONE);
        }

        final TextView inputTextTitle = view.findViewById(R.id.inputTextTitle);
        if (!TextUtils.isEmpty(inputFieldTitle)) {
            inputTextTitle.setText(inputFieldTitle);
        } else if (inputTextTitle != null) {
            inputTextTitle.setVisibility(View.GONE);
        }

        final EditText inputText = view.findViewById(R.id.input);

        if (!TextUtils.isEmpty(hint)) {
            inputText.setHint(hint);
        }

        // The counter and the LengthFilter share one cap, so display and input agree: with 20,
        // typing stops at 20 characters and the counter reads n/20.
        if (maxChars > 0) {
            inputLayout.setCounterMaxLength(maxChars);
            inputLayout.setCounterEnabled(true);
            inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChars)});
        }

        // Filters are set first, so an initial value longer than maxChars is cut to the cap.
        if (!TextUtils.isEmpty(value)) {
            inputText.setText(value);
        }

        // With 1 the field becomes single-line; with 3 it wraps up to three lines; 0 or other
        // negatives change nothing here.
        if (lines >= 1) {
            inputText.setMaxLines(lines);
            inputText.setSingleLine(lines == 1);
        }

        // When no line count is given, the keyboard's done action submits the input and closes the dialog.
        if (lines == -1) {
            // Only -1 gets this; a value such as 0 gets neither max lines nor the done action.
            inputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Sends the same trimmed-text event as the positive button, then
                        // dismisses, which posts no cancel event.
                        EventBus.getDefault().post(new UserInputStringEvent(inputText.getText().toString().trim(), tag));
                        //Close dialog here.
                        dismiss();
                    }
                    // Returning false lets the default editor action handling still run.
                    return false;
                }
            });
        }

        // Deferred until the view is attached, so the cursor lands after the text set above.
        inputText.post(new Runnable() {
            @Override
            public void run() {
                // make cursor visible at the end of the fields text.
                if (!TextUtils.isEmpty(inputText.getText())) {
                    inputText.setSelection(inputText.getText().length());
                }
            }
        });

        final MpAlertDialog.Builder builder = new MpAlertDialog.Builder(activity);
        // A null or empty positive text falls back to the ok string.
        final String positiveButtonText = TextUtils.isEmpty(positiveText) ? getResources().getString(R.string.ok) : positiveText;

        // The overridden setTitle skips a null or empty title, leaving no title view; the default
        // back button has no listener, so its click only dismisses and posts nothing.
        builder.setTitle(title)
                .setView(view)
                .setCancelable(true)
                .setNegativeButton(R.string.back, null)
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        EventBus.getDefault().post(new UserInputStringEvent(inputText.getText().toString().trim(), tag));
                    }
                });

        // Replaces the back button with the given text and makes its click post the cancel-style
        // event.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    EventBus.getDefault().post(new UserInputStringEvent(true, tag));
                }
            });
        }

        builder.setInverseBackgroundForced(true);

        // Posts the cancel-style event with the request tag when the dialog itself is cancelled.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                EventBus.getDefault().post(new UserInputStringEvent(true, tag));
            }
        });

        // create adds the on-show setup for button fonts and the button bar; the soft input mode
        // opens the keyboard together with the dialog.
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return alertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
