/*
 * Shows the scored reviews of one ad in a list, with a loading view until data arrives and an
 * empty view when there are none. onCreate reads the ad from its arguments and either starts a
 * request or restores reviews saved in the state bundle. Results arrive as a
 * ScoredReviewsDataEvent handled on the main thread. Loaded reviews are written to the saved
 * state, so a restore can skip the request.
 */
package nl.brisabex.android.activity.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.ScoredReviews;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.event.ScoredReviewsDataEvent;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.uielements.ScoredReviewsAdapter;

public class ScoredReviewsFragment extends MpFragment {

    /**
     * Bundle key for the saved ScoredReviews.
     */
    private static final String REVIEWS = "reviews";

    private MpAd ad;

    private RecyclerView recyclerView;
    private ScoredReviewsAdapter scoredReviewsAdapter;
    private View noReviewsAvailable;
    private View loadingView;

    private ScoredReviews reviews;

    public static ScoredReviewsFragment createWith(Bundle bundle) {
        ScoredReviewsFragment scoredReviewsFragment = new ScoredReviewsFragment();
        scoredReviewsFragment.setArguments(bundle);
        return scoredReviewsFragment;
    }

    public static Bundle getArguments(MpAd ad) {
        Bundle arguments = new Bundle();
        // The key mpAd must match the one read back in onCreate.
        arguments.putSerializable("mpAd", ad);

        return arguments;
    }

    private boolean reviewsAvailable() {
        // Treats null reviews and an empty list alike as having none. getReviews must not return
        // null.
        return reviews != null && reviews.getReviews().size() > 0;
    }

    private void showReviews() {
        // The adapter gets the reviews even when the list is empty. Exactly one of the list and
        // the empty view is then shown.
        scoredReviewsAdapter.setScoredReviews(reviews);

        if (reviewsAvailable()) {
            recyclerView.setVisibility(View.VISIBLE);
            noReviewsAvailable.setVisibility(View.GONE);
        } else {
            noReviewsAvailable.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void updateLoadingViewVisibility(Bundle savedInstanceState) {
        // Only when restoring with reviews already loaded: onCreate sent no request, so the list
        // is shown at once. On first creation the loading view stays visible until
        // onEventMainThread runs.
        if (savedInstanceState != null && reviews != null) {
            loadingView.setVisibility(View.GONE);
            showReviews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = (MpAd) getArguments().getSerializable("mpAd");
        if (savedInstanceState == null || !savedInstanceState.containsKey(REVIEWS)) {
            // On first creation, or a restore without saved reviews. The result is handled in
            // onEventMainThread.
            ApiProvider.getInstance().getMergedApi().getScoredReviews(ad.getUrn(), ad.getUser().getUserId());
        } else {
            if (savedInstanceState.containsKey(REVIEWS)) {
                reviews = (ScoredReviews) savedInstanceState.getSerializable(REVIEWS);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scored_reviews, container, false);

        // reviews is null on first creation and filled on restore. showReviews gives the adapter
        // the data again once it is known.
        scoredReviewsAdapter = new ScoredReviewsAdapter(reviews);
        recyclerView = (RecyclerView) view.findViewById(R.id.reviewRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(scoredReviewsAdapter);

        noReviewsAvailable = view.findViewById(R.id.noReviewsAvailable);
        loadingView = view.findViewById(R.id.scoredReviewLoadingView);

        updateLoadingViewVisibility(savedInstanceState);
        return view;
    }

    public void onEventMainThread(ScoredReviewsDataEvent scoredReviewsDataEvent) {
        // Hidden on every event, including errors and events for other ads.
        loadingView.setVisibility(View.GONE);
        if (scoredReviewsDataEvent.hasError()) {
            // On error, a dialog with the could-not-retrieve message is shown and the current
            // reviews are kept.
            InfoDialogFragment.showWithMessage(0, R.string.couldNotRetrieveReviews, getActivity());
        } else if (scoredReviewsDataEvent.getAdUrn() != null &&
                scoredReviewsDataEvent.getAdUrn().equals(ad.getAdUrn())) {
            // Applied only when the event's URN matches this ad. Events for other ads are ignored
            // but still removed below.
            reviews = scoredReviewsDataEvent.getScoredReviews();
            showReviews();
        }
        // Removes the sticky event of this type so it is not delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(ScoredReviewsDataEvent.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved only once loaded, so a restore without this key repeats the request in onCreate.
        if (reviews != null) {
            outState.putSerializable(REVIEWS, reviews);
        }
    }
}
