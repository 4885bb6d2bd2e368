/*
 * Feeds a RecyclerView with one header row followed by one row per scored review. Position 0 is
 * always the header, which shows the average score, the average sub-scores and the platform of the
 * first review. Each later position maps to the review at position minus one. The view type values
 * are resource ids that choose which layout onCreateViewHolder inflates, and
 * ScoredReviewViewHolder wraps both layouts. setScoredReviews replaces the data and redraws every
 * row.
 */
package com.evtetec.android.feature.reviews.scoredreviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.feature.reviews.model.ScoredReview;
import com.evtetec.android.feature.reviews.model.ScoredReviewSubScore;
import com.evtetec.android.feature.reviews.model.ScoredReviews;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScoredReviewsAdapter extends RecyclerView.Adapter<ScoredReviewViewHolder> {
    /**
     * Number of rows before the first review; getItem subtracts it and getItemCount adds it.
     */
    private static final int HEADER_ITEM_COUNT = 1;
    /**
     * May be null, as when the fragment creates the adapter before any reviews arrive;
     * getReviewCount and onBindViewHolder check for this.
     */
    private ScoredReviews scoredReviews;

    public ScoredReviewsAdapter(ScoredReviews scoredReviews) {
        this.scoredReviews = scoredReviews;
    }

    private void displayScoredReview(ScoredReviewViewHolder scoredReviewViewHolder,
            @NotNull ScoredReview scoredReview) {
        scoredReviewViewHolder.setAverageOverallScore(scoredReview.overallScore);
        scoredReviewViewHolder.setName(scoredReview.name);
        scoredReviewViewHolder.setDate(scoredReview.date);
        scoredReviewViewHolder.setContent(scoredReview.content);
        scoredReviewViewHolder.setSubScores(scoredReview.subScores);
    }

    private void displayScoredReviewHeader(ScoredReviewViewHolder scoredReviewViewHolder,
            List<ScoredReviewSubScore> averageSubScores, float averageOverallScore) {
        scoredReviewViewHolder.setAverageOverallScore(averageOverallScore);
        scoredReviewViewHolder.setSubScores(averageSubScores);
        // Guards the get(0) call, so with no reviews the platform text keeps whatever it already
        // shows.
        if (getReviewCount() > 0) {
            scoredReviewViewHolder.setReviewsPlatform(scoredReviews.getReviews().get(0).reviewsPlatform);
        }
    }

    @Nullable
    private ScoredReview getItem(int position) {
        // For example, position 1 maps to review 0, while position 0 gives -1 and returns null;
        // scoredReviews is not null-checked here, but review rows exist only when getReviewCount
        // counted reviews, so it is non-null whenever this runs.
        int index = position - HEADER_ITEM_COUNT;
        if (index >= 0 && index < scoredReviews.getReviews().size()) {
            return scoredReviews.getReviews().get(index);
        }
        return null;
    }

    private int getReviewCount() {
        return scoredReviews == null ? 0 : scoredReviews.getReviews().size();
    }

    @Override
    public int getItemCount() {
        // Always at least 1, so the header row exists even with null or empty reviews.
        return HEADER_ITEM_COUNT + getReviewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Resource ids are used as view type values, which keeps the two types distinct.
            return R.id.viewTypeScoredReviewHeader;
        } else {
            return R.id.viewTypeScoredReview;
        }
    }

    public void setScoredReviews(ScoredReviews scoredReviews) {
        this.scoredReviews = scoredReviews;
        // Full refresh, because the header averages and every review row may change together.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ScoredReviewViewHolder holder, int position) {
        // Branches on the holder's type, which onCreateViewHolder set up from getItemViewType.
        int viewType = holder.getItemViewType();
        if (viewType == R.id.viewTypeScoredReview) {
            ScoredReview scoredReview = getItem(position);
            if (scoredReview != null) {
                displayScoredReview(holder, scoredReview);
            }
        } else if (viewType == R.id.viewTypeScoredReviewHeader && scoredReviews != null) {
            // Skipped while no reviews are set, leaving the header's views as they were.
            displayScoredReviewHeader(holder, scoredReviews.averageSubScores, scoredReviews.averageScore);
        }
    }

    @Override
    public ScoredReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown view type, and getItemViewType never returns one.
        View rootView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == R.id.viewTypeScoredReview) {
            rootView = inflater.inflate(com.evtetec.android.feature.reviews.R.layout.scored_review_item,
                    parent, false);
        } else if (viewType == R.id.viewTypeScoredReviewHeader) {
            rootView = inflater.inflate(com.evtetec.android.feature.reviews.R.layout.scored_review_header_item,
                    parent, false);
        }
        return new ScoredReviewViewHolder(rootView);
    }

}
