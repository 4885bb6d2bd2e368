/*
 * Builds the rows of a search-refine screen and a shared integer-range dialog. Subclasses give a
 * title, a value text and a click listener; getView inflates a row from the first two and wires
 * the third, returning null when the title is empty. showIntegerRangeSelectionDialog sets up two
 * identical from/to input layouts through initLayout, and on OK reads both with parseInputValue,
 * orders them, and passes them to the listener.
 */
package unnamed;

import android.view.WindowManager;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributeClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.ui.dialog.DialogBuilders;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.R;

public abstract class RefineSearchAttribute {
    /**
     * Either argument is null when its field was empty or not a valid integer.
     */
    public interface RangeSelectedListener {
        void rangeSelected(Integer num, Integer num2);
    }

    private static void displayValueLabel(TextView view, int i) {
        // Only a positive resource id shows the label; zero or negative hides it and sets the
        // placeholder string as hint.
        boolean z = i > 0;
        view.setHint(z ? i : CoreR.string.dummyString);
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    private View inflateView(Context context) {
        String displayTitle = getDisplayTitle();
        // An empty or null title means no row is built, and getView then returns null.
        if (TextUtils.isEmpty(displayTitle)) {
            return null;
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.refine_search_attribute_item, null);
        ((TextView) inflate.findViewById(R.id.itemName)).setText(displayTitle);
        String displayValue = getDisplayValue();
        ((TextView) inflate.findViewById(R.id.itemValue)).setText(displayValue);
        return inflate;
    }

    private static void initLayout(View view, int i, int i2, int i3, int i4) {
        displayValueLabel((TextView) view.findViewById(R.id.prefixLabel), i2);
        displayValueLabel((TextView) view.findViewById(R.id.postfixLabel), i3);
        ((TextView) view.findViewById(R.id.label)).setText(i);
        final EditText editText = (EditText) view.findViewById(R.id.value);
        // -1 marks "no preset value", so a genuine value of -1 cannot be prefilled.
        if (i4 != -1) {
            editText.setText("" + i4);
        }
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view2, boolean z) {
                if (z) {
                    try {
                        // Moves the cursor to the end of any prefilled text when the field gains
                        // focus.
                        editText.setSelection(editText.getText().length());
                    } catch (Exception e) {
                        // a failed cursor move is ignored
                    }
                }
            }
        });
    }

    private static Integer parseInputValue(View view) {
        String obj = ((EditText) view.findViewById(R.id.value)).getText().toString();
        try {
            // Empty text, signs alone, decimals or numbers beyond int range all give null, e.g.
            // "12" gives 12 but "" or "1.5" gives null.
            return Integer.parseInt(obj);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * i and i2 are the prefilled from and to values (-1 for none); i3 and i4 are the prefix and
     * postfix label resources, shared by both fields.
     */
    public static void showIntegerRangeSelectionDialog(FragmentActivity activity, String title, int i, int i2, int i3, int i4, final RangeSelectedListener rangeSelectedListener) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.integer_from_to_dialog, null);
        final View fromLayout = inflate.findViewById(R.id.fromValueLayout);
        initLayout(fromLayout, CoreR.string.valueFromHint, i3, i4, i);
        final View toLayout = inflate.findViewById(R.id.toValueLayout);
        initLayout(toLayout, CoreR.string.valueToHint, i3, i4, i2);
        // The back button has an empty handler, so it only closes the dialog.
        Dialog dialog = new DialogBuilders.ThemedAlertDialogBuilder(activity).setTitle(title).setView(inflate).setNegativeButton(CoreR.string.back, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i5) {
            }
        }).setPositiveButton(CoreR.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i5) {
                Integer parseInputValue = RefineSearchAttribute.parseInputValue(fromLayout);
                Integer parseInputValue2 = RefineSearchAttribute.parseInputValue(toLayout);
                // swap so that the lower value is always reported first
                if (!(parseInputValue == null || parseInputValue2 == null || parseInputValue2.intValue() >= parseInputValue.intValue())) {
                    Integer swap = parseInputValue2;
                    parseInputValue2 = parseInputValue;
                    parseInputValue = swap;
                }
                RangeSelectedListener rangeSelectedListener2 = rangeSelectedListener;
                // The listener is optional; with null, OK just closes the dialog.
                if (rangeSelectedListener2 != null) {
                    rangeSelectedListener2.rangeSelected(parseInputValue, parseInputValue2);
                }
            }
        }).create();
        // The keyboard opens together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    public abstract View.OnClickListener getClickListener(FragmentActivity activity, Fragment fragment, @NonNull SearchRefineSource searchRefineSource, @Nullable RefineAttributeClickListener searchNonAttributeClickListener);

    public abstract String getDisplayTitle();

    public abstract String getDisplayValue();

    /**
     * Returns null when the subclass gives no title, so callers must check before adding the view.
     */
    public View getView(FragmentActivity activity, Fragment fragment, @NonNull SearchRefineSource searchRefineSource, @Nullable RefineAttributeClickListener searchNonAttributeClickListener) {
        View inflateView = inflateView(activity);
        if (inflateView != null) {
            inflateView.setOnClickListener(getClickListener(activity, fragment, searchRefineSource, searchNonAttributeClickListener));
        }
        return inflateView;
    }
}
