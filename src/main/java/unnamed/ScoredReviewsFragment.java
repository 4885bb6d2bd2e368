/*
 * Fragment showing an ad's scored reviews. onCreate either asks the view model to fetch reviews or
 * restores them from saved state. onCreateView builds the list and can show restored data at once.
 * onEventMainThread receives fetch results, hides the loading view, then either shows an error
 * dialog or stores reviews whose ad matches before clearing the sticky event. onSaveInstanceState
 * saves the reviews so the next recreation can skip the fetch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.greenrobot.event.EventBus;
import nl.brisabex.android.fragment.MpFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.feature.reviews.model.ScoredReviews;
import com.evtetec.android.feature.reviews.scoredreviews.ScoredReviewsDataEvent;

import org.koin.android.compat.ViewModelCompat;

public class ScoredReviewsFragment extends MpFragment {

    /**
     * Bundle key for the serialized reviews, written in onSaveInstanceState and read in onCreate.
     */
    private final static String REVIEWS_KEY = "reviews";

    private ReviewsFacade viewModel;
    private View loadingView;
    private View noReviewsAvailable;
    private RecyclerView recyclerView;

    /**
     * Stays null until a matching event arrives or saved state is restored.
     */
    @Nullable
    private ScoredReviews reviews;
    @Nullable
    private ScoredReviewsAdapter scoredReviewsAdapter;

    /**
     * The arguments should carry "horizon.ad.id" and "userId", which onCreate reads.
     */
    @NonNull
    public static ScoredReviewsFragment createWith(Bundle arguments) {
        ScoredReviewsFragment fragment = new ScoredReviewsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    private String getAdId() {
        // Relies on arguments having been set, as createWith does.
        return getArguments().getString("horizon.ad.id");
    }

    private boolean reviewsAvailable() {
        // A non-null but empty list counts as unavailable, so the empty view is shown for it.
        return reviews != null && reviews.getReviews().size() > 0;
    }

    private void showReviews() {
        // Needs onCreateView to have run first, because the adapter and views are assigned there.
        scoredReviewsAdapter.setScoredReviews(reviews);

        // show recyclerView instead of empty view when there is data
        if (reviewsAvailable()) {
            recyclerView.setVisibility(View.VISIBLE);
            noReviewsAvailable.setVisibility(View.GONE);
        } else {
            noReviewsAvailable.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Without saved state or restored reviews, the loading view stays as inflated until an event
     * arrives.
     */
    private void updateLoadingViewVisibility(@Nullable Bundle savedInstanceState) {
        // reviews data may be available after a configuration change, without hearing from the event bus
        if (savedInstanceState != null && reviews != null) {
            loadingView.setVisibility(View.GONE);
            showReviews();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adId = getAdId();
        String userId = getArguments().getString("userId");
        // Resolved through Koin.
        viewModel = ViewModelCompat.getViewModel(this, ReviewsFacade.class);
        // Fetch on first creation, or on recreation without saved reviews. Otherwise reviews come
        // from saved state.
        if (savedInstanceState == null || !savedInstanceState.containsKey(REVIEWS_KEY)) {
            viewModel.getScoredReviews(adId, userId);
        } else if (savedInstanceState.containsKey(REVIEWS_KEY)) {
            reviews = (ScoredReviews)savedInstanceState.getSerializable(REVIEWS_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ReviewsResources.LayoutIds.scored_reviews, container, false);

        // reviews may still be null here if a fetch is pending.
        scoredReviewsAdapter = new ScoredReviewsAdapter(reviews);

        recyclerView = (RecyclerView)view.findViewById(ReviewsResources.ViewIds.reviewRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(scoredReviewsAdapter);

        noReviewsAvailable = view.findViewById(ReviewsResources.ViewIds.noReviewsAvailable);
        loadingView = view.findViewById(ReviewsResources.ViewIds.scoredReviewLoadingView);
        // Must come after the view lookups because it touches loadingView and may call
        // showReviews.
        updateLoadingViewVisibility(savedInstanceState);

        return view;
    }

    public void onEventMainThread(@NonNull ScoredReviewsDataEvent event) {
        // Hidden for every event, including errors and events for other ads.
        loadingView.setVisibility(View.GONE);
        if (event.hasError()) {
            InfoDialogFragment.showWithMessage(
                    0,
                    SharedResources.StringIds.couldNotRetrieveReviews,
                    getActivity());
        } else if (event.getAdUrn() != null && event.getAdUrn().equals(getAdId())) {
            // Reached only when the event's ad URN equals this fragment's ad id; events for other
            // ads leave reviews unchanged.
            reviews = event.getScoredReviews();
            showReviews();
        }

        // Removed whatever the outcome, so the same sticky result is not delivered again later.
        EventBus.getDefault().removeStickyEvent(ScoredReviewsDataEvent.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When nothing is saved, onCreate after recreation sees no key and fetches again.
        if (reviews != null) {
            outState.putSerializable(REVIEWS_KEY, reviews);
        }
    }

}
