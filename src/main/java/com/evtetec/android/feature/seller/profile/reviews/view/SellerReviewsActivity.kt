/*
 * Shows one seller's reviews screen. onCreate reads the sellerId extra, asks the view model for
 * that seller's data through the Koin-resolved review service, and observes the result. A non-null
 * result fills the header (name, rating, review count, active-since label, review provider credit)
 * and the review list. A null result shows a connection error and closes the screen. A missing
 * sellerId leaves a crash breadcrumb and closes the screen before anything is requested.
 */
package com.evtetec.android.feature.seller.profile.reviews.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.datamodel.reviews.ReviewSummary
import com.evtetec.android.core.datamodel.reviews.SellerReview
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.seller.profile.reviews.viewmodel.SellerReviewsActivityViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import unnamed.BaseNavigationActivity
import nl.brisabex.android.R
import unnamed.SellerInfo
import unnamed.SellerReviewService
import unnamed.SellerReviewsAdapter
import nl.brisabex.android.databinding.SellerReviewsBinding
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration

class SellerReviewsActivity : BaseNavigationActivity() {
    /**
     * Resolved from the Koin scope on first access, which happens only when onCreate passes it to
     * the view model.
     */
    private val sellerReviewsService: SellerReviewService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(SellerReviewService::class)
    }

    /**
     * ViewModelProvider scoped to this activity returns the same view model across configuration
     * changes.
     */
    private val sellerReviewsActivityViewModel by lazy {
        ViewModelProvider(this)[SellerReviewsActivityViewModel::class.java]
    }

    override fun hasUpNavigation() = true

    override fun shouldShowNavigationDrawer() = false

    override fun hasSearchInToolbar() = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val item = SellerReviewsBinding.inflate(layoutInflater)

        setContentView(item.root)

        val sellerId = intent.getStringExtra("sellerId")

        // finish() does not stop onCreate, so the return is needed to skip observing. Because
        // return has type Nothing, sellerInfo takes the view model's result type.
        val sellerInfo = if (sellerId == null) {
            MpCrashAnalytics.leaveBreadcrumb("SellerReviewsActivity started without sellerId")
            finish()
            return
        } else {
            sellerReviewsActivityViewModel.sellerReview(sellerReviewsService, sellerId)
        }

        // Each emission either renders the screen or, on null, treats it as a failed load.
        sellerInfo.observe(this) {
            if (it != null) {
                showReviews(item, it, it.reviews)
            } else {
                error()
            }
        }
    }

    private fun showReviews(
        binding: SellerReviewsBinding,
        sellerInfo: SellerInfo,
        reviews: List<SellerReview>,
    ) {
        // The progress bar stays until the first non-null result arrives here.
        binding.sellerProfileProgressBar.visibility = View.GONE
        binding.sellerReviewsHeader.visibility = View.VISIBLE

        binding.sellerProfileName.text = sellerInfo.title
        supportActionBar?.title = getString(R.string.experienceWith, sellerInfo.title)
        binding.sellerProfileRating.rating = sellerInfo.reviewSummary.stars

        binding.sellerProfileReviewsNumberText.text =
            getString(R.string.sellerProfileInfoReviewsL, sellerInfo.reviewSummary.numberOfReviews)
        binding.sellerProfileActiveSinceText.text =
            getString(R.string.activeOnTenantLong, sellerInfo.activeSince.label)

        // Only TEVREDEN hides the Klanten badge; every other provider value falls to else and
        // hides the Tevreden badge instead. Each branch also yields the matching credit text.
        binding.sellerReviewsProvidedBy.text = when (sellerInfo.reviewSummary.provider) {
            ReviewSummary.Provider.TEVREDEN -> {
                binding.sellerReviewsKlanten.visibility = View.GONE
                getString(
                    R.string.sellerReviewsProvidedby,
                    getString(R.string.sellerReviewsTevreden),
                )
            }
            else -> {
                binding.sellerReviewsTevreden.visibility = View.GONE
                getString(
                    R.string.sellerReviewsProvidedby,
                    getString(R.string.sellerReviewsKlantentvertellen),
                )
            }
        }

        // Counts the reviews in this list, which can differ from reviewSummary.numberOfReviews
        // shown above.
        binding.sellerReviewListHeader.text = getString(R.string.sellerReviewsLatests, reviews.size)

        if (reviews.isEmpty()) {
        }

        binding.sellerReviewsList.layoutManager = LinearLayoutManager(this)
        binding.sellerReviewsList.addHorizonDividerDecoration()

        binding.sellerReviewsList.adapter = SellerReviewsAdapter(reviews)
    }

    /**
     * Called when the observed result is null; the toast is shown before the activity closes.
     */
    fun error() {
        Toast.makeText(this, getString(R.string.noConnectionError), Toast.LENGTH_LONG).show()
        finish()
    }
}
