/*
 * Feeds a RecyclerView with one summary header followed by one row per review, or a single
 * empty-state row when there are no reviews. Adapter position 0 is the header and position p ≥ 1
 * maps to reviews[p - 1]. Each bind resets every child view's visibility and content from the
 * review. The adapter keeps a per-position flag for each review's characteristic chips, seeds it
 * from a restored list, updates it through the chip adapter's callback and returns it through
 * getExpandedReviewPositions for the host to save.
 */
package nl.brisabex.android.reviews.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.UserReviewSummary
import nl.brisabex.android.reviews.RatingViewController
import nl.brisabex.android.reviews.model.UserReview
import nl.brisabex.android.utils.DateFormatter
import nl.brisabex.android.utils.HtmlCompat

class ReviewsAdapter(
    private val reviewSummary: UserReviewSummary,
    private val reviews: List<UserReview>,
    private val userName: String,
    private val context: Context,
    expandedReviewPositions: List<Int>
) : RecyclerView.Adapter<BaseReviewViewHolder>(), ReviewCharacteristicsExpandListener {

    private companion object {
        /**
         * View-type ids returned by getItemViewType and dispatched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val REVIEW_ITEM = 2
        const val REVIEW_HEADER = 1
        const val REVIEW_EMPTY = 3
    }

    /**
     * Number of rows before the first review, used to shift adapter positions to list indices.
     */
    private val headerCount = 1

    /**
     * Keyed by adapter position, not by review index, so the header offset is already included.
     */
    private val expandedReviews = SparseBooleanArray()

    /**
     * Restored positions start as true; positions not listed read as false from the
     * SparseBooleanArray.
     */
    init {
        expandedReviewPositions.forEach {
            expandedReviews.put(it, true)
        }
    }

    /**
     * Position 3 gives reviews[2]; callers must not pass 0, which is the header.
     */
    private fun getReviewAtPosition(position: Int): UserReview {
        return reviews[position - headerCount]
    }

    /**
     * Returns null when the review has no creation date, which setItemDateView turns into a hidden
     * date view.
     */
    private fun getReviewPlacedDate(userReview: UserReview): String? {
        return userReview.creationDate?.let {
            DateFormatter.getFormattedDateInDutch(it)
        }
    }

    private fun setItemAdTitleView(itemViewHolder: ReviewsItemViewHolder, userReview: UserReview) {
        // Recycled holders keep the previous row's state, so visibility is set on every bind, not
        // only when the subject is present.
        itemViewHolder.reviewSubjectView.visibility =
            if (userReview.reviewSubject.isNullOrBlank()) View.GONE else View.VISIBLE
        itemViewHolder.reviewSubjectView.text = userReview.reviewSubject
    }

    private fun setItemCharacteristicsView(
        itemViewHolder: ReviewsItemViewHolder, userReview: UserReview, position: Int
    ) {
        // Only the first entry of details is used; a null or empty details list yields no
        // characteristics.
        val characteristics = userReview.details?.let {
            if (it.isNotEmpty()) it[0].characteristics else null
        }
        val hasCharacteristics = characteristics?.isNotEmpty() == true

        itemViewHolder.characteristicsView.visibility = if (hasCharacteristics) View.VISIBLE else View.GONE

        if (hasCharacteristics) {
            // A fresh chip adapter is built on every bind, receiving this adapter's position and
            // the stored flag for it so a recycled row shows the state recorded for its own
            // review.
            val reviewCharacteristicAdapter = ReviewDetailCharacteristicAdapter(
                characteristics!!, position, this,
                expandedReviews[position]
            )
            val reviewChips = itemViewHolder.characteristicsView
                .findViewById<RecyclerView>(R.id.reviewsCharacteristicsView)

            // The FlexboxLayoutManager lays chips out left to right and wraps them onto new lines
            // when a row is full.
            reviewChips.layoutManager =
                FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }

            reviewChips.adapter = reviewCharacteristicAdapter
        }
    }

    private fun setItemContentView(itemViewHolder: ReviewsItemViewHolder, userReview: UserReview) {
        if (userReview.getReviewContent().isNullOrBlank()) {
            itemViewHolder.reviewContentView.visibility = View.GONE
        } else {
            itemViewHolder.reviewContentView.visibility = View.VISIBLE
            // The non-null assertion relies on the blank check just above returning false for the
            // same content.
            itemViewHolder.reviewContentView.text = HtmlCompat.fromHtml(
                userReview.getReviewContent()!!
            )
        }
    }

    private fun setItemDateView(itemViewHolder: ReviewsItemViewHolder, userReview: UserReview) {
        val date = getReviewPlacedDate(userReview)
        itemViewHolder.reviewPlaceDateView.visibility =
            if (date.isNullOrBlank()) View.GONE else View.VISIBLE
        itemViewHolder.reviewPlaceDateView.text = date
    }

    private fun setItemResponseView(itemViewHolder: ReviewsItemViewHolder, userReview: UserReview) {
        itemViewHolder.reviewResponseView.visibility =
            if (userReview.getReviewResponse().isNullOrBlank()) View.GONE else View.VISIBLE
        itemViewHolder.reviewResponseView.text = userReview.getReviewResponse()
    }

    private fun setItemReviewerNameView(itemViewHolder: ReviewsItemViewHolder, userReview: UserReview) {
        itemViewHolder.reviewerNameView.visibility =
            if (userReview.getReviewerName().isNullOrBlank()) View.GONE else View.VISIBLE
        itemViewHolder.reviewerNameView.text = userReview.getReviewerName()
    }

    private fun setItemScoreView(itemViewHolder: ReviewsItemViewHolder, userReview: UserReview) {
        // A score of 0 or below hides the rating, and no RatingViewController is created for it.
        itemViewHolder.scoreView.visibility =
            if (userReview.score > 0) View.VISIBLE else View.GONE

        if (userReview.score > 0) {
            RatingViewController(itemViewHolder.scoreView)
                .setImmutableRating(userReview.score)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setReviewHeader(headerViewHolder: ReviewsHeaderViewHolder) {
        // Both the average and the count must be above zero; an average of 4.2 with 0 reviews
        // still hides the rating and the count.
        val showRatings = reviewSummary.averageScore > 0 && reviewSummary.numberOfReviews > 0

        headerViewHolder.summaryRatingView.visibility = if (showRatings) View.VISIBLE else View.GONE

        if (showRatings) {
            RatingViewController(headerViewHolder.summaryRatingView)
                .setImmutableRating(reviewSummary.averageScore.toDouble())
        }
        headerViewHolder.reviewSummaryCountView.visibility = if (showRatings) View.VISIBLE else View.GONE
        // The count text is set even when its view is hidden.
        headerViewHolder.reviewSummaryCountView.text = reviewSummary.numberOfReviews.toString()

        // The plural form is picked from numberOfReviews, so 1 and 5 can give different wording.
        headerViewHolder.experienceView.text = context.resources.getQuantityText(R.plurals.experiences,
            reviewSummary.numberOfReviews
        )

        headerViewHolder.userNameView.text = userName

        headerViewHolder.reviewListHeader.text = context.getString(R.string.experienceListHeader,
            reviewSummary.numberOfReviews.toString()
        )
    }

    private fun setReviewItem(
        itemViewHolder: ReviewsItemViewHolder,
        position: Int
    ) {
        // Each setter below handles one child view, so their order does not affect the result.
        val review = getReviewAtPosition(position)

        setItemReviewerNameView(itemViewHolder, review)
        setItemAdTitleView(itemViewHolder, review)
        setItemDateView(itemViewHolder, review)
        setItemScoreView(itemViewHolder, review)
        setItemContentView(itemViewHolder, review)
        setItemResponseView(itemViewHolder, review)
        // The adapter position, not the list index, is passed so the chip callback writes to the
        // same key read here.
        setItemCharacteristicsView(itemViewHolder, review, position)
    }

    /**
     * Position 0 is the empty row when there are no reviews and the header otherwise; every later
     * position is a review.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> {
            if (reviews.isEmpty()) REVIEW_EMPTY
            else REVIEW_HEADER
        }
        else -> REVIEW_ITEM
    }

    override fun getItemCount(): Int {
        // With no reviews only the empty row is shown, so the count is 1; with 4 reviews it is 4 +
        // 1 = 5.
        return if (reviews.isEmpty()) 1 else reviews.size + headerCount
    }

    /**
     * Returns the keys whose flag is true, in ascending key order as SparseBooleanArray keeps
     * them; {1:true, 3:false, 4:true} gives [1, 4].
     */
    fun getExpandedReviewPositions(): List<Int> {
        val indexList = mutableListOf<Int>()
        for (i in 0 until expandedReviews.size()) {
            val key = expandedReviews.keyAt(i)
            if (expandedReviews[key]) {
                indexList.add(key)
            }
        }
        return indexList
    }

    override fun onExpandCollapseChipClicked(
        position: Int, chipsExpandState: ReviewDetailCharacteristicAdapter.ChipsExpandState
    ) {
        // Stores true exactly when the reported state is COLLAPSE; any other state stores false,
        // and getExpandedReviewPositions will leave that position out.
        expandedReviews.put(
            position,
            chipsExpandState == ReviewDetailCharacteristicAdapter.ChipsExpandState.COLLAPSE
        )
    }

    override fun onBindViewHolder(holder: BaseReviewViewHolder, position: Int) = when (holder.itemViewType) {
        REVIEW_HEADER -> setReviewHeader(holder as ReviewsHeaderViewHolder)
        REVIEW_ITEM -> {
            setReviewItem(holder as ReviewsItemViewHolder, position)
        }
        else -> Unit // empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: BaseReviewViewHolder = when (viewType) {
            REVIEW_HEADER -> ReviewsHeaderViewHolder(
                inflater.inflate(R.layout.review_list_header, parent, false)
            )
            REVIEW_EMPTY -> ReviewsEmptyViewHolder(
                inflater.inflate(R.layout.review_detail_empty, parent, false)
            )
            else -> ReviewsItemViewHolder(inflater.inflate(R.layout.review_item, parent, false))
        }
        return viewHolder
    }
}
