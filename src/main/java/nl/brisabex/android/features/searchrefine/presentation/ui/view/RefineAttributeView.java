/*
 * Base for one name/value row on the search refine screen. Subclasses supply a title, a display
 * value and a click listener, and getView inflates the row from them, returning null when the
 * title is empty. A static helper builds a two-field from/to integer dialog and prefills each
 * field unless its value is -1. On OK it parses both fields, puts them in ascending order when
 * both parse, and hands them to the listener, where a blank or non-numeric field arrives as null.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

abstract class RefineAttributeView {

    /**
     * A label id of zero or below hides the label, and the dummy string is set as its hint so
     * setHint never receives the non-positive id.
     */
    private static void displayValueLabel(TextView textView, int labelId) {
        boolean visible = labelId > 0;
        textView.setHint(visible ? labelId : R.string.dummyString);
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null when the title is null or empty, which getView reads as no row for this
     * attribute; otherwise the title and value fill the shared item layout.
     */
    private View inflateView(Context context) {
        final String title = getDisplayTitle();
        if (TextUtils.isEmpty(title)) {
            return null;
        } else {
            View attributeView = LayoutInflater.from(context).inflate(nl.brisabex.android.R.layout.refine_search_attribute_item, null);
            TextView text = (TextView) attributeView.findViewById(nl.brisabex.android.R.id.itemName);
            text.setText(title);
            String displayValue = getDisplayValue();
            text = (TextView) attributeView.findViewById(nl.brisabex.android.R.id.itemValue);
            text.setText(displayValue);
            return attributeView;
        }
    }

    /**
     * Fills one half of the range dialog with optional prefix and postfix labels, the field
     * caption and a starting number, where -1 means an empty field. For example, integerValue 2000
     * shows "2000", while -1 leaves the field blank.
     */
    private static void initLayout(View layout, int textHint, int prefixLabel, int postfixLabel, int integerValue) {
        TextView labelView = (TextView) layout.findViewById(nl.brisabex.android.R.id.prefixLabel);
        displayValueLabel(labelView, prefixLabel);

        labelView = (TextView) layout.findViewById(nl.brisabex.android.R.id.postfixLabel);
        displayValueLabel(labelView, postfixLabel);

        labelView = (TextView) layout.findViewById(nl.brisabex.android.R.id.label);
        labelView.setText(textHint);

        final EditText text = (EditText) layout.findViewById(nl.brisabex.android.R.id.value);
        if (integerValue != -1)
            text.setText("" + integerValue);
        
        // Moving the cursor to the end on focus lets typing append to a prefilled number; any
        // exception from setSelection is swallowed.
        text.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                try {
                    text.setSelection(text.getText().length());
                } catch (Exception e) {}
            }
        });
    }

    /**
     * Returns null for blank or non-integer text, and also for numbers outside int range such as
     * "3000000000", because parseInt throws NumberFormatException for all of these.
     */
    private static Integer parseInputValue(View layout) {
        final EditText text = (EditText) layout.findViewById(nl.brisabex.android.R.id.value);
        String inputText = text.getText().toString();
        try {
            return Integer.parseInt(inputText);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A fromValue or toValue of -1 leaves that field empty. A null listener means OK only closes
     * the dialog.
     */
    public static void showIntegerRangeSelectionDialog(FragmentActivity activity, String title, int fromValue,
                                                       int toValue, int prefixValueStringResource, int postfixValueStringResource,
                                                       final IntegerRangeSelectedListener rangeSelectedListener) {

        final View dialogView = LayoutInflater.from(activity).inflate(nl.brisabex.android.R.layout.integer_from_to_dialog, null);

        final View fromLayout = dialogView.findViewById(nl.brisabex.android.R.id.fromValueLayout);
        initLayout(fromLayout, R.string.valueFromHint, prefixValueStringResource, postfixValueStringResource, fromValue);

        final View toLayout = dialogView.findViewById(nl.brisabex.android.R.id.toValueLayout);
        initLayout(toLayout, R.string.valueToHint, prefixValueStringResource, postfixValueStringResource, toValue);

        // The negative button's handler is empty, so the dialog closes without calling the
        // listener.
        Dialog dialog = new MpAlertDialog.Builder(activity).setTitle(title).setView(dialogView).setNegativeButton(R.string.back, (dialog1, which) -> {
        }).setPositiveButton(R.string.ok, (dialog12, which) -> {
            Integer from = parseInputValue(fromLayout);
            Integer to = parseInputValue(toLayout);
            // Swap the from/to values if they're entered incorrectly
            if (from != null && to != null) {
                // For example, from 500 and to 100 become from 100 and to 500; when either side is
                // null, no swap happens and the listener gets the other side with null.
                if (to < from) {
                    int x = to;
                    to = from;
                    from = x;
                }
            }
            if (rangeSelectedListener != null)
                rangeSelectedListener.rangeSelected(from, to);
        }).create();
        // Asks for the soft keyboard to be visible as the dialog opens so the user can type at
        // once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    /**
     * Get the view in which the selected attribute and its value are displayed, or null if there should be no view for this attribute.
     */
    public View getView(FragmentActivity activity, Fragment fragment, @NonNull SearchRefineSource refineSource, @Nullable RefineAttributeClickListener refineAttributeClickListener) {
        // getClickListener is only asked for when a row was actually inflated.
        View view = inflateView(activity);
        if (view != null)
            view.setOnClickListener(getClickListener(activity, fragment, refineSource, refineAttributeClickListener));
        return view;
    }

    public abstract View.OnClickListener getClickListener(FragmentActivity activity, Fragment fragment, @NonNull SearchRefineSource refineSource, @Nullable RefineAttributeClickListener refineAttributeClickListener);

    public abstract String getDisplayTitle();

    public abstract String getDisplayValue();

    /**
     * Receives the parsed range; either value is null when its field was blank or not a valid int,
     * and when both are present fromValue is not greater than toValue.
     */
    public interface IntegerRangeSelectedListener {

        void rangeSelected(Integer fromValue, Integer toValue);

    }
}
