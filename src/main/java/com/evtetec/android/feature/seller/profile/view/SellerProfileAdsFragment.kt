/*
 * Shows a seller's ads as a grid, fed by a view model shared with the host activity. When a
 * profile arrives, the ad list is cut to a cap that depends on whether the device is a tablet. The
 * "displaying x of y" text and the all-ads button label are then set, and a staggered grid adapter
 * is installed. The all-ads button goes through the view model, whose trigger then opens search
 * results for the user id. An ad click is reported to the view model and then opens that ad's
 * detail screen.
 */
package com.evtetec.android.feature.seller.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.search.SearchParams
import com.evtetec.android.feature.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.AppResources
import unnamed.DisplayUtils
import unnamed.ItemClickCallback
import unnamed.SellerProfile
import unnamed.SellerProfileAdsBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SellerProfileAdsFragment : Fragment() {

    companion object {
        private const val PAGE_LOCATION = "SELLER_PROFILE_ADS"
        private const val COLUMNS_TABLET = 4
        private const val COLUMNS_PHONE = 2
        private const val MAX_ADS_TABLET = 8
        private const val MAX_ADS_PHONE = 6
        private const val EXTRA_USER_ID = "extra_user_id"

        fun newInstance(userId: String) = SellerProfileAdsFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_USER_ID, userId) }
        }
    }

    /**
     * Scoped to the host activity, so this fragment sees the same profile and triggers as the rest
     * of that screen.
     */
    private val viewModel: SellerProfileActivityViewModel by sharedViewModel()
    private var binding by viewLifecycleBinding<SellerProfileAdsBinding>()

    /**
     * Returns the first 8 ads on a tablet or the first 6 on a phone, or the list unchanged when it
     * is shorter. For example, 10 ads on a phone give the first 6, and 4 ads give all 4.
     */
    private fun getAdsMaxSizeList(ads: List<MpAd>): List<MpAd> {
        if (DisplayUtils.isTablet(requireContext()) && ads.size >= MAX_ADS_TABLET) {
            // Only a limited number of ads is displayed
            return ads.subList(0, MAX_ADS_TABLET)
        } else if (!DisplayUtils.isTablet(requireContext()) && ads.size >= MAX_ADS_PHONE) {
            return ads.subList(0, MAX_ADS_PHONE)
        }
        return ads
    }

    private fun getRecyclerViewAdapter(ads: List<MpAd>) = AdsAdapter(ads, itemClickListener())

    private fun itemClickListener() = ItemClickListener(this)

    private fun onSellerProfileChange(sellerProfile: SellerProfile) {
        with(binding) {
            // adsNumber is the seller's total count and can exceed the ads carried in the profile.
            // For 20 total and 10 carried on a phone, the text reads 6 of 20. At zero or below,
            // only the button is made visible and the text and list keep their previous state.
            if (sellerProfile.adsNumber > 0) {
                val adsNumber = sellerProfile.adsNumber
                val adsMaxSizeList = getAdsMaxSizeList(sellerProfile.ads)

                // Displaying x of y
                sellerProfileAdsDisplaying.text = getString(
                    AppResources.StringIds.sellerProfileAdsDisplaying,
                    adsMaxSizeList.size,
                    adsNumber,
                )

                // See all button with number of ads
                sellerProfileAdsAlleButton.text = getString(
                    AppResources.StringIds.sellerProfileAllAds,
                    adsNumber,
                )

                // RecyclerView
                val columns = if (DisplayUtils.isTablet(requireContext())) COLUMNS_TABLET else COLUMNS_PHONE
                // A new layout manager and adapter are set on every profile emission, replacing
                // any earlier ones.
                sellerProfileAdsList.layoutManager = StaggeredGridLayoutManager(
                    columns,
                    StaggeredGridLayoutManager.VERTICAL
                )
                sellerProfileAdsList.adapter = getRecyclerViewAdapter(adsMaxSizeList)
            } else {
                sellerProfileAdsAlleButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null or blank id is ignored, so no search screen opens. Otherwise the search parameters
     * carry only the user id.
     */
    private fun openAllAds(userId: String?) {
        if (userId.isNullOrBlank()) return
        val intent = Intent(context, LrpActivity::class.java)
        intent.action = "actionSearchRedirect"
        val searchParams = SearchParams().apply {
            this.userId = userId
        }
        intent.putExtra("searchParams", searchParams)
        startActivity(intent)
    }

    private fun setupObservers() {
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and resume
        // once observers are registered again for a new view.
        viewModel.sellerProfile.observe(viewLifecycleOwner) { onSellerProfileChange(it) }
        viewModel.openAllAdsTrigger.observe(viewLifecycleOwner) { openAllAds(it) }
    }

    /**
     * Runs after onCreateView has set the binding, so the button and views exist when the listener
     * and observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.sellerProfileAdsAlleButton.setOnClickListener { viewModel.seeAllAdsClicked() }
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SellerProfileAdsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    class AdsAdapter(ads: List<MpAd>, itemClickListener: ItemClickCallback) :
        SellerProfileAdsAdapter(ads, itemClickListener)

    /**
     * The view model is told about every click, even when the ad is null or the fragment has no
     * activity. The detail screen opens only when both are present.
     */
    class ItemClickListener(private val fragment: SellerProfileAdsFragment) : ItemClickCallback {
        override fun onClicked(position: Int, item: MpAd?, view: View?) {
            fragment.viewModel.adClicked()
            fragment.activity?.let { activity ->
                if (item != null) {
                    SingleVipFragmentActivity.startVipActivityForAd(
                        activity,
                        item,
                        PAGE_LOCATION,
                        view,
                    )
                }
            }
        }
    }
}
