/*
 * Offers the SearchParams.PlacedSince values as a list dialog and reports the tapped value to a
 * listener. The list items are the enum's display strings in declaration order, and a tap maps its
 * position back to the constant with the same index. The listener is the target fragment if one is
 * set, otherwise the host activity. If neither implements PlacedSinceSelectionDialogListener, the
 * tap only closes the dialog.
 */
package nl.brisabex.android.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.search.SearchParams;

/**
 * Let the user select a placed-since value. The result is communicated through the
 * {@link PlacedSinceSelectionDialogListener} interface.
 */
public class PlacedSinceSelectionDialogFragment extends DialogFragment {
    public static final String TAG = "placedSinceDialogTag";

    public static PlacedSinceSelectionDialogFragment newInstance() {
        return new PlacedSinceSelectionDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();

        List<String> displayValues = new ArrayList<>();
        // The display order equals the enum's declaration order, and the click handler depends on
        // this to turn a row position back into a value.
        SearchParams.PlacedSince[] placedSince = SearchParams.PlacedSince.values();
        for (SearchParams.PlacedSince ps : placedSince) {
            displayValues.add(ps.getDisplayString());
        }

        final String[] valuesToDisplay = displayValues.toArray(new String[displayValues.size()]);

        // Cancel has no listener and only closes the dialog.
        AlertDialog.Builder builder = new MpAlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.placedSince))
                .setInverseBackgroundForced(true)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setItems(
                        valuesToDisplay,
                        (DialogInterface dialog, int position) -> {
                            // The target fragment, when one is set, takes precedence over the
                            // activity.
                            Object targetListener = activity;
                            Fragment targetFragment = getTargetFragment();
                            if (targetFragment != null) {
                                targetListener = targetFragment;
                            }
                            if (targetListener != null
                                    && targetListener instanceof PlacedSinceSelectionDialogListener
                                    && dialog instanceof AlertDialog) {

                                // For example, a tap on the third row yields values()[2], the
                                // third declared constant.
                                SearchParams.PlacedSince value = SearchParams.PlacedSince.values()[position];
                                ((PlacedSinceSelectionDialogListener) targetListener).placedSinceValueSelected(value);
                            }
                        });

        return builder.create();
    }
}
