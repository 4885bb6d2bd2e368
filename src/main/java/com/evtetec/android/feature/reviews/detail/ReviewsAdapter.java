/*
 * Shows a user's reviews in a RecyclerView. Position 0 is a summary header, or a single empty row
 * when there are no reviews, and each later position binds one review shifted by that one header.
 * A review row shows or hides each field by whether its data is present, and builds a nested
 * flexbox chip list when the first detail has characteristics. Expand state is kept per adapter
 * position: seeded from the constructor, changed by onExpandCollapseChipClicked, and read back by
 * getExpandedReviewPositions in the same list form the constructor takes.
 */
package com.evtetec.android.feature.reviews.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evtetec.android.core.datamodel.user.UserReviewSummary;
import com.evtetec.android.feature.reviews.model.ReviewCharacteristic;
import com.evtetec.android.feature.reviews.model.ReviewCharacteristicDetail;
import com.evtetec.android.feature.reviews.model.UserReview;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AppResources;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;
import unnamed.HtmlUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.feature.reviews.databinding.ReviewDetailEmptyBinding;
import unnamed.ReviewEmptyViewHolder;
import unnamed.ReviewHeaderBinding;
import unnamed.ReviewHeaderViewHolder;
import com.evtetec.android.feature.reviews.databinding.ReviewItemBinding;
import unnamed.ReviewViewHolder;
import kotlin.text.StringsKt;

public final class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ExpandCollapseListener {
    /**
     * View types: REVIEW_HEADER and REVIEW_EMPTY only ever appear at position 0, and REVIEW_ITEM
     * fills every later position.
     */
    public static final int REVIEW_HEADER = 1;
    public static final int REVIEW_ITEM = 2;
    public static final int REVIEW_EMPTY = 3;

    @NonNull
    private final UserReviewSummary reviewSummary;
    @NonNull
    private final List<UserReview> reviews;
    @NonNull
    private final String userName;
    @NonNull
    private final Context context;
    /**
     * Always 1; it is the offset between adapter positions and indexes into reviews.
     */
    private final int headerCount;
    /**
     * Keyed by adapter position, not by review index, so position 1 is the first review.
     */
    @NonNull
    private final SparseBooleanArray expandedReviews;

    public ReviewsAdapter(@NonNull UserReviewSummary reviewSummary, @NonNull List<UserReview> reviews,
            @NonNull String userName, @NonNull Context context, @NonNull List<Integer> expandedReviewPositions) {
        this.reviewSummary = reviewSummary;
        this.reviews = reviews;
        this.userName = userName;
        this.context = context;
        headerCount = 1;
        expandedReviews = new SparseBooleanArray();
        // Each given position is stored as true, and a duplicate position just writes true again.
        for (Integer position : expandedReviewPositions) {
            expandedReviews.put(position.intValue(), true);
        }
    }

    /**
     * Adapter position 1 gives reviews index 0. Position 0 would give -1 and throw, so only
     * REVIEW_ITEM positions may call this.
     */
    private final UserReview getReviewAtPosition(int position) {
        return reviews.get(position - headerCount);
    }

    /**
     * Returns null when the review has no creation date or the formatter returns null; otherwise
     * it returns the formatted date.
     */
    private final String getReviewPlacedDate(UserReview review) {
        Date creationDate = review.getCreationDate();
        if (creationDate != null) {
            String placedDate = HzDateFormatter.instance.getFormattedDateInDutch(creationDate);
            if (placedDate != null) {
                return placedDate;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // With no reviews there is one row, the empty row, and no header; with 3 reviews there are
        // 4 rows, the header and three reviews.
        return reviews.isEmpty() ? 1 : reviews.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return reviews.isEmpty() ? REVIEW_EMPTY : REVIEW_HEADER;
        }
        return REVIEW_ITEM;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The default branch covers REVIEW_ITEM and any other view type.
        switch (viewType) {
            case REVIEW_HEADER:
                return new ReviewHeaderViewHolder(ReviewHeaderBinding.inflate(layoutInflater, parent, false));
            case REVIEW_EMPTY:
                return new ReviewEmptyViewHolder(ReviewDetailEmptyBinding.inflate(layoutInflater, parent, false));
            default:
                return new ReviewViewHolder(ReviewItemBinding.inflate(layoutInflater, parent, false));
        }
    }

    @SuppressLint("SetTextI18n")
    private final void setReviewHeader(ReviewHeaderViewHolder holder) {
        // The rating shows only when both the average and the count are above zero; an average of
        // 0.0 hides it even if reviews exist.
        boolean hasRating = reviewSummary.getAverageScore() > 0.0F && reviewSummary.getNumberOfReviews() > 0;
        holder.getSummaryRatingView().setVisibility(hasRating ? View.VISIBLE : View.GONE);

        if (hasRating) {
            holder.getSummaryRatingView().setImmutableRating(reviewSummary.getAverageScore());
        }
        // The count chooses the plural form and is also passed as the format argument.
        holder.getExperienceView().setText(context.getResources().getQuantityString(
                AppResources.PluralIds.experiences,
                reviewSummary.getNumberOfReviews(),
                Integer.valueOf(reviewSummary.getNumberOfReviews())));
        holder.getUserNameView().setText(userName);
        // The same count fills the list header as a string.
        holder.getReviewListHeader().setText(context.getString(
                AppResources.StringIds.experienceListHeader,
                String.valueOf(reviewSummary.getNumberOfReviews())));
    }

    /**
     * The adapter position, not the review index, goes to the characteristics view, because
     * expandedReviews is keyed by position.
     */
    private final void setReviewItem(ReviewViewHolder holder, int position) {
        UserReview review = getReviewAtPosition(position);

        setItemReviewerNameView(holder, review);
        setItemAdTitleView(holder, review);
        setItemDateView(holder, review);
        setItemScoreView(holder, review);
        setItemContentView(holder, review);
        setItemResponseView(holder, review);
        setItemCharacteristicsView(holder, review, position);
    }

    private final void setItemReviewerNameView(ReviewViewHolder holder, UserReview review) {
        String reviewerName = review.getReviewerName();
        // Shown only for a non-blank name. The text is still set when hidden, so a recycled row
        // drops the previous review's name.
        holder.getReviewerNameView().setVisibility(
                reviewerName != null && !StringsKt.isBlank(reviewerName) ? View.VISIBLE : View.GONE);
        holder.getReviewerNameView().setText(review.getReviewerName());
    }

    private final void setItemAdTitleView(ReviewViewHolder holder, UserReview review) {
        String reviewSubject = review.getReviewSubject();
        // Follows the same rule as the reviewer name: visible only when the subject is not blank.
        holder.getReviewSubjectView().setVisibility(
                reviewSubject != null && !StringsKt.isBlank(reviewSubject) ? View.VISIBLE : View.GONE);
        holder.getReviewSubjectView().setText(review.getReviewSubject());
    }

    private final void setItemDateView(ReviewViewHolder holder, UserReview review) {
        String placedDate = getReviewPlacedDate(review);
        // A missing date or a blank formatted date hides the view, and the text is set either way.
        holder.getReviewPlaceDateView().setVisibility(
                placedDate != null && !StringsKt.isBlank(placedDate) ? View.VISIBLE : View.GONE);
        holder.getReviewPlaceDateView().setText(placedDate);
    }

    private final void setItemScoreView(ReviewViewHolder holder, UserReview review) {
        // A score of 0 or below hides the view and leaves the rating unchanged.
        holder.getScoreView().setVisibility(review.getScore() > 0.0 ? View.VISIBLE : View.GONE);
        if (review.getScore() > 0.0) {
            holder.getScoreView().setImmutableRating((float) review.getScore());
        }
    }

    private final void setItemContentView(ReviewViewHolder holder, UserReview review) {
        String reviewContent = review.getReviewContent();
        // Non-blank content is parsed as HTML before display. The getter is read again, so
        // checkNotNull guards the second read.
        if (reviewContent != null && !StringsKt.isBlank(reviewContent)) {
            holder.getReviewContentView().setVisibility(View.VISIBLE);
            TextView reviewContentView = holder.getReviewContentView();
            String content = review.getReviewContent();
            Intrinsics.checkNotNull(content);
            reviewContentView.setText(HtmlUtils.Companion.fromHtml(content));
        } else {
            holder.getReviewContentView().setVisibility(View.GONE);
        }
    }

    private final void setItemResponseView(ReviewViewHolder holder, UserReview review) {
        String reviewResponse = review.getReviewResponse();
        holder.getReviewResponseView().setVisibility(
                reviewResponse != null && !StringsKt.isBlank(reviewResponse) ? View.VISIBLE : View.GONE);
        holder.getReviewResponseView().setText(review.getReviewResponse());
    }

    private final void setItemCharacteristicsView(ReviewViewHolder holder, UserReview review, int position) {
        List<ReviewCharacteristicDetail> details = review.getDetails();
        List<ReviewCharacteristic> characteristics;
        // Only the first detail's characteristics count. The check short-circuits, so an empty
        // details list never reaches get(0).
        boolean isVisible = details != null && !details.isEmpty()
                && (characteristics = details.get(0).getCharacteristics()) != null
                && !characteristics.isEmpty();
        holder.getCharacteristicsView().getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            List<ReviewCharacteristicDetail> reviewDetails = review.getDetails();
            Intrinsics.checkNotNull(reviewDetails);
            List<ReviewCharacteristic> reviewCharacteristics = reviewDetails.get(0).getCharacteristics();
            Intrinsics.checkNotNull(reviewCharacteristics);
            // A new chip adapter and layout manager are created on every bind. A position with no
            // stored entry reads as false.
            ReviewDetailCharacteristicAdapter chipsAdapter = new ReviewDetailCharacteristicAdapter(
                    reviewCharacteristics, position, this, expandedReviews.get(position));
            RecyclerView reviewsCharacteristicsView = holder.getCharacteristicsView().reviewsCharacteristicsView;
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            // The chips run in rows left to right, wrapping to a new line when a row is full, and
            // are packed at the start.
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            reviewsCharacteristicsView.setLayoutManager(layoutManager);
            reviewsCharacteristicsView.setAdapter(chipsAdapter);
        }
    }

    /**
     * Collects only the keys whose value is true, in the ascending key order SparseBooleanArray
     * keeps. For {1:true, 3:false, 4:true} it returns [1, 4].
     */
    @NonNull
    public final List<Integer> getExpandedReviewPositions() {
        List<Integer> positions = new ArrayList<>();
        int size = expandedReviews.size();
        for (int i = 0; i < size; i++) {
            int position = expandedReviews.keyAt(i);
            if (expandedReviews.get(position)) {
                positions.add(Integer.valueOf(position));
            }
        }
        return positions;
    }

    @Override
    public void onExpandCollapseChipClicked(int position,
            @NonNull ReviewDetailCharacteristicAdapter.ChipsExpandState chipsExpandState) {
        // Stores true when the reported state is COLLAPSE and false for any other state, so later
        // binds and getExpandedReviewPositions reflect the last click at that position.
        expandedReviews.put(position, chipsExpandState == ReviewDetailCharacteristicAdapter.ChipsExpandState.COLLAPSE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the holder's view type. REVIEW_EMPTY needs no data, so it falls to the
        // empty default branch.
        switch (holder.getItemViewType()) {
            case REVIEW_HEADER:
                setReviewHeader((ReviewHeaderViewHolder) holder);
                break;
            case REVIEW_ITEM:
                setReviewItem((ReviewViewHolder) holder, position);
                break;
            default:
                break;
        }
    }
}
