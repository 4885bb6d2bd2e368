/*
 * Fills the info tab of a seller profile from LiveData on a view model that is shared with the
 * hosting activity. onCreateView inflates the view binding. onActivityCreated then registers
 * observers on viewLifecycleOwner, so every view they touch already exists. Each emitted
 * SellerProfile rebinds the click listeners and runs the show* methods, which fill their sections.
 * Some clicks open screens directly. Others call a view-model method (sendEmailClicked,
 * seeAllBusinessHoursClicked, viewTermsAndConditionsClicked, openMap), and the fragment acts on
 * the matching trigger LiveData, which it observes in the same place.
 */
package com.evtetec.android.feature.seller.profile.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.share.ShareIntentBuilder
import com.evtetec.android.feature.seller.profile.SellerProfileResources
import com.evtetec.android.feature.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.features.vip.SalesRepsWidget
import nl.brisabex.android.fragment.dialog.termsandconditions.SellerTermsAndConditionDialog
import nl.brisabex.android.utils.BrowserUtilsForAd
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.AppResources
import com.evtetec.android.core.utils.playservices.PlayServicesController as GooglePlayServicesChecker
import unnamed.MapSnippetHelper
import unnamed.MpApplication
import unnamed.NavigationActionsLocation
import unnamed.SellerProfile
import unnamed.SellerProfileDescriptionIntent
import unnamed.SellerProfileInfoBinding
import unnamed.SellerReviewsIntents
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import unnamed.visible

/**
 * Most show* methods only switch views to VISIBLE when data is present and never hide them again.
 * showDescription and showCarFinancing set visibility in both directions.
 */
class SellerProfileInfoFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes the instance to the hosting activity, so other fragments of
     * that activity see the same state and triggers.
     */
    private val viewModel by sharedViewModel<SellerProfileActivityViewModel>()
    /**
     * Assigned in onCreateView and read afterwards only from code that runs once the view exists:
     * observers tied to viewLifecycleOwner and click listeners.
     */
    private var binding: SellerProfileInfoBinding by viewLifecycleBinding()
    private val imageManager by inject<ImageManager>()
    /**
     * Holds the checker object itself rather than an injected instance.
     */
    private val playServicesController = GooglePlayServicesChecker
    private val analyticsTracker by inject<AnalyticsTracker2>()
    /**
     * Shortcut to the root view of the included description layout, which serves as both the click
     * target and the view hidden when there is no description.
     */
    private val SellerProfileInfoBinding.allDescriptionRoot get() = allDescription.allDescription

    /**
     * Opens the external map only when Play Services is reported available and both coordinates
     * are non-null; otherwise nothing happens. Any exception, from the availability check or from
     * startActivity, is caught. A toast appears only in debug builds, so release builds fail
     * silently.
     */
    private fun openMapView(sellerProfile: SellerProfile) {
        try {
            val availableResult =
                playServicesController.checkGooglePlayServicesAvailability(requireContext(), false)
            if (availableResult) {
                // only works if the sellerInformation has address
                if (sellerProfile.address?.latitude != null && sellerProfile.address.longitude != null) {
                    startActivity(
                        NavigationActionsLocation.openLocation(
                            sellerProfile.title,
                            sellerProfile.address.zipCode,
                            sellerProfile.address.latitude,
                            sellerProfile.address.longitude,
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            if (BaseApplication.isDebug) {
                Toast.makeText(
                    MpApplication.getAppContext(),
                    AppResources.StringIds.mapUnavailable,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun showAwards(sellerProfile: SellerProfile) {
        if (!sellerProfile.awards.isNullOrEmpty()) {
            // Awards arrive as HTML markup and are rendered as styled text rather than shown raw.
            binding.sellerInfoAwards.text = Html.fromHtml(sellerProfile.awards)
            binding.sellerInfoAwards.visibility = View.VISIBLE
            binding.sellerProfileInfoAwardsHeader.visibility = View.VISIBLE
        }
    }

    private fun showBrands(sellerProfile: SellerProfile) {
        if (!sellerProfile.brands.isNullOrEmpty()) {
            // The column count comes from an integer resource, so it can differ per configuration.
            val columns = resources.getInteger(AppResources.IntegerResources.sellerProfileBrandsColumns)
            binding.sellerProfileBrandsRecyclerView.apply {
                layoutManager = GridLayoutManager(context, columns)
                adapter = BrandsAdapter(sellerProfile.brands, imageManager)
            }
            binding.sellerProfileInfoBrandsHeader.visibility = View.VISIBLE
        }
    }

    private fun showCarFinancing(sellerProfile: SellerProfile) {
        // A null financeAvailable counts as false, so the divider and label are hidden unless the
        // flag is explicitly true.
        binding.allDescription.carFinancingDivider.visibility = (sellerProfile.financeAvailable == true).toVisibility()
        binding.allDescription.vipCarsFinancingLabel.visibility = (sellerProfile.financeAvailable == true).toVisibility()
    }

    private fun showContactInformation(sellerProfile: SellerProfile) {
        val phoneNumber = sellerProfile.phone
        val mail = sellerProfile.email

        // Counts the contact channels actually shown; the contact header and layout appear when
        // this is above zero or when there are sales reps. Example: no website, phone present,
        // email present but DSA not approved gives 1, so the header shows and the email stays
        // hidden.
        var visibleItemsCount = 0

        // An empty website string is treated the same as a missing one.
        val website = sellerProfile.website?.takeIf { it.isNotEmpty() }
        if (website != null) {
            visibleItemsCount++
            binding.sellerProfileWebsiteText.run {
                setOnClickListener {
                    BrowserUtilsForAd.doUrlClickout(website, GAEventCategory.SELLER_PROFILE, null, null, true)
                }
                visibility = View.VISIBLE
            }
        }
        // Only the text and visibility are set here; the dial click handler is attached in
        // onActivityCreated.
        if (!phoneNumber.isNullOrEmpty()) {
            visibleItemsCount++
            binding.sellerPhoneNumberText.apply {
                text = sellerProfile.phone
                visibility = View.VISIBLE
            }
        }

        // The DSA declaration shows whenever the flag is approved, even with no email. The email
        // is shown and counted only inside this branch.
        if (sellerProfile.dsaFlagInfo?.approved == true) {
            binding.dsaPublicDeclarationTextView.visible()
            if (!mail.isNullOrEmpty()) {
                visibleItemsCount++
                binding.sellerEmailText.apply {
                    text = mail
                    visible()
                    // Email clicks go through the view model, which answers via sendEmailTrigger,
                    // observed in onActivityCreated.
                    setOnClickListener { viewModel.sendEmailClicked() }
                }
            }
        }
        binding.salesRepsWidget.show(SalesRepsWidget.SalesRepsViewState.fromInfo(sellerProfile.salesReps))

        // A null salesReps list counts as empty here.
        if (visibleItemsCount > 0 || (sellerProfile.salesReps ?: listOf()).isNotEmpty()) {
            binding.sellerProfileInfoContactHeader.visibility = View.VISIBLE
            binding.sellerProfileInfoContactLayout.visibility = View.VISIBLE
        }
    }

    private fun showDescription(sellerProfile: SellerProfile) {
        binding.apply {
            // The header is only ever hidden by this method; the else branch leaves its visibility
            // as it is.
            if (sellerProfile.description.isNullOrEmpty()) {
                sellerProfileInfoDescriptionHeader.visibility = View.GONE
                allDescriptionRoot.visibility = View.GONE
            } else {
                allDescription.description.showDescription(
                    allDescriptionRoot,
                    sellerProfile.description,
                    "seller ${sellerProfile.id}",
                )
            }
        }
    }

    private fun showVideo(sellerProfile: SellerProfile) {
        sellerProfile.videoUrl?.let { videoUrl ->
            if (videoUrl.isNotEmpty() && URLUtil.isValidUrl(videoUrl)) {
                binding.apply {
                    // Loads the profile background image into the video preview view; urlXXL is
                    // null when there is no background image.
                    MpApplication.getInstance().imageManager.loadBitmapInBackground(
                        sellerProfile.backgroundImage?.urlXXL,
                        sellerProfileVideoImage,
                        0,
                    )
                    mpVideoView.prepareVideo(videoUrl, null, null)
                    sellerProfileInfoVideoHeader.visibility = View.VISIBLE
                    sellerProfileInfoVideoLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so the binding is set. Each sellerProfile emission replaces the
     * click listeners, so clicks always use the latest profile.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            viewModel.sellerProfile.observe(
                viewLifecycleOwner,
            ) { sellerProfile ->
                allDescriptionRoot.setOnClickListener {
                    startActivity(
                        SellerProfileDescriptionIntent.openDescription(
                            sellerProfile.title,
                            getString(AppResources.StringIds.sellerProfileTabInfo),
                            sellerProfile.description,
                        ),
                    )
                }

                sellerProfileInfoFirstReviewLayout.sellerProfileInfoFirstReviewLayout.setOnClickListener {
                    val intent = SellerReviewsIntents.openSellerReviews(sellerProfile.id)
                    // request code for the seller reviews screen
                    startActivityForResult(intent, 225)
                }

                sellerPhoneNumberText.setOnClickListener {
                    // The dial intent is started from the last resumed activity, not from this
                    // fragment. If that activity is null, no dialer opens, but the analytics event
                    // below is still sent. ACTION_DIAL only pre-fills the dialer.
                    val currentActivity = MpApplication.getInstance().lastResumedActivity
                    currentActivity?.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${sellerProfile.phone}"),
                        ),
                    )
                    analyticsTracker.sendEvent(
                        GAEventCategory.SELLER_PROFILE,
                        GoogleAnalyticsEvents.SELLER_PROFILE_CALL_PHONE.getValue(),
                        null,
                    )
                }

                // The map view opens the map directly, while the location widget goes through
                // viewModel.openMap and the openMapTrigger observer below. Both paths end in
                // openMapView.
                vipMapView.setOnClickListener {
                    openMapView(sellerProfile)
                }

                showDescription(sellerProfile)
                showCarFinancing(sellerProfile)
                showFirstReview(sellerProfile)
                showVideo(sellerProfile)
                showAwards(sellerProfile)
                showBrands(sellerProfile)
                showContactInformation(sellerProfile)
                showLocationInformation(sellerProfile)
                showUniqueSellerPoints(sellerProfile.uniqueSellingPoints)
            }

            // Tapping "see all" notifies the view model, which emits seeAllBusinessHoursTrigger;
            // that observer opens the detail dialog on the activity's fragment manager.
            viewModel.businessHoursSummaryViewState.observe(viewLifecycleOwner) { state ->
                sellerBusinessHoursWidget.show(state) {
                    viewModel.seeAllBusinessHoursClicked()
                }
            }
            viewModel.seeAllBusinessHoursTrigger.observe(
                viewLifecycleOwner,
                Observer { state ->
                    BusinessHoursDetailDialog.show(requireActivity().supportFragmentManager, state)
                },
            )
            // Follows the same round trip as business hours: the click reaches the view model,
            // which emits viewTermsAndConditionsTrigger, and that opens the terms dialog.
            viewModel.companyInfoViewState.observe(viewLifecycleOwner) { state ->
                companyInformationWidget.show(
                    state,
                    onTermsAndConditionsClick = {
                        viewModel.viewTermsAndConditionsClicked()
                    },
                )
            }
            viewModel.viewTermsAndConditionsTrigger.observe(viewLifecycleOwner) { termsAndConditions ->
                showTermsAndConditionsDialog(termsAndConditions)
            }
            viewModel.locationViewState.observe(viewLifecycleOwner) { state ->
                sellerProfileLocationWidget.show(
                    viewState = state,
                    onOpenMap = { viewModel.openMap() },
                )
            }
            // Only a visible state draws the snippet; a hidden state does nothing, leaving any
            // snippet already drawn. showLocationInformation also draws into vipMapView from the
            // profile address.
            viewModel.mapViewState.observe(
                viewLifecycleOwner,
                Observer { mapSnippetViewState ->
                    if (mapSnippetViewState.visible) {
                        MapSnippetHelper.showMapSnippet(
                            mapSnippetViewState.latitude,
                            mapSnippetViewState.longitude,
                            binding.vipMapView,
                        )
                    }
                },
            )
            viewModel.locationSectionLabelState.observe(viewLifecycleOwner) {
                sellerProfileLocationHeader.isVisible = it
            }

            viewModel.openMapTrigger.observe(viewLifecycleOwner) {
                openMapView(it)
            }
            // The email intent is wrapped in a chooser. If no app can handle it, the
            // ActivityNotFoundException is swallowed and nothing happens.
            viewModel.sendEmailTrigger.observe(viewLifecycleOwner) { trigger ->
                try {
                    startActivity(
                        Intent.createChooser(
                            ShareIntentBuilder.getEmailIntent(trigger.to, trigger.subject),
                            null,
                        ),
                    )
                } catch (_: ActivityNotFoundException) {
                }
            }
        }
    }

    private fun showLocationInformation(sellerProfile: SellerProfile) {
        // Draws only when the address and both of its coordinates are non-null.
        sellerProfile.address?.let { address ->
            if (address.latitude != null && address.longitude != null) {
                MapSnippetHelper.showMapSnippet(
                    address.latitude,
                    address.longitude,
                    binding.vipMapView,
                )
            }
        }
    }

    private fun showFirstReview(sellerProfile: SellerProfile) {
        binding.sellerProfileInfoFirstReviewLayout.apply {
            sellerProfile.reviewSummary?.let { reviewSummary ->
                reviewSummary.numberOfReviews?.toInt()?.takeIf { it > 0 }?.let { numberOfReviews ->
                    sellerProfileInfoRating.rating = reviewSummary.stars
                    sellerProfileInfoReviewsCount.text = getString(
                        AppResources.StringIds.sellerProfileInfoReviewsL,
                        numberOfReviews,
                    )
                    // The last-review container appears only when a last review exists; the rating
                    // and count still show without it.
                    reviewSummary.lastReview?.let { lastReview ->
                        sellerProfileInfoReviewText.text = lastReview.text
                        sellerProfileInfoReviewAuthor.text = lastReview.author
                        sellerProfileLastReviewContainer.visibility = View.VISIBLE
                    }
                    binding.sellerProfileInfoReviewsHeader.visibility = View.VISIBLE
                    sellerProfileInfoFirstReviewLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The parent is passed only for layout parameters; with attach set to false, the fragment
        // framework attaches the returned root.
        binding = SellerProfileInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Caps how many selling points showUniqueSellerPoints renders.
         */
        private const val UNIQUE_SELLER_POINT_LIMIT = 3

        fun newInstance() = SellerProfileInfoFragment()
    }

    private fun showTermsAndConditionsDialog(termsAndConditions: String) {
        SellerTermsAndConditionDialog.show(
            termsAndConditions,
            requireActivity().supportFragmentManager,
        )
    }

    private fun showUniqueSellerPoints(uniqueSellerPoints: List<String>?) {
        if (!uniqueSellerPoints.isNullOrEmpty()) {
            binding.sellerProfileUspList.visibility = View.VISIBLE
            binding.sellerProfileUspHeader.visibility = View.VISIBLE
            // Only the first UNIQUE_SELLER_POINT_LIMIT entries are used; for example, five points
            // produce three rows.
            uniqueSellerPoints.take(UNIQUE_SELLER_POINT_LIMIT).forEach { uniqueSellerPoint ->
                layoutInflater.inflate(
                    SellerProfileResources.LayoutResources.seller_profile_usp_view,
                    binding.sellerProfileUspList,
                    false,
                ).let { uspView ->
                    (uspView as? TextViewWithSizedDrawable)?.let {
                        it.text = uniqueSellerPoint
                    }

                    // Rows are appended to the list's existing children; the list is not cleared
                    // first.
                    binding.sellerProfileUspList.addView(uspView)
                }
            }
        }
    }
}
