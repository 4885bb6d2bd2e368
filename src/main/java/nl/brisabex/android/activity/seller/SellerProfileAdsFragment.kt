/*
 * Shows a seller's ads as a staggered grid capped per device type, with a button that opens a
 * search for all of that seller's ads. newInstance stores the SellerProfile in the arguments, and
 * onActivityCreated reads it back, fills the count texts and sets the grid's layout manager. The
 * adapter is created in a posted task so that the measured list width can size the gallery cells.
 * Tapping an ad opens the single-ad activity, and the button reads the userId from the host
 * activity, so the host must be a BaseSellerActivity.
 */
package nl.brisabex.android.activity.seller

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchResultListEventHandler
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.uielements.SearchResultsAdapter
import com.evtetec.android.core.utils.Utils

class SellerProfileAdsFragment : Fragment() {

    /**
     * Placeholder until onActivityCreated replaces it with the profile from the arguments.
     */
    private var sellerProfile: SellerProfile = SellerProfile()

    companion object {
        private const val EXTRA_SELLER_PROFILE = "extra_seller_profile"
        private const val COLUMNS_PHONE = 2
        private const val COLUMNS_TABLET = 4
        private const val MAX_ADS_PHONE = 6
        private const val MAX_ADS_TABLET = 8

        fun newInstance(sellerProfile: SellerProfile): SellerProfileAdsFragment {
            return SellerProfileAdsFragment().apply {
                arguments = Bundle().apply {
                    // Putting the profile in the arguments lets it be restored when the fragment
                    // is recreated.
                    putSerializable(EXTRA_SELLER_PROFILE, sellerProfile)
                }
            }
        }
    }

    // Limits the shown ads to what fits the grid on the current device type
    private fun getAdsMaxSizeList(ads: List<MpAd>): List<MpAd> {
        // Returns the first N ads once the size reaches the limit, as a subList view of the input.
        // For example, a tablet with 10 ads gets 8, while a phone with 4 ads keeps all 4.
        var adsList = ads
        if (Utils.isTablet(context) && ads.size >= MAX_ADS_TABLET) {
            adsList = ads.subList(0, MAX_ADS_TABLET)
        } else if (!Utils.isTablet(context) && ads.size >= MAX_ADS_PHONE) {
            adsList = ads.subList(0, MAX_ADS_PHONE)
        }
        return adsList
    }

    private fun getRecyclerViewAdapter(ads: List<MpAd>): SearchResultsAdapter {
        return SearchResultsAdapter(
            context,
            ads,
            object : SearchResultListEventHandler {
                override fun listItemClicked(
                    itemPosition: Int,
                    mpAd: MpAd?,
                    view: View?
                ) {
                    // The !! throws if the adapter reports a click without an ad.
                    SingleVipFragmentActivity.startVipActivityForAd(
                        activity, mpAd!!,
                        "SELLER_PROFILE_ADS", view
                    )
                }

                // Saving searches and paging are not used for this fixed, capped list, so these
                // handlers do nothing.
                override fun handleSaveSearchButton() {}
                override fun endOfListReached() {}
            },
            MpApplication.getAbbaTestController()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_seller_profile_ads, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast fails if the argument is absent, so the fragment must be built through
        // newInstance.
        sellerProfile = arguments?.getSerializable(EXTRA_SELLER_PROFILE) as SellerProfile

        // adsNumber is the seller's total count and can exceed the size of the ads list that is
        // shown.
        if (sellerProfile.adsNumber > 0) {
            val ads = getAdsMaxSizeList(sellerProfile.ads)

            // Shows the shown count against the total, for example 6 of 20.
            requireView().findViewById<TextView>(R.id.sellerProfileAdsDisplaying).text =
                getString(R.string.sellerProfileAdsDisplaying, ads.size, sellerProfile.adsNumber)

            requireView().findViewById<Button>(R.id.sellerProfileAdsAlleButton).text =
                getString(R.string.sellerProfileAllAds, sellerProfile.adsNumber)

            val columns = if (Utils.isTablet(context)) COLUMNS_TABLET else COLUMNS_PHONE
            requireView().findViewById<RecyclerView>(R.id.sellerProfileAdsList)
                .layoutManager =
                StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)

            val adsList = requireView().findViewById<RecyclerView>(R.id.sellerProfileAdsList)
            // Posting defers this until after layout, so the width is measured. The width divided
            // by columns gives each cell's width, for example 1080 / 2 = 540 on a phone.
            adsList.post {
                getRecyclerViewAdapter(ads).apply {
                    setVisualisation(
                        ItemsVisualisation.GALLERY,
                        adsList.width / columns
                    )
                    adsList.adapter = this
                }
            }
        } else {
            requireView().findViewById<Button>(R.id.sellerProfileAdsAlleButton).visibility =
                View.VISIBLE
        }

        // The listener is attached whether or not the seller has ads.
        requireView().findViewById<Button>(R.id.sellerProfileAdsAlleButton).setOnClickListener {
            val intent =
                Intent(context, AdSearchResultsActivity::class.java).apply {
                    action = "actionSearchRedirect"
                    val params =
                        SearchParams().apply {
                            // The cast throws if the host activity is not a BaseSellerActivity.
                            userId =
                                (activity as BaseSellerActivity).sellerInformation.userId
                        }
                    putExtra("searchParams", params)
                }
            startActivity(intent)
        }
    }
}
