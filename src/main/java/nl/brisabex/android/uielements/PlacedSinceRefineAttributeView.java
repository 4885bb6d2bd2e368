/*
 * Refine row for the placed-since filter. Its title comes from a string resource, and its value
 * comes from the current placed-since selection in SearchParams. A click opens a new
 * PlacedSinceSelectionDialogFragment, sets the given fragment as its target and shows it with the
 * activity's support fragment manager. No current selection is handed to the dialog.
 */
package nl.brisabex.android.uielements;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.fragment.dialog.PlacedSinceSelectionDialogFragment;

class PlacedSinceRefineAttributeView extends RefineAttributeView {
    private final SearchParams searchParams;

    public static PlacedSinceRefineAttributeView createFor(SearchParams searchParams) {
        return new PlacedSinceRefineAttributeView(searchParams);
    }

    private PlacedSinceRefineAttributeView(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    public View.OnClickListener getClickListener(final FragmentActivity activity, final Fragment targetFragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlacedSinceSelectionDialogFragment dialogFragment = PlacedSinceSelectionDialogFragment.newInstance();
                dialogFragment.setTargetFragment(targetFragment, 0);
                dialogFragment.show(activity.getSupportFragmentManager(), "placedSinceDialogTag");
            }
        };
    }

    @Override
    protected String getDisplayTitle() {
        return MpApplication.getAppContext().getString(R.string.placedSince);
    }

    @Override
    public String getDisplayValue() {
        // Read on every call, so the row shows changes made to the shared SearchParams after this
        // view was created.
        return this.searchParams.getPlacedSinceSelection().getDisplayString();
    }


}
