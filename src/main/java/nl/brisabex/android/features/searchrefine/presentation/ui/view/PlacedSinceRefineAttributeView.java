/*
 * Builds the placed-since refine row, visible only inside this package. The title is a fixed
 * string resource, and the value is the display string of the placed-since selection in
 * SearchParams. Each click creates a new PlacedSinceSelectionDialogFragment, targets it at the
 * caller's fragment with request code 0 and shows it under "placedSinceDialogTag". This click path
 * does not consult the source or a RefineAttributeClickListener.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.fragment.dialog.PlacedSinceSelectionDialogFragment;

class PlacedSinceRefineAttributeView extends RefineAttributeView {

    private final SearchParams searchParams;

    private PlacedSinceRefineAttributeView(SearchParams searchParams) {
        this.searchParams   = searchParams;
    }

    public static PlacedSinceRefineAttributeView createFor(SearchParams searchParams) {
        return new PlacedSinceRefineAttributeView(searchParams);
    }

    @Override
    public View.OnClickListener getClickListener(
            FragmentActivity activity,
            Fragment targetFragment,
            @NonNull SearchRefineSource source,
            @Nullable RefineAttributeClickListener listener) {
        return v -> {
            PlacedSinceSelectionDialogFragment fragment = PlacedSinceSelectionDialogFragment.newInstance();
            fragment.setTargetFragment(targetFragment, 0);
            fragment.show(activity.getSupportFragmentManager(), "placedSinceDialogTag");
        };
    }

    @Override
    public String getDisplayTitle() {
        return MpApplication.getAppContext().getString(R.string.placedSince);
    }

    @Override
    public String getDisplayValue() {
        // getPlacedSinceSelection() must return non-null, since its display string is read
        // directly.
        return searchParams.getPlacedSinceSelection().getDisplayString();
    }
}
