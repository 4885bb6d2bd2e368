/*
 * Shows a seller's review summary and the list of their reviews. onCreate sets the layout and
 * observes the view model's LiveData for the seller's user id. A non-null response goes to
 * showReviews, which hides the progress bar, fills the header and hands the reviews to
 * SellerReviewsAdapter. A null response shows a toast and closes the screen, and showForUser
 * builds the Intent that opens it.
 */
package nl.brisabex.android.activity.seller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.SellerInformation
import nl.brisabex.android.datamodel.newapi.ReviewSummary

class SellerReviewsActivity : BaseSellerActivity() {
    /**
     * ViewModelProviders keeps this instance across configuration changes such as rotation, so its
     * per-user cache lets a recreated activity reuse the earlier result.
     */
    private val sellerProfileActivityViewModel: SellerReviewsActivityViewModel by
    lazy {
        ViewModelProviders.of(this).get(SellerReviewsActivityViewModel::class.java)
    }

    /**
     * Must run after setContentView, because every view here is looked up by id in the current
     * layout.
     */
    private fun showReviews(sellerProfile: SellerProfile, sellerReviewsData: List<SellerReview>) {
        with(findViewById<ProgressBar>(R.id.sellerProfileProgressBar)) {
            visibility = View.GONE
        }
        with(findViewById<LinearLayout>(R.id.sellerReviewsHeader)) {
            visibility = View.VISIBLE
        }
        with(findViewById<TextView>(R.id.sellerProfileName)) {
            text = sellerProfile.title
        }
        with(findViewById<TextView>(R.id.sellerReviewsAverageScore)) {
            text = sellerProfile.reviewSummary.score.toString()
        }
        with(findViewById<AppCompatRatingBar>(R.id.sellerProfileRating)) {
            rating = sellerProfile.reviewSummary.stars
        }
        with(findViewById<TextView>(R.id.sellerProfileReviewsNumberText)) {
            text = getString(R.string.sellerProfileInfoReviewsL, sellerProfile.reviewSummary.numberOfReviews)
        }
        with(findViewById<TextView>(R.id.sellerProfileActiveSinceText)) {
            text = getString(R.string.activeOnTenantLong, sellerProfile.activeSince.label)
        }

        val sellerProvidedBy = when (sellerProfile.reviewSummary.provider) {
            ReviewSummary.Provider.TEVREDEN -> {
                findViewById<TextView>(R.id.sellerReviewsProvidedBy)
            }
            else -> {
                findViewById<TextView>(R.id.sellerReviewsProvidedBy)
            }
        }

        // The provider picks the credit text and the logo that stays: TEVREDEN hides the
        // sellerReviewsKlanten image, and any other provider hides the sellerReviewsTevreden
        // image.
        with(sellerProvidedBy) {
            text = when (sellerProfile.reviewSummary.provider) {
                ReviewSummary.Provider.TEVREDEN -> {
                    // The activity qualifier is needed because inside with() the receiver is the
                    // TextView, whose own findViewById searches only that view and its children.
                    this@SellerReviewsActivity.findViewById<ImageView>(R.id.sellerReviewsKlanten).visibility = View.GONE
                    getString(R.string.sellerReviewsProvidedby, getString(R.string.sellerReviewsTevreden))
                }
                else -> {
                    this@SellerReviewsActivity.findViewById<ImageView>(R.id.sellerReviewsTevreden).visibility = View.GONE
                    getString(R.string.sellerReviewsProvidedby, getString(R.string.sellerReviewsKlantentvertellen))
                }
            }
        }
        // Uses the number of reviews in the response, not numberOfReviews from the summary; for
        // example, 5 items give the string formatted with 5.
        with(findViewById<TextView>(R.id.sellerReviewListHeader)) {
            text = getString(R.string.sellerReviewsLatests, sellerReviewsData.size)
        }

        val hasReviews = sellerReviewsData.isNotEmpty()
        with(findViewById<RecyclerView>(R.id.sellerReviewsList)) {
            layoutManager = LinearLayoutManager(this@SellerReviewsActivity)
            addItemDecoration(DividerItemDecoration(this@SellerReviewsActivity, DividerItemDecoration.VERTICAL))
            adapter = SellerReviewsAdapter(sellerReviewsData)
        }
    }

    /**
     * Reached when the view model emits null, which happens for any non-success API response.
     */
    fun error() {
        Toast.makeText(this, getString(R.string.noConnectionError), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.seller_reviews)

        // Passing this ties the observer to the activity lifecycle, so updates arrive only while
        // the activity is started.
        sellerProfileActivityViewModel.sellerReview(mergedApi.capiService, sellerInformation.userId).observe(this, Observer { response ->
            if (response != null) {
                showReviews(response.sellerProfile, response.reviews)
            } else {
                error()
            }
        })
    }

    companion object {
        @JvmStatic
        fun showForUser(sellerInformation: SellerInformation, context: Context): Intent {
            return BaseSellerActivity.showForUser(sellerInformation, context, SellerReviewsActivity::class.java)
        }
    }

}
