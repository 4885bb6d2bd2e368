/*
 * Shows each value of one search attribute as a checkable row and reports the ticked values when
 * OK is pressed. forNormalSearch packs the title, preselected ids, attribute and source into the
 * arguments, and onCreateDialog reads them back. A checked array, updated by row taps, is read on
 * OK to collect the chosen values. These go with the attribute and source to the target fragment
 * or activity.
 */
package nl.brisabex.android.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import unnamed.AttributeValuesListener;

/**
 * Lets the user pick values of one search attribute. On OK the checked values go to the target
 * fragment (or else the activity) when it is an {@link AttributeValuesListener}.
 */
public class AttributeSelectionDialogFragment extends DialogFragment {
    /**
     * Argument keys shared by forNormalSearch and onCreateDialog, so both sides must use the same
     * constants.
     */
    private static final String TITLE = "title";
    private static final String SELECTED_IDS = "selected_ids";
    private static final String ATTRIBUTE = "attribute";
    private static final String SOURCE = "source";

    /**
     * The values whose ids are in selectedIds (may be null) start checked.
     */
    public static AttributeSelectionDialogFragment forNormalSearch(String title, int categoryId, ArrayList<String> selectedIds,
                                                                   SearchAttribute attribute, SearchRefineSource source) {
        AttributeSelectionDialogFragment fragment = new AttributeSelectionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putStringArrayList(SELECTED_IDS, selectedIds);
        bundle.putSerializable(ATTRIBUTE, attribute);
        bundle.putSerializable(SOURCE, source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are expected from forNormalSearch; requireArguments throws if none were set.
        final SearchAttribute attribute = (SearchAttribute) requireArguments().getSerializable(ATTRIBUTE);
        final SearchRefineSource source = (SearchRefineSource) requireArguments().getSerializable(SOURCE);
        ArrayList<String> selectedIds = requireArguments().getStringArrayList(SELECTED_IDS);
        final List<SearchAttributeValue> values = attribute.getValues();
        String[] names = new String[values.size()];
        // One array serves as the dialog's initial state and is mutated by the tap listener, so on
        // OK it holds the current ticks; index i matches names[i] and values.get(i).
        final boolean[] checked = new boolean[values.size()];
        for (int i = 0; i < values.size(); i++) {
            names[i] = values.get(i).getName();
            // A null id list leaves every row unchecked; with ids ["3"] and values whose ids are
            // "1" and "3", only the second row starts checked.
            checked[i] = selectedIds != null && selectedIds.contains(values.get(i).getId());
        }

        return new MpAlertDialog.Builder(requireActivity())
                .setTitle(requireArguments().getString(TITLE))
                .setCancelable(true)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(R.string.back, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    Fragment targetFragment = getTargetFragment();
                    // The target fragment takes precedence over the activity, and a target that is
                    // not an AttributeValuesListener receives nothing.
                    Object target = targetFragment != null ? targetFragment : getActivity();
                    if (target instanceof AttributeValuesListener) {
                        // Collected in the attribute's value order, not in tap order.
                        List<SearchAttributeValue> selected = new ArrayList<>();
                        for (int i = 0; i < values.size(); i++) {
                            if (checked[i]) selected.add(values.get(i));
                        }
                        ((AttributeValuesListener) target).onAttributeValuesSelected(attribute, selected, source);
                    }
                })
                .create();
    }
}
