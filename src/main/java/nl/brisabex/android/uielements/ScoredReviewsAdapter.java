/*
 * A RecyclerView adapter that shows one header row followed by one row per scored review. Position
 * 0 is always the header, which shows the averaged overall score, the averaged sub-scores and the
 * platform of the first review. Positions from 1 onward map to review index position minus one.
 * Both row kinds share the same view holder class, and the view type id decides which layout is
 * inflated and how the holder is filled.
 */
package nl.brisabex.android.uielements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.ScoredReviewViewHolder;
import nl.brisabex.android.capi.json.ScoredReview;
import nl.brisabex.android.capi.json.ScoredReviewSubScore;
import nl.brisabex.android.capi.json.ScoredReviews;

public class ScoredReviewsAdapter extends RecyclerView.Adapter<ScoredReviewViewHolder> {
    private ScoredReviews scoredReviews;
    /**
     * The header row comes before the reviews, so adapter positions are offset by this count when
     * they are mapped to review indexes.
     */
    private static final int HEADER_ITEM_COUNT = 1;

    public ScoredReviewsAdapter(ScoredReviews scoredReviews) {
        this.scoredReviews = scoredReviews;
    }

    private void displayScoredReview(ScoredReviewViewHolder scoredReviewViewHolder, ScoredReview review) {
        scoredReviewViewHolder.setAverageOverallScore(review.overallScore);
        scoredReviewViewHolder.setName(review.name);
        scoredReviewViewHolder.setDate(review.date);
        scoredReviewViewHolder.setContent(review.content);
        scoredReviewViewHolder.setSubScores(review.subScores);
    }

    private void displayScoredReviewHeader(ScoredReviewViewHolder scoredReviewViewHolder, List<ScoredReviewSubScore> subScores, float averageScore) {
        scoredReviewViewHolder.setAverageOverallScore(averageScore);
        scoredReviewViewHolder.setSubScores(subScores);

        // The platform label is taken from the first review only; with no reviews it is left
        // unset.
        if(getReviewCount() > 0) {
            scoredReviewViewHolder.setReviewsPlatform(scoredReviews.getReviews().get(0).reviewsPlatform);
        }
    }

    /**
     * Get an item from the underlying ScoredReviews based on adapter position.
     * @return ScoredReview or null if the position is invalid
     */
    private ScoredReview getItem(int position) {
        // For example, adapter position 3 maps to review index 2, while position 0 (the header)
        // gives -1 and returns null.
        int dataSourcePosition = position - HEADER_ITEM_COUNT;

        if(dataSourcePosition >= 0 && dataSourcePosition < scoredReviews.getReviews().size()) {
            return scoredReviews.getReviews().get(dataSourcePosition);
        }

        return null;
    }

    private int getReviewCount() {
        if(scoredReviews == null) {
            return 0;
        } else {
            return scoredReviews.getReviews().size();
        }
    }

    @Override
    public int getItemCount() {
        // With null or empty data this returns 1, so the header row still exists; four reviews
        // give five rows.
        return getReviewCount() + HEADER_ITEM_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type values are resource ids, which both onCreateViewHolder and
        // onBindViewHolder compare against.
        if(position == 0) {
            return R.id.viewTypeScoredReviewHeader;
        }

        return R.id.viewTypeScoredReview;
    }

    public void setScoredReviews(ScoredReviews scoredReviews) {
        this.scoredReviews = scoredReviews;
        // Refreshes the whole list, because both the header averages and the row count can change.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ScoredReviewViewHolder scoredReviewViewHolder, int position) {
        // The binding is chosen from the holder's view type, which RecyclerView sets from
        // getItemViewType.
        final int viewType = scoredReviewViewHolder.getItemViewType();

        if(viewType == R.id.viewTypeScoredReview) {
            final ScoredReview review = getItem(position);
            displayScoredReview(scoredReviewViewHolder, review);
        } else if(viewType == R.id.viewTypeScoredReviewHeader) {
            // The header is always counted, even before any reviews have been set
            if(this.scoredReviews != null) {
                displayScoredReviewHeader(scoredReviewViewHolder, this.scoredReviews.averageSubScores, this.scoredReviews.averageScore);
            }
        }
    }


    @Override
    public ScoredReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but lets
        // RecyclerView attach the view itself.
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = null;

        if(viewType == R.id.viewTypeScoredReview) {
            view = layoutInflater.inflate(R.layout.scored_review_item, parent, false);
        } else if(viewType == R.id.viewTypeScoredReviewHeader) {
            view = layoutInflater.inflate(R.layout.scored_review_header_item, parent, false);
        }

        return new ScoredReviewViewHolder(view);
    }
}
