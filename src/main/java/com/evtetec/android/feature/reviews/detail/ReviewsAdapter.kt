/*
 * Drives a RecyclerView showing a user's review summary header followed by one row per review, or
 * a single empty-state row when there are no reviews. Row 0 is the header or empty view, and rows
 * from 1 map to reviews shifted by headerCount. Each review row hosts a nested flexbox list of
 * characteristic chips. That nested adapter reports expand/collapse clicks back here, and the
 * state is kept per row position. getExpandedReviewPositions exports that state, and the
 * constructor's expandedReviewPositions argument restores it, so the expansion can outlive the
 * adapter.
 */
package com.evtetec.android.feature.reviews.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import com.evtetec.android.core.utils.HtmlCompat
import com.evtetec.android.core.utils.formatter.HzDateFormatter
import com.evtetec.android.feature.reviews.databinding.ReviewDetailEmptyBinding
import com.evtetec.android.feature.reviews.databinding.ReviewItemBinding
import com.evtetec.android.feature.reviews.databinding.ReviewListHeaderBinding
import com.evtetec.android.feature.reviews.model.UserReview

internal class ReviewsAdapter(
    private val reviewSummary: UserReviewSummary,
    private val reviews: List<UserReview>,
    private val userName: String,
    private val context: Context,
    expandedReviewPositions: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReviewCharacteristicsExpandListener {

    /**
     * Number of items that span before actual data in the list.
     */
    private val headerCount = 1

    /**
     * Keyed by adapter position, which includes the header offset, not by review index. True means
     * that row's chips are shown expanded. Positions never stored read as false.
     */
    private val expandedReviews: SparseBooleanArray

    /**
     * Get the date when the review was placed.
     */
    private fun getReviewPlacedDate(currentReview: UserReview): String? {
        // Returns null when the review has no creation date or when the formatter yields null, and
        // the caller then hides the date view.
        val reviewPlaceDate = currentReview.creationDate
        if (reviewPlaceDate != null) {
            val formattedDate = HzDateFormatter.instance.getFormattedDateInDutch(reviewPlaceDate)
            if (formattedDate != null) {
                return formattedDate
            }
        }
        return null
    }

    /**
     * Seeds the expansion map from previously exported positions, e.g. [2, 5] marks rows 2 and 5
     * expanded, mirroring getExpandedReviewPositions.
     */
    init {
        expandedReviews = SparseBooleanArray()
        for (expandedReview in expandedReviewPositions) {
            expandedReviews.put(expandedReview, true)
        }
    }

    /**
     * Set the Ad Title.
     */
    private fun setItemAdTitleView(holder: ReviewsItemViewHolder, currentReview: UserReview) {
        // The text is assigned even when hidden, so a recycled holder never keeps the previous
        // review's subject.
        holder.reviewSubjectView.isVisible = !currentReview.reviewSubject.isNullOrBlank()
        holder.reviewSubjectView.text = currentReview.reviewSubject
    }

    /**
     * Set the characteristics of the items.
     */
    private fun setItemCharacteristicsView(holder: ReviewsItemViewHolder, currentReview: UserReview, position: Int) {
        // Only the first detail entry's characteristics are shown; a null or empty details list or
        // characteristics list hides the whole chip section.
        val shouldShowCharacteristics =
            currentReview.details?.isNotEmpty() == true &&
                    currentReview.details[0].characteristics?.isNotEmpty() == true

        holder.characteristicsView.root.isVisible = shouldShowCharacteristics

        if (shouldShowCharacteristics) {
            // A fresh chip adapter is built on each bind and given this adapter as its listener,
            // the row position, and the stored expansion flag, which is false if never set.
            val reviewCharacteristicsAdapter =
                ReviewDetailCharacteristicAdapter(
                    currentReview.details!![0].characteristics!!,
                    position,
                    this,
                    expandedReviews[position]
                )

            holder.characteristicsView.reviewsCharacteristicsView.apply {
                // Chips flow left to right and wrap onto new rows, aligned to the start.
                val layoutManager = FlexboxLayoutManager(this@ReviewsAdapter.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                this.layoutManager = layoutManager
                adapter = reviewCharacteristicsAdapter
            }
        }
    }

    /**
     * Set the review description.
     */
    private fun setItemContentView(holder: ReviewsItemViewHolder, currentReview: UserReview) {
        if (currentReview.reviewContent.isNullOrBlank()) {
            holder.reviewContentView.visibility = View.GONE
        } else {
            holder.reviewContentView.visibility = View.VISIBLE
            // The blank check above rules out null here; the content is rendered as HTML rather
            // than plain text.
            holder.reviewContentView.text = HtmlCompat.fromHtml(currentReview.reviewContent!!)
        }
    }

    /**
     * Set the date when the review was placed.
     */
    private fun setItemDateView(holder: ReviewsItemViewHolder, currentReview: UserReview) {
        val reviewPlaceDate = getReviewPlacedDate(currentReview)
        holder.reviewPlaceDateView.isVisible = !reviewPlaceDate.isNullOrBlank()
        holder.reviewPlaceDateView.text = reviewPlaceDate
    }

    /**
     * Set the reply to the review.
     */
    private fun setItemResponseView(holder: ReviewsItemViewHolder, currentReview: UserReview) {
        holder.reviewResponseView.isVisible = !currentReview.reviewResponse.isNullOrBlank()
        holder.reviewResponseView.text = currentReview.reviewResponse
    }

    /**
     * Set the name of the person who posted the review.
     */
    private fun setItemReviewerNameView(holder: ReviewsItemViewHolder, currentReview: UserReview) {
        holder.reviewerNameView.isVisible = !currentReview.reviewerName.isNullOrBlank()
        holder.reviewerNameView.text = currentReview.reviewerName
    }

    /**
     * Set the score for the item.
     */
    private fun setItemScoreView(holder: ReviewsItemViewHolder, currentReview: UserReview) {
        // A score of zero or below hides the rating bar. The Double score is narrowed to Float for
        // the rating bar.
        holder.scoreView.isVisible = currentReview.score > 0.0
        if (currentReview.score > 0.0) {
            holder.scoreView.setImmutableRating(currentReview.score.toFloat())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setReviewHeader(holder: ReviewsHeaderViewHolder) {
        // Stars and count appear only when both the average and the number of reviews are
        // positive, e.g. average 4.2 with 0 reviews hides both. The plural label and list header
        // below are still filled from the count.
        val userHasReviews = reviewSummary.averageScore > 0 && reviewSummary.numberOfReviews > 0

        // Display the star rating
        holder.summaryRatingView.apply {
            isVisible = userHasReviews
            if (userHasReviews) {
                setImmutableRating(reviewSummary.averageScore)
            }
        }

        holder.reviewSummaryCountView.apply {
            isVisible = userHasReviews
            text = reviewSummary.numberOfReviews.toString()
        }

        // The plural form is chosen by the review count, so 1 and 5 can yield different wording.
        holder.experienceView.text =
            context.resources.getQuantityText(
                R.plurals.experiences,
                reviewSummary.numberOfReviews
            )
        holder.userNameView.text = userName

        val headerText = context.getString(
            R.string.experienceListHeader,
            reviewSummary.numberOfReviews.toString()
        )
        holder.reviewListHeader.text = headerText
    }

    override fun onExpandCollapseChipClicked(
        position: Int,
        chipsExpandState: ReviewDetailCharacteristicAdapter.ChipsExpandState
    ) {
        // Stores true when the reported state is COLLAPSE and false otherwise. No notify call
        // follows; the value is read on this position's next bind and by
        // getExpandedReviewPositions.
        expandedReviews.put(
            position, chipsExpandState ==
                ReviewDetailCharacteristicAdapter.ChipsExpandState.COLLAPSE
        )
    }

    /**
     * Set the review item.
     */
    private fun setReviewItem(
        holder: ReviewsItemViewHolder,
        position: Int
    ) {
        // Each setter both fills and shows or hides its own view, so every field is reset on
        // recycled holders. Characteristics go last because they depend on the position-keyed
        // expansion state.
        val currentReview = getReviewAtPosition(position)
        setItemReviewerNameView(holder, currentReview)
        setItemAdTitleView(holder, currentReview)
        setItemDateView(holder, currentReview)
        setItemScoreView(holder, currentReview)
        setItemContentView(holder, currentReview)
        setItemResponseView(holder, currentReview)
        setItemCharacteristicsView(holder, currentReview, position)
    }

    /**
     * Get the [UserReview] from inner list.
     *
     * @param position the position in the [RecyclerView]
     * @return expanding the list introduces headers. This results in a required translation between the list's data index
     * and the position in the list view.
     */
    private fun getReviewAtPosition(position: Int): UserReview {
        // Only item rows, which are positions 1 and up, reach here, e.g. position 1 maps to
        // reviews[0]. With an empty list no item row exists.
        return reviews[position - headerCount]
    }

    /**
     * @return list of positions for which semantic expandable chips are expanded.
     */
    fun getExpandedReviewPositions(): List<Int> {
        // Collects only entries set to true, e.g. {2: true, 4: false, 5: true} gives [2, 5]. Keys
        // come out in ascending order, as SparseBooleanArray keeps them sorted.
        val expandedPositions = mutableListOf<Int>()
        for (i in 0 until expandedReviews.size()) {
            val position = expandedReviews.keyAt(i)
            if (expandedReviews.get(position)) {
                expandedPositions.add(position)
            }
        }

        return expandedPositions
    }

    override fun getItemCount(): Int {
        // An empty list still shows one row for the empty state; otherwise the header is added to
        // the reviews, e.g. 3 reviews give 4 rows.
        return if (reviews.isEmpty()) 1 else reviews.size + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        val type: Int
        // Row 0 is the empty view when there are no reviews and the header otherwise; every later
        // row is a review item.
        type = if (position == 0) {
            when {
                reviews.isEmpty() -> REVIEW_EMPTY
                else -> REVIEW_HEADER
            }
        } else {
            REVIEW_ITEM
        }
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-state rows need no binding because their layout content is static.
        when (holder.itemViewType) {
            REVIEW_HEADER -> {
                setReviewHeader(holder as ReviewsHeaderViewHolder)
            }
            REVIEW_ITEM -> {
                setReviewItem(holder as ReviewsItemViewHolder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val holder: RecyclerView.ViewHolder
        // Any view type other than header or empty falls through to a review item holder.
        when (viewType) {
            REVIEW_HEADER -> holder = ReviewsHeaderViewHolder(
                ReviewListHeaderBinding.inflate(
                    inflater, parent, false
                )
            )
            REVIEW_EMPTY -> holder = ReviewsEmptyViewHolder(
                ReviewDetailEmptyBinding.inflate(
                    inflater, parent, false
                )
            )
            else -> holder = ReviewsItemViewHolder(
                ReviewItemBinding.inflate(
                    inflater, parent, false
                )
            )
        }

        return holder
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    private companion object {
        /**
         * View type for the Header of the list.
         */
        const val REVIEW_HEADER = 1

        /**
         * View type for review items in the list.
         */
        const val REVIEW_ITEM = 2

        /**
         * View type for empty list.
         */
        const val REVIEW_EMPTY = 3
    }
}
