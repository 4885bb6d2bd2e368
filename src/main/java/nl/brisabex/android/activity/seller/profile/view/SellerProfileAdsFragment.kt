/*
 * Shows a preview of one seller's ads in a staggered grid, driven by a view model shared with the
 * host activity. Each seller profile update sets the count texts, the all-ads button and a capped
 * list adapter. Tapping an ad reports the click to the view model and opens that ad's detail
 * screen. The all-ads button only notifies the view model; its trigger then starts a search
 * filtered to the seller's user id. Observers are registered in onActivityCreated, which runs
 * after onCreateView has inflated the binding.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.Utils
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfile
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.databinding.FragmentSellerProfileAdsBinding
import com.evtetec.android.core.datamodel.MpAd
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SellerProfileAdsFragment : Fragment() {

    private var binding by viewLifecycleBinding<FragmentSellerProfileAdsBinding>()
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so profile data and
     * triggers are shared with the activity and its other fragments.
     */
    private val viewModel: SellerProfileActivityViewModel by sharedViewModel()

    // Limits the shown ads to one preview page for the device type
    private fun getAdsMaxSizeList(ads: List<MpAd>) : List<MpAd> {
        // With 10 ads, a phone shows the first 6 and a tablet the first 8. A phone with exactly 6
        // ads or fewer gets the same list back.
        return if (Utils.isTablet(requireContext()) && ads.size >= MAX_ADS_TABLET) {
            ads.subList(0, MAX_ADS_TABLET)
        } else if (!Utils.isTablet(requireContext()) && ads.size >= MAX_ADS_PHONE) {
            ads.subList(0, MAX_ADS_PHONE)
        } else {
            ads
        }
    }

    private fun getRecyclerViewAdapter(ads: List<MpAd>) : SellerProfileAdsAdapter {
        return object : SellerProfileAdsAdapter(ads, itemClickListener()){}
    }

    private fun itemClickListener() = object : ItemClickListener {
        override fun onClicked(itemPosition: Int, mpAd: MpAd?, view: View?) {
            // The click is reported even when mpAd is null or the activity is gone; the detail
            // screen opens only when both are present.
            viewModel.adClicked()
            activity?.let {
                if (mpAd != null) {
                    SingleVipFragmentActivity.startVipActivityForAd(it, mpAd, PAGE_LOCATION, view)
                }
            }

        }
    }

    private fun onSellerProfileChange(sellerProfile: SellerProfile) {
        if(sellerProfile.adsNumber > 0){

            // adsNumber is the seller's total, which can exceed the capped list. The texts get
            // ads.size and then adsNumber, so a tablet with 23 ads passes 8 and 23.
            val adsNumber = sellerProfile.adsNumber
            val ads = getAdsMaxSizeList(sellerProfile.ads)

            binding.sellerProfileAdsDisplaying.text = getString(com.evtetec.android.core.appresources.R.string.sellerProfileAdsDisplaying, ads.size, adsNumber)
            binding.sellerProfileAdsAlleButton.text = getString(com.evtetec.android.core.appresources.R.string.sellerProfileAllAds, adsNumber)
            binding.sellerProfileAdsAlleButton.visibility = View.VISIBLE

            // The layout manager and adapter are rebuilt on every profile emission, so the grid
            // always reflects the latest list.
            val columns = if (Utils.isTablet(requireContext())) COLUMNS_TABLET else COLUMNS_PHONE
            binding.sellerProfileAdsList.layoutManager = StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
            binding.sellerProfileAdsList.adapter = getRecyclerViewAdapter(ads)
        } else {
            // With zero ads no adapter is set; only the all-ads button is hidden.
            binding.sellerProfileAdsAlleButton.visibility = View.GONE
        }
    }

    private fun openAllAds(userId: String?) {
        // A null or blank id makes the trigger do nothing, so no unfiltered search is opened.
        if (userId.isNullOrBlank()) return

        val intent = Intent(context, LrpActivity::class.java)
        intent.action = "actionSearchRedirect"
        val params = SearchParams()
        params.userId = userId
        intent.putExtra("searchParams", params)
        startActivity(intent)
    }

    private fun setupObservers() {
        viewModel.sellerProfile.observe(viewLifecycleOwner) {
            // The non-null assertion throws if the LiveData ever emits null.
            onSellerProfileChange(it!!)
        }

        viewModel.openAllAdsTrigger.observe(viewLifecycleOwner) {
            openAllAds(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both the click listener and the observers need the binding, which onCreateView has
        // already set. Observing with viewLifecycleOwner stops updates once the view is destroyed.
        binding.sellerProfileAdsAlleButton.setOnClickListener {
            viewModel.seeAllAdsClicked()
        }
        setupObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSellerProfileAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        private const val COLUMNS_PHONE = 2
        private const val COLUMNS_TABLET = 4

        private const val MAX_ADS_PHONE = 6
        private const val MAX_ADS_TABLET = 8

        /**
         * Passed with each ad to the detail screen launcher to identify where the ad was opened
         * from.
         */
        private const val PAGE_LOCATION = "SELLER_PROFILE_ADS"

        private const val EXTRA_USER_ID = "extra_user_id"

        fun newInstance(userId: String): SellerProfileAdsFragment {
            val fragment = SellerProfileAdsFragment()

            val bundle = Bundle()
            // The user id goes into the arguments bundle, which the framework restores when it
            // recreates the fragment.
            bundle.putString(EXTRA_USER_ID, userId)
            fragment.arguments = bundle

            return fragment
        }

    }
}
