/*
 * A search refine option for location and distance. It supplies a title, a summary built from the
 * radius and postcode in the stored SearchParams, and a click listener that replaces the content
 * view with a location picker prefilled from those params. The SearchParams are fixed when
 * createFor builds the option and are read again on each display or click.
 */
package unnamed;

import com.evtetec.android.core.ui.fragment.FragmentContentHandler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.datamodel.search.SearchParams;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import androidx.annotation.Nullable;

public class LocationRefineOption extends RefineSearchAttribute {
    /**
     * The application context is taken once at construction, so string lookups here do not depend
     * on any activity.
     */
    private final Context appContext = MpApplication.getAppContext();
    private final SearchParams searchParams;

    public static LocationRefineOption createFor(SearchParams searchParams) {
        return new LocationRefineOption(searchParams);
    }

    private LocationRefineOption() {
        this(null);
    }

    private LocationRefineOption(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    public View.OnClickListener getClickListener(final androidx.fragment.app.FragmentActivity activity, final Fragment targetFragment,
                                                 SearchRefineSource searchRefineSource,
                                                 @Nullable SearchNonAttributeClickListener searchNonAttributeClickListener) {
        // The activity is cast only when the view is clicked, so an activity that does not
        // implement FragmentContentHandler fails at click time, not at creation.
        return v -> handleLocationViewClick((FragmentContentHandler) activity, targetFragment, searchParams, searchRefineSource);
    }

    public static void handleLocationViewClick(final FragmentContentHandler navigator, final Fragment targetFragment,
                                               final SearchParams searchParams, final SearchRefineSource source) {
        // The picker is built inside a callback, so its values are read from searchParams whenever
        // the navigator invokes it.
        navigator.updateContentView(() -> {
                    SearchParams.SortOrder sortOrder = searchParams.getSortOrder();

                    // Flags follow the sort order and search mode: for DISTANCE_ASCENDING the
                    // first and third are true, for DISTANCE_DESCENDING both are false, and the
                    // second is true unless it is a postcode search.
                    Fragment locationPicker = LocationSelectionFragment.newInstance(
                            searchParams.getLatitude(),
                            searchParams.getLongitude(),
                            searchParams.getPostcode(),
                            searchParams.getRadius(),
                            sortOrder == SearchParams.SortOrder.DISTANCE_ASCENDING,
                            !searchParams.isPostcodeSearch(),
                            sortOrder != SearchParams.SortOrder.DISTANCE_DESCENDING,
                            StringIds.ok,
                            source);

                    // Registers targetFragment as the picker's target with request code 0.
                    locationPicker.setTargetFragment(targetFragment, 0);
                    return locationPicker;
                }, "location_fragment",
                true,
                android.R.anim.fade_in, android.R.anim.fade_out
        );
    }

    @Override
    public String getDisplayTitle() {
        return appContext.getString(StringIds.locationAndDistance);
    }

    @Override
    public String getDisplayValue() {
        String locationTitle;
        // A zero or negative radius counts as unlimited, so the postcode is not shown at all.
        if (searchParams.getRadius() <= 0) {
            locationTitle = appContext.getString(StringIds.locationRadiusUnlimited);
        } else {
            final String searchLocation = searchParams.getPostcode();
            if (TextUtils.isEmpty(searchLocation)) {
                locationTitle = appContext.getString(StringIds.locationDistanceFromYours);
            } else {
                locationTitle = searchLocation;
            }
            // Example: radius 10 with postcode 1234AB passes 10 and 1234AB into the format string,
            // while an empty postcode passes the distance-from-yours string instead.
            locationTitle = appContext.getString(StringIds.locationDistanceFromPostcodeFormat, searchParams.getRadius(), locationTitle);
        }

        return locationTitle;
    }
}
