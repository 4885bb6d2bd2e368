/*
 * Shows the scored reviews of one ad in a list, with a loading view until data arrives and a
 * separate view when there are none. onCreate either starts a fetch through the view model, using
 * the ad id and seller id from the arguments, or restores reviews that onSaveInstanceState saved.
 * Fetch results arrive as a ScoredReviewsDataEvent in onEventMainThread. That method hides the
 * loading view, then shows an error dialog or the reviews, and removes the sticky event. Restored
 * reviews are shown as soon as onCreateView has built the views.
 */
package com.evtetec.android.feature.reviews.scoredreviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.feature.reviews.R;
import com.evtetec.android.feature.reviews.model.ScoredReviews;

import de.greenrobot.event.EventBus;

import org.koin.android.compat.ViewModelCompat;

/**
 * A Fragment to display the scored reviews of an ad.
 */
public class ScoredReviewsFragment extends MpFragment {
    /**
     * Bundle key under which reviews are saved and restored.
     */
    private static final String REVIEWS_KEY = "reviews";

    private ScoredReviewsViewModel viewModel;
    /**
     * Null until a matching event delivers reviews or saved state restores them; an error event
     * leaves it unchanged.
     */
    @Nullable private ScoredReviews reviews;
    @Nullable private ScoredReviewsAdapter scoredReviewsAdapter;
    private RecyclerView recyclerView;
    private View noReviewsAvailable;
    private View loadingView;

    @NonNull
    public static ScoredReviewsFragment createWith(Bundle args) {
        ScoredReviewsFragment fragment = new ScoredReviewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private String getAdId() {
        Bundle args = getArguments();
        // Requires arguments to be set, as createWith does; getArguments returns null otherwise.
        return args.getString("horizon.ad.id");
    }

    private boolean reviewsAvailable() {
        // An empty list counts as no reviews, so the empty-state view is shown instead of a list
        // holding only the header.
        return reviews != null && reviews.getReviews().size() > 0;
    }

    private void showReviews() {
        // Needs the adapter and views from onCreateView, so this may run only once the view
        // exists.
        scoredReviewsAdapter.setScoredReviews(reviews);
        if (reviewsAvailable()) {
            recyclerView.setVisibility(View.VISIBLE);
            noReviewsAvailable.setVisibility(View.GONE);
        } else {
            noReviewsAvailable.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void updateLoadingViewVisibility(@Nullable Bundle savedInstanceState) {
        // Only a restore that brought back reviews skips loading; in every other case the loading
        // view stays until the event arrives.
        if (savedInstanceState != null && reviews != null) {
            loadingView.setVisibility(View.GONE);
            showReviews();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String adId = getAdId();
        String sellerId = getArguments().getString("userId");
        viewModel = ViewModelCompat.getViewModel(this, ScoredReviewsViewModel.class);
        // A fresh start, or a restore without saved reviews, triggers the fetch. Otherwise reviews
        // come from saved state.
        if (savedInstanceState == null || !savedInstanceState.containsKey(REVIEWS_KEY)) {
            viewModel.getScoredReviews(adId, sellerId);
        } else {
            // The cast expects the ScoredReviews object that onSaveInstanceState stored under this
            // key.
            reviews = (ScoredReviews)savedInstanceState.getSerializable(REVIEWS_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.scored_reviews, container, false);
        // reviews may still be null here, in which case the adapter shows only its header until
        // showReviews passes data.
        scoredReviewsAdapter = new ScoredReviewsAdapter(reviews);
        recyclerView = rootView.findViewById(R.id.reviewRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(scoredReviewsAdapter);
        noReviewsAvailable = rootView.findViewById(R.id.noReviewsAvailable);
        loadingView = rootView.findViewById(R.id.scoredReviewLoadingView);
        this.updateLoadingViewVisibility(savedInstanceState);
        return rootView;
    }

    public void onEventMainThread(@NonNull ScoredReviewsDataEvent event) {
        // Hidden for every event, whether or not it carries an error.
        loadingView.setVisibility(View.GONE);
        if (event.hasError()) {
            // The error path leaves reviews and the list's visibility as they were.
            InfoDialogFragment.showWithMessage(0,
                    com.evtetec.android.core.appresources.R.string.couldNotRetrieveReviews, getActivity());
        } else if (event.getAdUrn() != null && event.getAdUrn().equals(getAdId())) {
            // Reached only when the event's ad urn equals this fragment's ad id; events for other
            // ads only hide the loading view and clear the sticky event.
            reviews = event.getScoredReviews();
            showReviews();
        }
        // Removing the sticky event keeps it from being delivered again, for example to a
        // recreated fragment, once it has been handled.
        EventBus.getDefault().removeStickyEvent(ScoredReviewsDataEvent.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while reviews are null, so the next onCreate finds no key and fetches
        // again.
        if (reviews != null) {
            outState.putSerializable(REVIEWS_KEY, reviews);
        }
    }
}
