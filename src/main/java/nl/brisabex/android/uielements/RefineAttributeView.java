/*
 * Builds one row of the refine dialog and a shared from/to number dialog. getView inflates a
 * name/value row from the subclass's title and value, returns null when the title is empty, and
 * otherwise attaches the subclass's click listener. showIntegerRangeSelectionDialog prepares both
 * halves with initLayout and shows the dialog with the keyboard requested. On OK it parses both
 * fields, swaps them when both are present and reversed, and hands them to the listener.
 */
package nl.brisabex.android.uielements;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;

/**
 * Abstract base class for views for the refine dialog dependent of the type of attribute that has to be refined.
 */
abstract class RefineAttributeView {

    /**
     * Sentinel that leaves the field empty, so -1 itself can never be pre-filled as a starting
     * value.
     */
    static final int NO_VALUE_SPECIFIED = -1;

    private static void displayValueLabel(TextView text, int valueString) {
        // Resource ids are positive, so zero or less means no label. The label is then hidden, and
        // a placeholder resource is used so setHint never receives an invalid id.
        boolean hasValue = valueString > 0;
        text.setHint(hasValue ? valueString : R.string.dummyString);
        text.setVisibility(hasValue ? View.VISIBLE : View.GONE);
    }

    private View inflateView(Context context) {
        View result = null;

        String displayTitle = getDisplayTitle();
        // A null or empty title means the attribute is not refinable; no row is inflated and
        // getView passes the null on to the caller.
        if (TextUtils.isEmpty(displayTitle)) {
            // Do not refine on this
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        result = inflater.inflate(R.layout.refine_search_attribute_item, null);
        TextView itemName = (TextView) result.findViewById(R.id.itemName);
        itemName.setText(displayTitle);

        String displayValue = getDisplayValue();
        TextView itemValue = (TextView) result.findViewById(R.id.itemValue);
        itemValue.setText(displayValue);
        return result;
    }

    private static void initLayout(View layout, int labelResource, int hintResourcePrefix, int hintResourcePostfix, int initialValue) {
        displayValueLabel((TextView) layout.findViewById(R.id.prefixLabel), hintResourcePrefix);
        displayValueLabel((TextView) layout.findViewById(R.id.postfixLabel), hintResourcePostfix);

        TextView label = (TextView) layout.findViewById(R.id.label);
        label.setText(labelResource);

        EditText value = (EditText) layout.findViewById(R.id.value);
        // For example, an initialValue of 2000 fills in "2000", while NO_VALUE_SPECIFIED leaves
        // the field blank so its hint shows.
        if (initialValue != NO_VALUE_SPECIFIED) {
            value.setText("" + initialValue);
        }

        // On focus the cursor moves to the end of any existing text, so typing appends to the
        // pre-filled number.
        value.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                try {
                    EditText editText = (EditText) view;
                    editText.setSelection(editText.getText().length());
                } catch (Exception e) {
                    // Moving the cursor may fail; ignore
                }
            }
        });
    }

    private static Integer parseInputValue(View layout) {
        EditText value = (EditText) layout.findViewById(R.id.value);
        final String valueString = value.getText().toString();
        try {
            // Empty or non-numeric text, such as "" or "12a", yields null, and that null reaches
            // the listener as is.
            return Integer.parseInt(valueString);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    protected abstract String getDisplayTitle();

    protected abstract String getDisplayValue();

    public abstract View.OnClickListener getClickListener(FragmentActivity activity, Fragment fragment);

    /**
     * Returns null for attributes without a title, so callers must check before adding the row.
     */
    public View getView(FragmentActivity activity, Fragment fragment) {
        View result = inflateView(activity);
        if (result != null) {
            result.setOnClickListener(getClickListener(activity, fragment));
        }
        return result;
    }

    interface IntegerRangeSelectedListener {
        void rangeSelected(Integer from, Integer to);
    }

    /**
     * Both halves share the same prefix and postfix hint resources; only their label and starting
     * value differ.
     */
    static void showIntegerRangeSelectionDialog(final FragmentActivity activity, String title, final int initialFrom, final int initialTo, int hintResourcePrefix, int hintResourcePostfix, final IntegerRangeSelectedListener listener) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View dialogLayout = inflater.inflate(R.layout.integer_from_to_dialog, null);

        final View fromLayout = dialogLayout.findViewById(R.id.fromValueLayout);
        initLayout(fromLayout, R.string.valueFromHint, hintResourcePrefix, hintResourcePostfix, initialFrom);
        final View toLayout = dialogLayout.findViewById(R.id.toValueLayout);
        initLayout(toLayout, R.string.valueToHint, hintResourcePrefix, hintResourcePostfix, initialTo);

        final Dialog dialog = new MpAlertDialog.Builder(activity).setTitle(title).setView(dialogLayout)
                .setNegativeButton(R.string.back, (dialogInterface, whichButton) -> {

                })
                .setPositiveButton(R.string.ok, (dialogInterface, whichButton) -> {
                    Integer fromValue = parseInputValue(fromLayout);
                    Integer toValue = parseInputValue(toLayout);

                    // The swap happens only when both values parsed. For example, from 500 and to
                    // 100 become 100 and 500; if either is null, the pair is passed on unchanged.
                    if (fromValue != null && toValue != null) {
                        // Swap values when in the wrong order
                        if (fromValue > toValue) {
                            int tmp = fromValue;
                            fromValue = toValue;
                            toValue = tmp;
                        }
                    }

                    // With a null listener, the entered values are simply discarded.
                    if (listener != null) {
                        listener.rangeSelected(fromValue, toValue);
                    }
                })
                .create();

        Window window = dialog.getWindow();
        // The keyboard is requested through the window before show, so it appears together with
        // the dialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

}
