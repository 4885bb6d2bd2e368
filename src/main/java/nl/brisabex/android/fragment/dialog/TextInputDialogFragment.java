/*
 * Shows a dialog with one text field and reports the outcome over the default EventBus as a
 * UserInputStringEvent that carries the tag given by the caller. Callers go through showWithTitle
 * or newInstance, which pack every option into the fragment arguments, and onCreateDialog reads
 * them back and builds the layout and buttons. The positive button and the keyboard Done action
 * post the trimmed text. Cancelling and a custom negative button post a cancelled event, while the
 * default back button posts nothing.
 */
package nl.brisabex.android.fragment.dialog;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.event.UserInputStringEvent;
import nl.brisabex.android.utils.MultiScreenHelper;

public class TextInputDialogFragment extends DialogFragment {

    /**
     * Key for the caller's own tag, which is copied into every posted event; it is not the
     * fragment manager tag.
     */
    private static final String ARG_TAG = "tag";
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_HINT = "hint";
    public static final String ARG_VALUE = "value";
    public static final String ARG_MAX_CHARS = "maxChars";
    public static final String ARG_POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String ARG_NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    public static final String ARG_LINES = "lines";
    public static final String ARG_INPUT_FIELD_TITLE = "inputFieldTitle";
    /**
     * Fragment manager tag shared by every dialog opened through showWithTitle, so it does not
     * tell two dialogs apart.
     */
    public static final String TEXT_INPUT_DIALOG_TAG = "text_input_dialog_fragment";

    /**
     * maxChars and lines use -1 for "not set", the same default onCreateDialog falls back to. Null
     * strings make onCreateDialog hide the matching view or use a default.
     */
    public static TextInputDialogFragment newInstance(String title, String message, String inputFieldTitle, String hint,
                                                      String value, int maxChars, int lines, String positiveButtonText, String negativeButtonText, String tag) {
        TextInputDialogFragment f = new TextInputDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_INPUT_FIELD_TITLE, inputFieldTitle);
        args.putString(ARG_HINT, hint);
        args.putString(ARG_VALUE, value);
        args.putInt(ARG_MAX_CHARS, maxChars);
        args.putInt(ARG_LINES, lines);
        args.putString(ARG_NEGATIVE_BUTTON_TEXT, negativeButtonText);
        args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);
        args.putString(ARG_TAG, tag);
        f.setArguments(args);
        return f;
    }

    // Single line dialog.
    public static void showWithTitle(String title, String hint, String value, FragmentActivity activity, String tag) {
        // lines of -1 turns on the keyboard Done handling in onCreateDialog, and maxChars of -1
        // leaves the length counter off.
        showWithTitle(title, null, null, hint, value, -1, -1, null, null, activity, tag);
    }

    // Dialog with a character limit
    public static void showWithTitle(String title, String hint, String value, int maxChars, FragmentActivity activity, String tag) {
        showWithTitle(title, null, null, hint, value, maxChars, -1, null, null, activity, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The empty default keeps the tag in the cancel event non-null when no tag was stored.
        final String dialogTag = getArguments().getString(ARG_TAG, "");
        UserInputStringEvent event = new UserInputStringEvent(true, dialogTag);
        EventBus.getDefault().post(event);
    }
    private static void showWithTitle(String title, String message, String inputFieldTitle, String hint,
                                      String value, int maxChars, int lines, String positiveButtonText, String negativeButtonText, FragmentActivity activity, String tag) {

        DialogFragment dialog = newInstance(title, message, inputFieldTitle, hint, value, maxChars, lines,
                positiveButtonText, negativeButtonText, tag);
        dialog.setCancelable(true);
        dialog.show(activity.getSupportFragmentManager(), TEXT_INPUT_DIALOG_TAG);
    }

    /**
     * The bundle must use the ARG_ keys; a missing key reads back as null, or -1 for the two
     * numbers.
     */
    public static TextInputDialogFragment newInstance(Bundle bundle) {
        TextInputDialogFragment fragment = new TextInputDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final FragmentActivity ownerActivity = getActivity();
        final String title = getArguments().getString(ARG_TITLE);
        String message = getArguments().getString(ARG_MESSAGE, null);
        String inputFieldTitle = getArguments().getString(ARG_INPUT_FIELD_TITLE, null);
        String hint = getArguments().getString(ARG_HINT);
        String value = getArguments().getString(ARG_VALUE);
        // -1 means no length limit and no line setting; any value of zero or less also skips the
        // limit below.
        int maxChars = getArguments().getInt(ARG_MAX_CHARS, -1);
        int maxLines = getArguments().getInt(ARG_LINES, -1);
        String cancelButtonText = getArguments().getString(ARG_NEGATIVE_BUTTON_TEXT);
        String okButtonText = getArguments().getString(ARG_POSITIVE_BUTTON_TEXT);
        final String tag = getArguments().getString(ARG_TAG);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the builder attaches the view; this is what the
        // InflateParams suppression is for.
        final View ll = inflater.inflate(R.layout.text_input_dialog, null);
        final TextInputLayout inputLayout = (TextInputLayout) ll.findViewById(R.id.inputLayout);
        final TextView messageTextView = (TextView) ll.findViewById(R.id.messageTextView);
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
        } else {
            // Hidden rather than left empty when there is no message.
            MultiScreenHelper.changeVisibility(messageTextView, View.GONE);
        }
        final TextView inputTextTitle = (TextView) ll.findViewById(R.id.inputTextTitle);
        if (!TextUtils.isEmpty(inputFieldTitle)) {
            inputTextTitle.setText(inputFieldTitle);
        } else {
            MultiScreenHelper.changeVisibility(inputTextTitle, View.GONE);
        }

        final EditText inputText = (EditText) ll.findViewById(R.id.input);
        if (!TextUtils.isEmpty(hint)) {
            inputText.setHint(hint);
        }

        // The counter and the length filter use the same limit. With maxChars 50 the counter reads
        // 0/50 and a 51st character is rejected.
        if (maxChars > 0) {
            inputLayout.setCounterMaxLength(maxChars);
            inputLayout.setCounterEnabled(true);
            inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChars)});
        }

        // Set after the filters, so a preset value longer than maxChars is cut to that length.
        if (!TextUtils.isEmpty(value)) {
            inputText.setText(value);
        }

        // Check if maxlines is set
        if (maxLines >= 1) {
            inputText.setMaxLines(maxLines);
            // If only 1 line, set singleline to true
            inputText.setSingleLine(maxLines == 1);
        }

        // For single line dialogs, add support for action done on keyboard.
        if (maxLines == -1) {
            inputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        // Posts the same trimmed text as the positive button and then closes the
                        // dialog itself.
                        UserInputStringEvent evt = new UserInputStringEvent(inputText.getText().toString().trim(), tag);
                        // Send event when done is pressed on the keyboard
                        EventBus.getDefault().post(evt);
                        TextInputDialogFragment.this.dismiss();
                    }
                    // Returning false lets the field's default editor action run as well.
                    return false;
                }
            });
        }

        // Set cursor on last character
        inputText.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the cursor is placed after the view is set up with its preset text;
                // the check skips an empty field.
                if (!TextUtils.isEmpty(inputText.getText())) {
                    inputText.setSelection(inputText.getText().length());
                }
            }
        });

        MpAlertDialog.Builder builder = new MpAlertDialog.Builder(ownerActivity);

        // A null or empty label falls back to the R.string.ok text.
        if (TextUtils.isEmpty(okButtonText)) {
            // default string
            okButtonText = getResources().getString(R.string.ok);
        }

        // The default back button has no listener, so it only closes the dialog without posting an
        // event. The block below replaces it when a custom label is given.
        builder.setTitle(title).setView(ll).setCancelable(true).setNegativeButton(R.string.back, null)
                .setPositiveButton(okButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Send event with string typed, when ok button is pressed
                        UserInputStringEvent evt = new UserInputStringEvent(inputText.getText().toString().trim(), tag);
                        EventBus.getDefault().post(evt);
                    }
                });

        // Only a custom negative button reports a cancelled event; its label is the caller's text.
        if (!TextUtils.isEmpty(cancelButtonText)) {
            builder.setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {

                    // send cancel event
                    UserInputStringEvent evt = new UserInputStringEvent(true, tag);
                    EventBus.getDefault().post(evt);
                }
            });
        }

        builder.setInverseBackgroundForced(true);

        // Covers closing by the back key or by a tap outside the dialog, which count as cancels
        // because the dialog is cancelable.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                // send cancel event
                UserInputStringEvent evt = new UserInputStringEvent(true, tag);
                EventBus.getDefault().post(evt);
            }
        });
        final Dialog dialog = builder.create();
        // Show the soft keyboard when the dialog opens
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The window is set to show the soft keyboard at once, so the user can type without
        // tapping the field.
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
