/*
 * Supplies the placed-since refine attribute for a search. Its title comes from a string resource,
 * and its value is the stored params' placed-since selection formatted for display. Its click
 * listener opens a placed-since dialog aimed at the given fragment.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.search.SearchParams;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public class SearchRefineFactory extends RefineSearchAttribute {

    private final SearchParams searchParams;

    /**
     * The constructor is private, so instances come only from createFor.
     */
    private SearchRefineFactory(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public static SearchRefineFactory createFor(SearchParams searchParams) {
        return new SearchRefineFactory(searchParams);
    }

    @Override
    public View.OnClickListener getClickListener(FragmentActivity activity, Fragment fragmentArg, @NonNull SearchRefineSource searchRefineSource, @Nullable SearchNonAttributeClickListener listener) {
        // The view, source and listener arguments are not used, and each click builds a new
        // dialog.
        return (v) -> {
            PlacedSinceDialog dialog = PlacedSinceDialog.newInstance();
            // The target fragment with request code 0 lets the dialog reach fragmentArg through
            // getTargetFragment.
            dialog.setTargetFragment(fragmentArg, 0);
            dialog.show(activity.getSupportFragmentManager(), "placedSinceDialogTag");
        };
    }

    @Override
    public String getDisplayTitle() {
        return MpApplication.getAppContext().getString(ResourceIds8.StringIds.placedSince);
    }

    @Override
    public String getDisplayValue() {
        // The value is read from the stored params on each call and is not cached.
        return SearchDisplayUtil.getDisplayString(searchParams.getPlacedSinceSelection());
    }
}
