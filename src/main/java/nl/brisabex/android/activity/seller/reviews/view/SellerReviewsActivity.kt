/*
 * Shows a seller's reviews screen, started through an intent that carries the seller id. onCreate
 * inflates the binding, reads the id and finishes at once if it is missing. Otherwise it observes
 * the view model's sellerReview result, fetched with the injected API's service. A non-null result
 * fills the header and the review list, while a null result shows a connection toast and closes
 * the screen.
 */
package nl.brisabex.android.activity.seller.reviews.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.view.helper.addHorizonDividerDecoration
import com.evtetec.android.core.datamodel.reviews.SellerReview
import nl.brisabex.android.activity.seller.SellerReviewsResponse
import nl.brisabex.android.activity.seller.reviews.viewmodel.SellerReviewsActivityViewModel
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.databinding.SellerReviewsBinding
import nl.brisabex.android.datamodel.newapi.ReviewSummary
import org.koin.android.ext.android.inject

class SellerReviewsActivity : MpFragmentActivity() {
    companion object {

        /**
         * The same key is written by getLaunchIntent and read in onCreate, so both must keep using
         * this constant.
         */
        private const val EXTRA_SELLER_ID = "sellerId"

        /**
         * JvmStatic lets Java callers write SellerReviewsActivity.getLaunchIntent without going
         * through Companion.
         */
        @JvmStatic
        fun getLaunchIntent(context: Context, sellerId: String): Intent {
            return Intent(context, SellerReviewsActivity::class.java).apply {
                putExtra(EXTRA_SELLER_ID, sellerId)
            }
        }
    }

    /**
     * ViewModelProvider scoped to this activity hands back the same view model after a
     * configuration change; lazy defers the lookup until onCreate first uses it.
     */
    private val sellerReviewsActivityViewModel by lazy { ViewModelProvider(this)[SellerReviewsActivityViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SellerReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sellerId = intent.getStringExtra(EXTRA_SELLER_ID)

        // Without an id there is nothing to load, so the screen finishes and returns before any
        // observer is registered; the breadcrumb records why in crash reports.
        if (sellerId == null) {
            MpCrashAnalytics.leaveBreadcrumb("SellerReviewsActivity started without sellerId")
            finish()
            return
        }

        // The observer is bound to this activity's lifecycle, and every non-null emission runs
        // showReviews again, rebuilding the header, the layout manager and the adapter.
        sellerReviewsActivityViewModel.sellerReview(mergedApi.capiService, sellerId).observe(this) { result ->
            if (result != null) {
                showReviews(binding, result, result.reviews)
            }
            else error()
        }
    }

    private fun showReviews(binding: SellerReviewsBinding, sellerProfile: SellerReviewsResponse, sellerReviewsData: List<SellerReview>) {
        binding.sellerProfileProgressBar.visibility = View.GONE
        binding.sellerReviewsHeader.visibility = View.VISIBLE

        binding.sellerProfileName.text = sellerProfile.title
        supportActionBar?.title = getString(R.string.experienceWith, sellerProfile.title)
        binding.sellerProfileRating.rating = sellerProfile.reviewSummary.stars

        binding.sellerProfileReviewsNumberText.text = getString(R.string.sellerProfileInfoReviewsL, sellerProfile.reviewSummary.numberOfReviews)
        binding.sellerProfileActiveSinceText.text = getString(R.string.activeOnTenantLong, sellerProfile.activeSince.label)
        // The when yields the label text, and each branch also hides the other provider's view;
        // any provider other than TEVREDEN falls to the else branch.
        binding.sellerReviewsProvidedBy.text = when (sellerProfile.reviewSummary.provider) {
            ReviewSummary.Provider.TEVREDEN -> {
                binding.sellerReviewsKlanten.visibility = View.GONE
                getString(R.string.sellerReviewsProvidedby, getString(R.string.sellerReviewsTevreden))
            }
            else -> {
                binding.sellerReviewsTevreden.visibility = View.GONE
                getString(R.string.sellerReviewsProvidedby, getString(R.string.sellerReviewsKlantentvertellen))
            }
        }
        // This count is the size of the loaded list, not the summary's numberOfReviews, so five
        // loaded reviews give 5 even if the summary reports more.
        binding.sellerReviewListHeader.text = getString(R.string.sellerReviewsLatests, sellerReviewsData.size)

        if (sellerReviewsData.isEmpty()) {
            // TODO: add placeholder empty state
        }

        binding.sellerReviewsList.layoutManager = LinearLayoutManager(this)
        binding.sellerReviewsList.addHorizonDividerDecoration()
        binding.sellerReviewsList.adapter = SellerReviewsAdapter(sellerReviewsData)
    }

    /**
     * finish runs right after the toast is shown, so the message stays on screen while the
     * activity closes.
     */
    fun error() {
        // show generic error
        Toast.makeText(this, getString(R.string.noConnectionError), Toast.LENGTH_LONG).show()
        finish()
    }

    // remove search from toolbar
    override fun hasSearchInToolbar(): Boolean = false

    // toolbar has no navigation drawer icon
    override fun shouldShowNavigationDrawer(): Boolean = false

    // toolbar back button up navigation
    override fun hasUpNavigation(): Boolean = true

    /**
     * Koin resolves this on first access, which happens in onCreate, so declaring it at the bottom
     * of the class does not affect order.
     */
    val mergedApi: MergedApi by inject()
}
