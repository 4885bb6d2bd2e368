/*
 * Shows a seller's profile details in a fragment that shares its view model with the host
 * activity. Each `sellerProfile` emission re-attaches click listeners that capture that profile,
 * then runs the `show*` methods; each one fills one section and, except for the description, only
 * ever switches views to visible. Other LiveData streams feed the hours, company, location and map
 * widgets. Clicks go to the view model, which answers through trigger streams observed here to
 * open dialogs, the map screen or an e-mail chooser. All observers are bound to
 * `viewLifecycleOwner`, so they only touch the binding while the view exists.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.ExternalIntent
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable
import com.evtetec.android.core.navigation.feature.seller.profile.NavigationActionsSellerProfileDescription
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.playservices.PlayServicesController
import com.evtetec.android.core.utils.share.ShareIntentBuilder
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.LocationActivity
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfile
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.activity.seller.reviews.view.SellerReviewsActivity
import nl.brisabex.android.activity.vip.VipFragmentUtils
import nl.brisabex.android.databinding.FragmentSellerProfileInfoBinding
import nl.brisabex.android.features.vip.SalesRepsWidget
import nl.brisabex.android.fragment.dialog.termsandconditions.SellerTermsAndConditionDialog
import nl.brisabex.android.utils.BrowserUtilsForAd
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Has no arguments or state of its own; everything it shows comes from the activity-scoped view
 * model.
 */
class SellerProfileInfoFragment : Fragment() {

    companion object {
        /**
         * Caps how many unique selling points get rows; for example, a list of five yields rows
         * for only the first three.
         */
        private const val UNIQUE_SELLER_POINT_LIMIT = 3
        fun newInstance() = SellerProfileInfoFragment()
    }

    /**
     * `sharedViewModel` resolves the instance scoped to the host activity, so this fragment and
     * the activity read and drive the same state.
     */
    private val viewModel: SellerProfileActivityViewModel by sharedViewModel()

    /**
     * Assigned in `onCreateView` and read by observers that run only while the view lifecycle is
     * active.
     */
    private var binding: FragmentSellerProfileInfoBinding by viewLifecycleBinding()

    private val imageManager: ImageManager by inject()

    /**
     * Holds the object itself rather than an injected instance; used only for the availability
     * check in `openMapView`.
     */
    private val playServicesController = PlayServicesController
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Draws the map snippet only when the state is visible; a non-visible state leaves any snippet
     * already drawn in place.
     */
    private val showMapObserver = Observer<SellerProfileActivityViewModel.MapViewState> {
        if (it.visible) {
            VipFragmentUtils.showMapSnippet(it.latitude, it.longitude, binding.vipMapView)
        }
    }

    /**
     * Wraps the e-mail intent in a chooser with no title; if no app can handle it, the exception
     * is swallowed and the tap has no effect.
     */
    private val sendEmailObserver = Observer<SellerProfileActivityViewModel.SendEmailTrigger> {
        try {
            val intent = ShareIntentBuilder.getEmailIntent(it.to, it.subject)
            startActivity(Intent.createChooser(intent, null))
        } catch (ignored: ActivityNotFoundException) {
            // No app available to send the e-mail
        }
    }

    /**
     * The description section lives in an included layout, so its root is reached through the
     * nested binding.
     */
    private fun getAllDescriptionRoot(binding: FragmentSellerProfileInfoBinding): LinearLayout = binding.allDescription.allDescription

    /**
     * Reached from the map-view click and from `openMapTrigger`; the screen opens only when Play
     * Services is available and both coordinates exist, otherwise nothing happens. Any exception
     * is swallowed.
     */
    private fun openMapView(sellerProfile: SellerProfile) {
        try {
            if (!playServicesController.checkGooglePlayServicesAvailability(requireContext(), false)) {
                return
            }
            // After the latitude check succeeds, `address` is smart-cast to non-null, which lets
            // the longitude and the later fields be read directly.
            if (sellerProfile.address?.latitude != null && sellerProfile.address.longitude != null) {
                val intent = LocationActivity.getIntentWithMandatoryExtras(
                    context,
                    sellerProfile.title,
                    sellerProfile.address.zipCode,
                    sellerProfile.address.latitude,
                    sellerProfile.address.longitude
                )
                startActivity(intent)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showAwards(sellerProfile: SellerProfile) {
        if (!sellerProfile.awards.isNullOrEmpty()) {
            // Awards text is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            binding.sellerInfoAwards.text = Html.fromHtml(sellerProfile.awards)
            binding.sellerInfoAwards.visibility = View.VISIBLE
            binding.sellerProfileInfoAwardsHeader.visibility = View.VISIBLE
        }
    }

    private fun showBrands(sellerProfile: SellerProfile) {
        if (!sellerProfile.brands.isNullOrEmpty()) {
            // The column count comes from a resource, so the grid width can differ per device
            // configuration.
            val numberOfColumns =
                resources.getInteger(R.integer.sellerProfileBrandsColumns)
            binding.sellerProfileBrandsRecyclerView.apply {
                layoutManager = GridLayoutManager(context, numberOfColumns)
                this.adapter = BrandsAdapter(sellerProfile.brands, imageManager)
            }
            binding.sellerProfileInfoBrandsHeader.visibility = View.VISIBLE
        }
    }

    private fun showCarFinancing(sellerProfile: SellerProfile) {
        binding.allDescription.run {
            // `financeAvailable` is nullable; null is treated like false and hides both views.
            carFinancingDivider.visibility = (sellerProfile.financeAvailable == true).toVisibility()
            vipCarsFinancingLabel.visibility = (sellerProfile.financeAvailable == true).toVisibility()
        }
    }

    private fun showContactInformation(sellerProfile: SellerProfile) {
        val phoneNumber = sellerProfile.phone
        val emailAddress = sellerProfile.email

        // Becomes true once any contact entry is shown; the header and layout are revealed only
        // then.
        var hasAny = false

        // `takeIf` turns an empty website into null, so the click lambda captures a non-null,
        // non-empty URL.
        val website = sellerProfile.website.takeIf { it.isNullOrEmpty().not() }
        if (website != null) {
            binding.sellerProfileWebsiteText.apply {
                isVisible = true
                setOnClickListener {
                    BrowserUtilsForAd.doUrlClickout(website, GAEventCategory.SELLER_PROFILE, null, null, true)
                }
            }
            hasAny = true
        }

        if (phoneNumber.isNullOrEmpty().not()) {
            binding.sellerPhoneNumberText.apply {
                // Only the text is set here; the dial action is attached in `onActivityCreated`.
                text = sellerProfile.phone
                isVisible = true
            }
            hasAny = true
        }

        if (emailAddress.isNullOrEmpty().not()) {
            binding.sellerEmailText.apply {
                isVisible = true
                setOnClickListener {
                    // The view model answers by emitting `sendEmailTrigger`, which
                    // `sendEmailObserver` handles.
                    viewModel.sendEmailClicked()
                }
            }
            hasAny = true
        }
        // The widget is always given a state, even an empty one, while only a non-empty
        // `salesReps` counts toward showing the header.
        binding.salesRepsWidget.show(SalesRepsWidget.ViewState.fromInfo(sellerProfile.salesReps))
        // `or` is the non-short-circuit boolean operator; once `hasAny` is true it stays true.
        hasAny = hasAny or sellerProfile.salesReps.isNullOrEmpty().not()
        binding.run {
            if (hasAny) {
                sellerProfileInfoContactHeader.visibility = View.VISIBLE
                sellerProfileInfoContactLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun showDescription(sellerProfile: SellerProfile) {
        // This is the only section hidden explicitly, so a later emission without a description
        // hides a section an earlier one showed.
        if (sellerProfile.description.isNullOrEmpty()) {
            binding.sellerProfileInfoDescriptionHeader.visibility = View.GONE
            getAllDescriptionRoot(binding).visibility = View.GONE
        } else {
            // The third argument labels the text as `seller <id>`; for id 42 it becomes `seller
            // 42`.
            binding.allDescription.description.showDescription(
                getAllDescriptionRoot(binding),
                sellerProfile.description,
                "seller ${sellerProfile.id}"
            )
        }
    }

    /**
     * Shown only when a summary exists and `numberOfReviews` is above zero; a null or zero count
     * leaves the whole block untouched.
     */
    private fun showFirstReview(sellerProfile: SellerProfile) {
        with(binding.sellerProfileInfoFirstReviewLayout) {
            sellerProfile.reviewSummary?.let { summary ->
                summary.numberOfReviews?.takeIf { it > 0 }?.let { numberOfReviews ->
                    sellerProfileInfoRating.rating = summary.stars
                    sellerProfileInfoReviewsCount.text =
                        getString(R.string.sellerProfileInfoReviewsL, numberOfReviews)

                    // A missing last review still shows the stars and count, just without the
                    // review container.
                    summary.lastReview?.let { review ->
                        sellerProfileInfoReviewText.text = review.text
                        sellerProfileInfoReviewAuthor.text = review.author
                        sellerProfileLastReviewContainer.visibility = View.VISIBLE
                    }

                    // The header sits in the outer binding, so it is reached explicitly instead of
                    // through the `with` receiver.
                    binding.sellerProfileInfoReviewsHeader.visibility = View.VISIBLE
                    sellerProfileInfoFirstReviewLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showLocationInformation(sellerProfile: SellerProfile) {
        val address = sellerProfile.address
        // Same snippet the map observer draws; whichever runs later draws last.
        if (address?.latitude != null && address.longitude != null) {
            VipFragmentUtils.showMapSnippet(address.latitude, address.longitude, binding.vipMapView)
        }
    }

    /**
     * The dialog is attached to the activity's fragment manager rather than this fragment's child
     * manager.
     */
    private fun showTermsAndConditionsDialog(sellerId: String) {
        SellerTermsAndConditionDialog.show(sellerId, requireActivity().supportFragmentManager)
    }

    private fun showUniqueSellerPoints(uniqueSellingPoints: List<String>?) {
        if (!uniqueSellingPoints.isNullOrEmpty()) {
            binding.run {
                sellerProfileUspList.visibility = View.VISIBLE
                sellerProfileUspHeader.visibility = View.VISIBLE
                // Each row is inflated with `attachToRoot` false and then added by hand; a root
                // that is not a `TextViewWithSizedDrawable` is still added, but without text.
                uniqueSellingPoints.take(UNIQUE_SELLER_POINT_LIMIT).forEach { uniqueSellingPoint ->
                    layoutInflater.inflate(
                        nl.brisabex.android.R.layout.seller_profile_usp_view,
                        sellerProfileUspList,
                        false
                    ).apply { (this as? TextViewWithSizedDrawable)?.text = uniqueSellingPoint }
                        .let { sellerProfileUspList.addView(it) }
                }
            }
        }
    }

    private fun showVideo(sellerProfile: SellerProfile) {
        // Needs a non-empty string that `URLUtil` accepts as a URL; anything else leaves the video
        // section as it was.
        val videoUrl = sellerProfile.videoUrl.takeIf {
            !it.isNullOrEmpty() && URLUtil.isValidUrl(it)
        }
        if (videoUrl != null) {
            // Loads the poster image through the application's image manager, not the injected
            // one; a null `urlXXL` is passed through unchanged.
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                    sellerProfile.backgroundImage?.urlXXL,
                    binding.sellerProfileVideoImage,
                    0
            )
            binding.mpVideoView.prepareVideo(videoUrl, null, null)
            binding.sellerProfileInfoVideoHeader.visibility = View.VISIBLE
            binding.sellerProfileInfoVideoLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSellerProfileInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * `onActivityCreated` is deprecated, so the warning is suppressed for this override.
     */
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Copies the delegated property once, so every lambda below uses the binding from this
        // view's creation.
        val binding = this.binding
        // Every emission replaces the listeners, so taps always act on the latest profile.
        viewModel.sellerProfile.observe(viewLifecycleOwner) { profile ->
            getAllDescriptionRoot(binding).setOnClickListener {
                startActivity(
                    NavigationActionsSellerProfileDescription.openDescription(
                        profile.title,
                        getString(R.string.sellerProfileTabInfo),
                        profile.description
                    )
                )
            }

            binding.sellerProfileInfoFirstReviewLayout.sellerProfileInfoFirstReviewLayout.setOnClickListener {
                // Opens the reviews screen for this profile id as a for-result launch.
                startActivityForResult(
                    SellerReviewsActivity.getLaunchIntent(
                        it.context,
                        profile.id
                    ),
                    225
                )
            }
            binding.sellerPhoneNumberText.setOnClickListener(object : View.OnClickListener {
                @ExternalIntent
                override fun onClick(v: View) {
                    // Starts the dialer from the last resumed activity; if there is none, nothing
                    // opens, but the analytics event below is still sent.
                    MpApplication.getInstance().lastResumedActivity?.startActivity(
                        Intent(
                            Intent.ACTION_DIAL, Uri.parse(
                                "tel:" + profile.phone
                            )
                        )
                    )
                    analyticsTracker.sendEvent(
                        GAEventCategory.SELLER_PROFILE,
                        GoogleAnalyticsEvents.SELLER_PROFILE_CALL_PHONE.value,
                        null
                    )
                }
            })

            // Uses the same path as `openMapTrigger`, so it has the same Play Services and
            // coordinate checks.
            binding.vipMapView.setOnClickListener { openMapView(profile) }

            // Sections are filled from the same profile in this order on every emission.
            showDescription(profile)
            showCarFinancing(profile)
            showFirstReview(profile)
            showVideo(profile)
            showAwards(profile)
            showBrands(profile)
            showContactInformation(profile)
            showLocationInformation(profile)
            showUniqueSellerPoints(profile.uniqueSellingPoints)
        }

        viewModel.businessHoursSummaryViewState.observe(viewLifecycleOwner) {
            // The widget's callback reports "see all" to the view model, which answers through
            // `seeAllBusinessHoursTrigger`.
            binding.sellerBusinessHoursWidget.show(it) { viewModel.seeAllBusinessHoursClicked() }
        }

        viewModel.seeAllBusinessHoursTrigger.observe(viewLifecycleOwner) {
            // The trigger's payload is handed straight to the detail dialog.
            BusinessHoursDetailDialog.show(requireActivity().supportFragmentManager, it)
        }

        viewModel.companyInfoViewState.observe(viewLifecycleOwner) {
            // Tapping terms in the widget goes to the view model, which emits the seller id
            // observed just below.
            binding.companyInformationWidget.show(it) { viewModel.viewTermsAndConditionsClicked() }
        }

        viewModel.viewTermsAndConditionsTrigger.observe(viewLifecycleOwner) {
            showTermsAndConditionsDialog(it)
        }

        viewModel.locationViewState.observe(viewLifecycleOwner) {
            // The location widget's action asks the view model to open the map; the answer comes
            // back on `openMapTrigger`.
            binding.sellerProfileLocationWidget.show(it) { viewModel.openMap() }
        }

        viewModel.mapViewState.observe(viewLifecycleOwner, showMapObserver)

        viewModel.locationSectionLabelState.observe(viewLifecycleOwner) {
            // True shows the location header and false removes it with `GONE`.
            binding.sellerProfileLocationHeader.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.openMapTrigger.observe(viewLifecycleOwner) {
            // The trigger carries a whole `SellerProfile`, so the coordinate checks in
            // `openMapView` apply again.
            openMapView(it)
        }

        viewModel.sendEmailTrigger.observe(viewLifecycleOwner, sendEmailObserver)
    }
}
