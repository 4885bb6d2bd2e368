/*
 * Shows a dialog with one text field and reports the result through the default EventBus as a
 * UserInputStringEvent that carries the caller's tag. Callers build it with newInstance or
 * showWithTitle, which store every option in the fragment arguments. onCreateDialog reads the
 * options back, inflates the layout, sets up the hint, length counter, line count and buttons, and
 * installs the listeners. The positive button or the keyboard Done action posts the trimmed text;
 * cancelling or a custom negative button posts an event built with a true flag instead.
 * showWithTitle registers the fragment under one fixed fragment tag, so the caller's tag is used
 * only inside the events.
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.core.eventbus.UserInputStringEvent;

import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import unnamed.OuterFrameResources;
import com.evtetec.android.core.ui.dialog.DialogBuilders.ThemedAlertDialogBuilder;

public class TextInputDialog extends DialogFragment
{

    /**
     * These keys link newInstance to onCreateDialog, and a Bundle passed to newInstance(Bundle)
     * must use the same keys.
     */
    public static final String ARG_TITLE = "title";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_INPUT_FIELD_TITLE = "inputFieldTitle";
    public static final String ARG_HINT = "hint";
    public static final String ARG_VALUE = "value";
    public static final String ARG_MAX_CHARS = "maxChars";
    public static final String ARG_LINES = "lines";
    public static final String ARG_POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String ARG_NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    //fragment tag
    public static final String TEXT_INPUT_DIALOG_TAG = "text_input_dialog_fragment";
    /**
     * The caller's tag is sent back in every event this dialog posts, so subscribers can tell
     * which request a result answers.
     */
    private static final String ARG_TAG = "tag";

    public TextInputDialog()
    {

    }

    /**
     * All options go into the fragment arguments. A maxChars of zero or below means no limit, and
     * a lines value of -1 turns on the keyboard Done action. Null strings count as absent because
     * onCreateDialog checks for empty values.
     */
    @NonNull
    public static TextInputDialog newInstance(
            String title, String message, String inputFieldTitle, String hint, String value, int maxChars, int lines, String positiveButtonText, String negativeButtonText,
            String tag)
    {
        TextInputDialog fragment = new TextInputDialog();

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
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the dialog with a length limit, no message, no field title and default buttons. Lines
     * is -1, so the Done key submits the text.
     */
    public static void showWithTitle(
            String title, String hint, String value, int maxChars, @NonNull FragmentActivity activity,
            String tag)
    {

        showWithTitle(title, null, null, hint, value, maxChars, -1, null, null, activity, tag);
    }

    /**
     * Same as the overload above, but maxChars is -1, so there is no counter and no length filter.
     */
    public static void showWithTitle(
            String title, String hint, String value, @NonNull FragmentActivity activity,
            String tag)
    {

        showWithTitle(title, null, null, hint, value, -1, -1, null, null, activity, tag);
    }

    /**
     * Shows the fragment as cancelable. TEXT_INPUT_DIALOG_TAG is the fragment manager tag and is
     * separate from the event tag stored in the arguments.
     */
    private static void showWithTitle(
            String title, String message, String inputFieldTitle, String hint, String value,
            int maxChars, int lines, String positiveButtonText, String negativeButtonText,
            @NonNull FragmentActivity activity, String tag)
    {
        DialogFragment fragment =
                TextInputDialog.newInstance(title, message, inputFieldTitle, hint, value, maxChars, lines, positiveButtonText, negativeButtonText, tag);
        fragment.setCancelable(true);
        fragment.show(activity.getSupportFragmentManager(), TEXT_INPUT_DIALOG_TAG);
    }

    /**
     * Rebuilds a dialog from an existing argument Bundle, whose keys must match the ARG_
     * constants.
     */
    @NonNull
    public static TextInputDialog newInstance(Bundle arguments)
    {
        TextInputDialog fragment = new TextInputDialog();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Posts the true-flagged event when the dialog is cancelled. If no tag was stored, the tag is
     * an empty string.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog)
    {
        super.onCancel(dialog);
        EventBus.getDefault().post(new UserInputStringEvent(true, getArguments().getString(ARG_TAG, "")));
    }

    /**
     * Reads the arguments, inflates the dialog layout, applies each option and installs listeners
     * that post results to EventBus.
     */
    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        FragmentActivity activity = getActivity();

        String title = getArguments().getString(ARG_TITLE);
        String message = getArguments().getString(ARG_MESSAGE, null);
        String inputFieldTitle = getArguments().getString(ARG_INPUT_FIELD_TITLE, null);
        String hint = getArguments().getString(ARG_HINT);
        String value = getArguments().getString(ARG_VALUE);

        // When a key is missing, -1 applies: no length limit, and the Done-action mode.
        int maxChars = getArguments().getInt(ARG_MAX_CHARS, -1);
        int lines = getArguments().getInt(ARG_LINES, -1);

        String negativeButtonText = getArguments().getString(ARG_NEGATIVE_BUTTON_TEXT);
        String positiveButtonText = getArguments().getString(ARG_POSITIVE_BUTTON_TEXT);
        String tag = getArguments().getString(ARG_TAG);

        AlertDialog.Builder builder;

        LayoutInflater layoutInflater =
                (LayoutInflater)LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View view =
                layoutInflater.inflate(OuterFrameResources.Layout.text_input_dialog, null);
        final TextInputLayout layout =
                view.findViewById(OuterFrameResources.Id.inputLayout);
        TextView messageView = view.findViewById(OuterFrameResources.Id.messageTextView);

        // An empty or missing message hides the view. The null check covers only the hide branch,
        // so the layout must contain this view whenever a message is given.
        if (!TextUtils.isEmpty(message))
        {
            messageView.setText(message);
        }
        else if (messageView != null)
        {
            messageView.setVisibility(View.GONE);
        }
        TextView inputTitleView = view.findViewById(OuterFrameResources.Id.inputTextTitle);
        // The field title follows the same rule: it is shown only when non-empty, otherwise it is
        // removed with GONE.
        if (!TextUtils.isEmpty(inputFieldTitle))
        {
            inputTitleView.setText(inputFieldTitle);
        }
        else if (inputTitleView != null)
        {
            inputTitleView.setVisibility(View.GONE);
        }
        final EditText inputText =
                (EditText)view.findViewById(OuterFrameResources.Id.input);

        if (!TextUtils.isEmpty(hint))
        {
            inputText.setHint(hint);
        }

        // A positive limit shows the TextInputLayout counter and also caps input with a
        // LengthFilter. For maxChars 20, a 21st character is rejected. Replacing the filter array
        // drops any filters set on the field in the layout.
        if (maxChars > 0)
        {
            layout.setCounterMaxLength(maxChars);
            layout.setCounterEnabled(true);
            inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxChars)});
        }

        // The value is set after the filter is installed, so a preset value longer than maxChars
        // is cut to that length.
        if (!TextUtils.isEmpty(value))
        {
            inputText.setText(value);
        }

        // A lines value of 1 makes the field single-line; larger values let text wrap up to that
        // many lines.
        if (lines >= 1)
        {
            inputText.setMaxLines(lines);
            inputText.setSingleLine(lines == 1 ? true : false);
        }
        // Only the exact value -1, which is also the default, wires up the keyboard Done action; 0
        // and other negatives leave the IME unchanged.
        if (lines == -1)
        {
            inputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            inputText.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                    {
                        // Sends the same payload as the positive button, then closes the dialog
                        // itself, because this path is not a button click.
                        EventBus.getDefault().post(new UserInputStringEvent(inputText.getText().toString().trim(), tag));
                        TextInputDialog.this.dismiss();
                    }
                    // Returning false lets the framework continue its own handling of the action.
                    return false;
                }
            });
        }

        // Runs after the view is attached, when the text set above is in place. An empty field
        // needs no cursor move.
        inputText.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!TextUtils.isEmpty(inputText.getText()))
                {
                    inputText.setSelection(inputText.getText().length()); //cursor to end of text
                }
            }
        });

        builder = new ThemedAlertDialogBuilder(activity);

        // Sets the default label for the positive button when none was given.
        if (TextUtils.isEmpty(positiveButtonText))
            positiveButtonText = getResources().getString(OuterFrameResources.ResString.ok);

        // The default negative button only dismisses and posts nothing. The positive button posts
        // the trimmed text, and the AlertDialog then closes on the click.
        builder.setTitle(title)
               .setView(view)
               .setCancelable(true)
               .setNegativeButton(OuterFrameResources.ResString.back, null)
               .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener()
               {
                   @Override
                   public void onClick(DialogInterface dialog, int which)
                   {
                       EventBus.getDefault().post(new UserInputStringEvent(inputText.getText().toString().trim(), tag));
                   }
               });

        // The builder keeps only the last negative button set, so a custom label replaces the
        // default one and also posts the true-flagged event.
        if (!TextUtils.isEmpty(negativeButtonText))
        {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    EventBus.getDefault().post(new UserInputStringEvent(true, tag));
                }
            });
        }

        builder.setInverseBackgroundForced(true);
        // Posts the true-flagged event with the tag read above, which may be null here, unlike in
        // onCancel.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                EventBus.getDefault().post(new UserInputStringEvent(true, tag));
            }
        });

        Dialog dialog = builder.create();
        // Asks for the soft keyboard to show as soon as the dialog window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;

    }

    /**
     * Adds nothing beyond what the superclass does.
     */
    @Override
    public void onResume()
    {
        super.onResume();


    }
}
