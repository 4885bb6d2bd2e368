package nl.brisabex.android.uielements;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.fragment.FragmentCreator;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.fragment.dialog.LocationSelectionFragment;

/**
 * This class inherits {@link RefineAttributeView} to open the {@link
 * nl.brisabex.android.fragment.dialog.LocationSelectionFragment}
 */
class LocationRefineAttributeView extends RefineAttributeView {
    /**
     * The application context is used so display strings resolve without holding an activity.
     */
    private final Context appContext = MpApplication.getAppContext();
    private final SearchParams searchParams;

    /**
     * Private constructor not to be accessed directly. Use factory method instead.
     */
    private LocationRefineAttributeView() {
        // Delegates with a null searchParams. getDisplayValue and click handling dereference
        // searchParams.
        this(null);
    }

    private LocationRefineAttributeView(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    /**
     * Factory method for this class (use this instead of constructor).
     */
    public static LocationRefineAttributeView createFor(SearchParams searchParams) {
        return new LocationRefineAttributeView(searchParams);
    }

    /**
     * Get clicklistener which should be handler for click events on this view.
     *
     * @param targetFragment the fragment to set as a targetfragment on the dialog, so the dialog can send
     *                       results (the updated searchparams) back to the fragement
     */
    @Override
    public View.OnClickListener getClickListener(final FragmentActivity activity, final Fragment targetFragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity must be an MpFragmentActivity or this cast throws. Clicks from this
                // view always pass fromSearchChips as false.
                handleLocationViewClick((MpFragmentActivity) activity, targetFragment, searchParams, false);
            }
        };
    }


    /**
     * Shows the location selection fragment.
     */
    protected static void handleLocationViewClick(final MpFragmentActivity activity, final Fragment targetFragment, final SearchParams searchParams, final boolean fromSearchChips) {
        activity.updateContentView(new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                // The first flag is true only for DISTANCE_ASCENDING. The third flag is true for
                // every order except DISTANCE_DESCENDING. The second flag is the inverse of
                // postcode search.
                SearchParams.SortOrder sortOrder = searchParams.getSortOrder();
                Fragment fragment = LocationSelectionFragment.newInstance(
                        searchParams.getLatitude(),
                        searchParams.getLongitude(),
                        searchParams.getPostcode(),
                        searchParams.getRadius(),
                        sortOrder == SearchParams.SortOrder.DISTANCE_ASCENDING,
                        !searchParams.isPostcodeSearch(),
                        sortOrder != SearchParams.SortOrder.DISTANCE_DESCENDING,
                        R.string.ok,
                        fromSearchChips);

                // Request code 0. The target lets the location dialog send the updated search
                // params back to the fragment.
                fragment.setTargetFragment(targetFragment, 0);
                return fragment;
            }
        }, "location_fragment", true, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected String getDisplayTitle() {
        return appContext.getString(R.string.locationAndDistance);
    }

    @Override
    public String getDisplayValue() {
        // Distance (places around you)
        if (searchParams.getRadius() <= 0) {
            return appContext.getString(R.string.locationRadiusUnlimited);
        }

        String postCode = searchParams.getPostcode();
        if(TextUtils.isEmpty(postCode)) {
            // With no postcode, the radius is formatted against the locationDistanceFromYours text
            // instead. For example, radius 10 and an empty postcode format 10 with that text.
            postCode = appContext.getString(R.string.locationDistanceFromYours);
        }

        return appContext.getString(R.string.locationDistanceFromPostcodeFormat, searchParams.getRadius(), postCode);
    }
}
