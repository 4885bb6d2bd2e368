/*
 * Builds the location-and-distance refine row. Its text is derived from the radius and postcode in
 * SearchParams. A click swaps in a LocationSelectionFragment through the hosting activity's
 * FragmentContentHandler. That fragment is seeded from the current coordinates, postcode, radius
 * and sort order, and gets the caller's fragment as its target.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.fragment.FragmentContentHandler;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchParams.SortOrder;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.fragment.dialog.LocationSelectionFragment;

public class LocationRefineAttributeView extends RefineAttributeView {

    private final SearchParams  searchParams;
    /**
     * Captured once per instance for the string lookups in getDisplayTitle and getDisplayValue.
     */
    private final Context       appContext = MpApplication.getAppContext();

    private LocationRefineAttributeView() {
        this(null);
    }

    private LocationRefineAttributeView(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public static LocationRefineAttributeView createFor(SearchParams searchParams) {
        return new LocationRefineAttributeView(searchParams);
    }

    public static void handleLocationViewClick(FragmentContentHandler contentHandler,
                                               @Nullable Fragment targetFragment,
                                               SearchParams      searchParams,
                                               SearchRefineSource source) {
        // The fragment is produced inside the supplier, so searchParams is read only when
        // updateContentView invokes it. The content is tagged "location_fragment" and swapped with
        // the platform fade-in and fade-out animations.
        contentHandler.updateContentView(
                        () -> {
                            final SortOrder sortOrder = searchParams.getSortOrder();

                            // Three flags come from the sort order and postcode mode.
                            // DISTANCE_ASCENDING makes the first and third flags true,
                            // DISTANCE_DESCENDING makes both false, and any other order gives
                            // false and true. The middle flag is true only when the search is not
                            // by postcode.
                            Fragment fragment = LocationSelectionFragment.newInstance(searchParams.getLatitude(),
                                                                                      searchParams.getLongitude(),
                                                                                      searchParams.getPostcode(),
                                                                                      searchParams.getRadius(),
                                                                                      sortOrder == SortOrder.DISTANCE_ASCENDING,
                                                                                      !searchParams.isPostcodeSearch(),
                                                                                      sortOrder != SortOrder.DISTANCE_DESCENDING,
                                                                                      R.string.ok,
                                                                                      source);
                            // targetFragment is nullable here, so the new fragment may end up with
                            // no target; the request code is 0.
                            fragment.setTargetFragment(targetFragment, 0);

                            return fragment;
                        },
                        "location_fragment",
                        true,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
    }

    @Override
    public View.OnClickListener getClickListener(
            FragmentActivity activity,
            Fragment targetFragment,
            SearchRefineSource source,
            @Nullable RefineAttributeClickListener listener) {
        // The activity must implement FragmentContentHandler, otherwise the cast throws
        // ClassCastException when the row is clicked.
        return v -> handleLocationViewClick(
                (FragmentContentHandler) activity,
                targetFragment,
                searchParams,
                source
        );
    }

    @Override
    public String getDisplayTitle() {
        return appContext.getString(R.string.locationAndDistance);
    }

    @Override
    public String getDisplayValue() {
        // A radius of zero or less shows the unlimited text. Otherwise the format string gets the
        // radius plus either the postcode or the locationDistanceFromYours fallback. For example,
        // radius 10 with an empty or null postcode formats 10 with the fallback text.
        if (searchParams.getRadius() <= 0) {
            return appContext.getString(R.string.locationRadiusUnlimited);
        } else {
            final String postcode = searchParams.getPostcode();
            final String postcodeText = (TextUtils.isEmpty(postcode) ? appContext.getString(R.string.locationDistanceFromYours) : postcode);

            return appContext.getString(
                    R.string.locationDistanceFromPostcodeFormat,
                    searchParams.getRadius(),
                    postcodeText
            );
        }
    }
}
