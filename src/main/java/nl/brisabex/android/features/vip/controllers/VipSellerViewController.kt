/*
 * Binds an ad's seller data onto the seller section of its detail page and wires the section's tap
 * handlers. setSellerInfo is the entry point: it runs one setter per part of the section, and each
 * setter looks up its views by id, shows or hides them, and fills them from the MpAd.
 * setClickListener is separate: each handler reports the click through the fragment, then hands
 * navigation to the router or the view model. The only state kept between calls is the save-seller
 * controller, which profile setup creates once and then reuses for registering events and toggling
 * the saved state.
 */
package nl.brisabex.android.features.vip.controllers

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.StringRes

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.SellerType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.analytics.SendEventCommand

import kotlin.math.roundToInt

import nl.brisabex.android.features.vip.SalesRepsWidget
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import nl.brisabex.android.features.vip.VipUtils as AdOwnership
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import nl.brisabex.android.R.drawable as DrawableIds
import nl.brisabex.android.datamodel.DistanceDescription as ListingLocation
import unnamed.LocationProvider
import nl.brisabex.android.MpApplication
import unnamed.SellerTrustIndicatorController
import nl.brisabex.android.activity.vip.VipSellerWebsiteController
import nl.brisabex.android.R.string as StringIds
import nl.brisabex.android.R.id as IdResources
import nl.brisabex.android.features.vip.VipUtils
import com.evtetec.android.core.ui.view.MultiScreenHelper.changeVisibility
import com.evtetec.android.core.utils.ViewStubHelper.findOrInflate
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder.getCategoryString
import unnamed.SellerProfileKt.getSalesRepsWidget
import unnamed.SellerProfileKt.getSellerLogoBlock
import unnamed.SellerProfileKt.getSellerLogoView
import unnamed.SellerProfileKt.getSellerProfileBackgroundView
import unnamed.SellerProfileKt.getHasLogo
import unnamed.SellerProfileKt.getHasProfileBackground
import unnamed.SellerProfileKt.getLogoUrl
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab
import nl.brisabex.android.utils.processLinkAnnotations
import unnamed.SellerProfileKt.getProfileBackgroundUrl
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * The injected user settings decide whether the save-seller icon shows at all, because a
 * logged-out user never sees it. They are also passed to the save-seller controller.
 */
class VipSellerViewController(val hzUserSettings: HzUserSettings) : KoinComponent {
    /**
     * Stays null until setSellerProfileInfo runs for a phone layout whose ad user is a
     * SellerInformation. Until then, registering or unregistering events and tapping the saved
     * icon do nothing. After creation it is kept, so later setSellerInfo calls keep the first ad's
     * user and listener.
     */
    private var saveSellerController: VipSaveSellerController? = null
    /**
     * The disclaimer's link span passes the FAQ link's string resource id to this listener. The
     * caller decides what to open for it.
     */
    fun interface SellerTypeDisclaimerListener {
        fun onSellerTypeDisclaimerMoreInfoClick(@StringRes extraUrl: Int)
    }

    /**
     * Only the disclaimer's click listener is cleared here. The other handlers set in
     * setClickListener are left in place.
     */
    fun onDestroyView(vipSellerSection: View?) {
        if (vipSellerSection != null) {
            vipSellerSection.findViewById<TextView>(IdResources.sellerTypeDisclaimer)?.setOnClickListener(null)
        }
    }

    /**
     * Has an effect only after setSellerInfo has built the controller.
     */
    fun registerForSaveSellerEvents() {
        saveSellerController?.registerEvents()
    }

    /**
     * Each of the nine handlers calls trackVipClick first, either directly or through goToWebsite
     * or searchItemInSellerLocation. Views missing from the layout are skipped silently because
     * every lookup uses a safe call.
     */
    internal fun setClickListener(
        vipSellerSection: View?,
        fragment: VipFragment,
        viewModel: VipViewModel,
        navigationRouter: VipNavigationRouter
    ) {
        // we have two website views, top and bottom
        vipSellerSection?.findViewById<View>(IdResources.sellerWebsiteTop)
            ?.setOnClickListener { goToWebsite(vipSellerSection, fragment, navigationRouter) }

        vipSellerSection?.findViewById<View>(IdResources.sellerWebsiteBottom)
            ?.setOnClickListener { goToWebsite(vipSellerSection, fragment, navigationRouter) }

        vipSellerSection?.findViewById<View>(IdResources.vipDescriptionWebsiteBlock)
            ?.setOnClickListener { goToWebsite(vipSellerSection, fragment, navigationRouter) }

        // The map row passes true and the text-only row passes false. This matches the two
        // location layouts chosen in setLocation.
        vipSellerSection?.findViewById<View>(IdResources.sellerLocation)
            ?.setOnClickListener {
                fragment.trackVipClick()
                navigationRouter.launchSellerLocation(true)
            }

        vipSellerSection?.findViewById<View>(IdResources.sellerLocationTextOnly)
            ?.setOnClickListener {
                fragment.trackVipClick()
                navigationRouter.launchSellerLocation(false)
            }

        // The info section and the profile background share one action: notify the view model,
        // then search items in the seller's location.
        vipSellerSection?.findViewById<View>(IdResources.vipSellerInfoSection)
            ?.setOnClickListener {
                viewModel.sellerPageNameClicked()
                searchItemInSellerLocation(fragment, navigationRouter)
            }

        vipSellerSection?.findViewById<View>(IdResources.sellerProfileBackground)
            ?.setOnClickListener {
                viewModel.sellerPageNameClicked()
                searchItemInSellerLocation(fragment, navigationRouter)
            }

        vipSellerSection?.findViewById<View>(IdResources.vipSellerOtherItems)
            ?.setOnClickListener {
                fragment.trackVipClick()
                navigationRouter.showSellerMoreItems()
            }

        // The ad is read from the view model at tap time, not when the listener is set.
        vipSellerSection?.findViewById<View>(IdResources.sellerSavedIcon)
            ?.setOnClickListener {
                fragment.trackVipClick()
                toggleSavedSellerListener(viewModel.item)
            }
    }

    /**
     * Each step below gets its own null checks, so a null item mostly leaves the views as they
     * were. The exceptions are the seller type views, which reset, and the trust indicators, which
     * receive nulls.
     */
    fun setSellerInfo(
        view: View,
        item: MpAd?,
        isOwner: Boolean,
        isTablet: Boolean,
        phoneNumberController: VipPhoneNumberController,
        sellerTrustIndicatorController: SellerTrustIndicatorController,
        onSaveSellerController: VipSaveSellerController.SaveSellerView,
        vipSellerViewCallback: SellerTypeDisclaimerListener
    ) {
        // A null item gives a null seller type, which takes the reset branch and clears the label,
        // the disclaimer and the name icon.
        setSellerTypeViews(view, item?.sellerType, vipSellerViewCallback)

        // The tablet layout hides the section title.
        view.findViewById<View>(IdResources.vipSellerSectionTitleText)?.visibility = if (isTablet) {
            GONE
        } else {
            VISIBLE
        }

        // Profile info runs before the other setters. It creates the save-seller controller, which
        // later taps on the saved icon depend on.
        setSellerProfileInfo(view, item, isTablet, onSaveSellerController)
        setSellerOtherItemsView(view, item, isTablet)
        setPhoneNumber(phoneNumberController, item)
        setSellerWebsite(view, item, isOwner, isTablet)
        setLegalDisclaimer(view, item)
        setLocation(view, item, isTablet)
        // The KYC state and the verified flag are both read from the ad's user and may be null.
        sellerTrustIndicatorController.setTrustIndicatorViews(getSellerKycStateFromAd(item), getSellerVerifiedFromAd(item))
    }

    /**
     * TRADER shows the professional label without a disclaimer. CONSUMER and UNKNOWN hide the
     * label and show a disclaimer with their own text and FAQ link. Any other value, including
     * ERROR and null, resets all three views.
     */
    private fun setSellerTypeViews(
        vipSellerSectionView: View,
        sellerType: SellerType?,
        vipSellerViewCallback: SellerTypeDisclaimerListener
    ) {
        val sellerTypeLabel = vipSellerSectionView.findViewById<View>(IdResources.sellerTypeProfessionalLabel)
        val sellerName = vipSellerSectionView.findViewById<TextView>(IdResources.userName)
        val sellerTypeDisclaimer = vipSellerSectionView.findViewById<TextView>(IdResources.sellerTypeDisclaimer)
        when (sellerType) {
            SellerType.TRADER -> {
                sellerTypeDisclaimer.visibility = GONE
                sellerTypeLabel.visibility = VISIBLE
                setSellerTypeIcon(sellerName, SellerType.TRADER)
            }

            SellerType.CONSUMER -> {
                sellerTypeLabel.visibility = GONE
                setSellerTypeDisclaimerView(
                    disclaimerTextView = sellerTypeDisclaimer,
                    descriptionRes = StringIds.vipSellerTypeDisclaimerConsumer,
                    faqLinkRes = StringIds.vipSellerTypeDisclaimerConsumerFaqlink,
                    listener = vipSellerViewCallback
                )
                setSellerTypeIcon(sellerName, SellerType.CONSUMER)
            }

            SellerType.UNKNOWN -> {
                sellerTypeLabel.visibility = GONE
                setSellerTypeDisclaimerView(
                    disclaimerTextView = sellerTypeDisclaimer,
                    descriptionRes = StringIds.vipSellerTypeDisclaimerUnknown,
                    faqLinkRes = StringIds.vipSellerTypeDisclaimerUnknownFaqlink,
                    listener = vipSellerViewCallback
                )
                setSellerTypeIcon(sellerName, SellerType.UNKNOWN)
            }

            else -> {
                // ERROR lands here as well as null, so it also leaves the name without an icon.
                resetSellerTypeViews(sellerTypeLabel, sellerTypeDisclaimer, sellerName)
            }
        }
    }

    /**
     * The when is exhaustive over SellerType, so adding a type forces a choice here. Only CONSUMER
     * and TRADER get an icon, and it is drawn at the start of the name.
     */
    private fun setSellerTypeIcon(
        sellerNameView: TextView,
        sellerType: SellerType
    ) {
        val icon: Drawable? = when (sellerType) {
            SellerType.UNKNOWN,
            SellerType.ERROR -> null

            SellerType.CONSUMER -> DrawableLoader.getDrawable(sellerNameView.context, DrawableIds.profile_22dp)
            SellerType.TRADER -> DrawableLoader.getDrawable(sellerNameView.context, DrawableIds.shop_avatar)
        }
        sellerNameView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Puts the views back to a neutral state, so a section reused for an ad of another type keeps
     * no stale label, disclaimer or icon.
     */
    private fun resetSellerTypeViews(
        professionalLabelView: View,
        disclaimerView: TextView,
        sellerNameView: TextView
    ) {
        with(professionalLabelView) { visibility = GONE }
        with(disclaimerView) { visibility = GONE }
        sellerNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * The description string's link annotation becomes a DisclaimerLinkSpan carrying the FAQ
     * resource id, which the span hands to the listener when tapped.
     */
    private fun setSellerTypeDisclaimerView(
        disclaimerTextView: TextView,
        @StringRes descriptionRes: Int,
        @StringRes faqLinkRes: Int,
        listener: SellerTypeDisclaimerListener
    ) {
        with(disclaimerTextView) {
            visibility = VISIBLE
            processLinkAnnotations(
                textView = disclaimerTextView,
                descriptionRes,
                DisclaimerLinkSpan(
                    listener = listener,
                    extraUrl = faqLinkRes
                )
            )
        }
    }

    /**
     * The logo block wraps both images, so it shows when either the logo or the background exists.
     * For example, an ad with only a background shows the block and the background but loads no
     * logo.
     */
    private fun setSellerLogo(vipSellerSectionView: View, sellerInformation: SellerInformation) {
        getSellerLogoBlock(vipSellerSectionView)?.apply {
            visibility = (getHasLogo(sellerInformation) || getHasProfileBackground(sellerInformation)).toVisibility()
        }
        getSellerProfileBackgroundView(vipSellerSectionView)?.apply {
            visibility = getHasProfileBackground(sellerInformation).toVisibility()
        }

        // Each image loads in the background only when its flag is set. Otherwise its view keeps
        // whatever it showed before.
        if (getHasLogo(sellerInformation)) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                getLogoUrl(sellerInformation),
                getSellerLogoView(vipSellerSectionView),
                0
            )
        }
        if (getHasProfileBackground(sellerInformation)) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                getProfileBackgroundUrl(sellerInformation),
                getSellerProfileBackgroundView(vipSellerSectionView),
                0
            )
        }
    }

    /**
     * Hidden on tablets and when the seller has no usable nickname, because the label is built
     * from the nickname. For example, the nickname "Jan" is formatted into the all-ads-from
     * string.
     */
    private fun setSellerOtherItemsView(
        vipSellerSectionView: View?,
        item: MpAd?,
        isTablet: Boolean
    ) {
        vipSellerSectionView ?: return
        item ?: return
        val context = vipSellerSectionView.context ?: return
        val nickname = item.user?.nickname
        with(vipSellerSectionView.findViewById<TextView>(IdResources.vipSellerOtherItems)) {
            // The divider is hidden or shown together with the label.
            if (nickname.isNullOrBlank() || isTablet) {
                this?.visibility = GONE
                vipSellerSectionView.findViewById<View>(IdResources.vipSellerOtherItemsDivider)?.visibility = GONE
            } else {
                this?.text = context.getString(
                    StringIds.searchHistoryLabelAllAdsFromFormat,
                    nickname
                )
                // The page binds the list's partial ad first, which may have hidden both.
                this?.visibility = VISIBLE
                vipSellerSectionView.findViewById<View>(IdResources.vipSellerOtherItemsDivider)?.visibility = VISIBLE
            }
        }
    }

    /**
     * On tablets the whole user info block is hidden and nothing inside it is filled.
     */
    private fun setSellerProfileInfo(
        vipSellerSectionView: View,
        item: MpAd?,
        isTablet: Boolean,
        listener: VipSaveSellerController.SaveSellerView
    ) {
        item ?: return
        if (isTablet) {
            vipSellerSectionView.findViewById<View>(IdResources.sellerUserInfoBlock)?.visibility = GONE
        } else {
            vipSellerSectionView.findViewById<View>(IdResources.sellerUserInfoBlock)?.visibility = VISIBLE
            setUserName(vipSellerSectionView, item, isTablet)
            // Sales reps, logo, reviews, the active-since line and the save-seller controller need
            // a SellerInformation user. For any other user type the method stops after the name.
            val sellerInformation = item.user as? SellerInformation ?: return
            setSalesReps(vipSellerSectionView, sellerInformation)
            setSellerLogo(vipSellerSectionView, sellerInformation)
            setSellerReviews(vipSellerSectionView, item, isTablet)
            setActiveSince(vipSellerSectionView, item)
            // The elvis operator keeps an existing controller, so the controller is built only on
            // the first qualifying call. The analytics event is sent under the VIP category with
            // an empty action and the ad's category string as label.
            saveSellerController = saveSellerController ?: VipSaveSellerController(
                hzUserSettings,
                listener,
                analyticsTracker,
                item.user,
                SendEventCommand(
                    GAEventCategory.VIP,
                    "",
                    getCategoryString(item.adCategory)
                )
            )
            // Sets the saved icon right away from the user's current saved flag.
            displaySellerSavedForUser(item.user.isSavedForUser, vipSellerSectionView, item)
        }
    }

    /**
     * Shows the nickname only when it is not blank. The caller reaches this only for phone
     * layouts.
     */
    private fun setUserName(
        vipSellerSectionView: View,
        item: MpAd,
        isTablet: Boolean
    ) {
        val nickname = item.user?.nickname
        if (nickname.isNullOrBlank() || isTablet) {
            vipSellerSectionView.findViewById<TextView>(IdResources.userName)?.visibility = GONE
        } else {
            with(vipSellerSectionView.findViewById<TextView>(IdResources.userName)) {
                this?.text = item.user.nickname
                this?.visibility = VISIBLE
            }
        }
    }

    /**
     * The phone controller owns all phone-view logic. This method only skips a null ad.
     */
    private fun setPhoneNumber(phoneNumberController: VipPhoneNumberController, item: MpAd?) {
        item ?: return
        phoneNumberController.updatePhoneView(item)
    }

    /**
     * The owner and tablet decisions are left to VipSellerWebsiteController, which gets the ad, a
     * fixed false, the tablet flag and the current tablet-VIP state.
     */
    private fun setSellerWebsite(
        vipSellerSectionView: View?,
        item: MpAd?,
        isOwner: Boolean,
        isTablet: Boolean
    ) {
        item ?: return
        vipSellerSectionView ?: return
        // The website blocks' controller hides the website button from the owner itself; a tablet's seller
        // section shows no website, its description block does.
        VipSellerWebsiteController(item, false, isTablet, VipUtils.isTabletVip()).showSellerWebsite(vipSellerSectionView)
    }

    /**
     * Nothing happens unless the disclaimer exists and isValid returns true.
     */
    private fun setLegalDisclaimer(vipSellerSectionView: View?, item: MpAd?) {
        item ?: return
        vipSellerSectionView ?: return
        if (item.legalDisclaimer?.isValid() == true) {
            val legalDisclaimer = item.legalDisclaimer
            // Finds the disclaimer view by its id, or inflates it from the stub, so repeated calls
            // reuse the same view.
            val view = findOrInflate(
                vipSellerSectionView,
                IdResources.legalDisclaimerStub,
                IdResources.legalDisclaimerView
            )

            legalDisclaimer?.run {
                view?.apply {
                    // The chevron is hidden on the tablet VIP.
                    findViewById<View>(IdResources.chevron)?.visibility = if (VipUtils.isTabletVip()) GONE else VISIBLE
                    findViewById<TextView>(IdResources.legalDisclaimerText)?.apply {
                        text = description
                    }
                    // A tap opens the disclaimer URL in a Chrome custom tab and sends a VIP
                    // "LegalText" "Clicked" event.
                    setOnClickListener {
                        openUrlInChromeTab(legalDisclaimer.url)
                        analyticsTracker.sendEvent(GAEventCategory.VIP, "LegalText", "Clicked")
                    }
                }
            }
        }
    }

    /**
     * Three outcomes: a map row with text and distance, a text-only row, or, for a location equal
     * to the whole-country string, no location text and possibly the truck icon. Tablets and ads
     * that should not show a location get every location row hidden.
     */
    private fun setLocation(vipSellerSectionView: View?, item: MpAd?, isTablet: Boolean) {
        vipSellerSectionView ?: return
        item ?: return
        val context = vipSellerSectionView.context ?: return
        // The header is shown first. The whole-country case below hides it again.
        if (item.shouldShowLocation() && !isTablet) {
            changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationHeader), VISIBLE)
            // Built from the ad's address, source type and distance, plus the device location from
            // the injected provider.
            val location = ListingLocation.fromAdAddress(item.adAddress, item.sourceType, item.distance, locationProvider.getLocation())
            if (item.shouldShowOnMap()) {
                setLocationString(vipSellerSectionView, location, IdResources.sellerLocationText, IdResources.sellerLocationDistance)
                changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTextOnly), GONE)
                changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTruck), GONE)
                changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocation), VISIBLE)
            } else {
                changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocation), GONE)
                // The comparison uses the localized whole-country string, so it matches only when
                // the location text is exactly that string in the current language.
                if (context.getString(StringIds.wholeOfNetherlands) == location.location) {
                    changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTextOnly), GONE)
                    changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationHeader), GONE)
                    // The truck icon appears only for Admarkt ads. Other ads in this case show no
                    // location element.
                    if (item.isAdmarktAd) {
                        changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTruck), VISIBLE)
                    }
                } else {
                    setLocationString(vipSellerSectionView, location, IdResources.sellerLocationTextOnlyText, IdResources.sellerLocationDistanceOnlyText)
                    changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTextOnly), VISIBLE)
                    changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTruck), GONE)
                }
            }
        } else {
            changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTextOnly), GONE)
            changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocationTruck), GONE)
            changeVisibility(vipSellerSectionView.findViewById<View>(IdResources.sellerLocation), GONE)
        }
    }

    /**
     * Used by both location layouts, with the ids selecting which pair of text views to fill.
     */
    private fun setLocationString(
        vipSellerSectionView: View,
        location: ListingLocation,
        locationTextViewId: Int,
        distanceTextViewId: Int
    ) {
        val context = vipSellerSectionView.context ?: return
        vipSellerSectionView.findViewById<TextView>(locationTextViewId)?.text = location.location
        val distanceTextView = vipSellerSectionView.findViewById<TextView>(distanceTextViewId)
        // Metres are converted to whole kilometres, rounding half up. For example, 2600 m gives 3
        // and 400 m gives 0.
        if (location.distanceInMeter != null) {
            distanceTextView?.text = String.format(
                context.getString(StringIds.vipDistancePattern),
                (location.distanceInMeter.toFloat() / 1000).roundToInt()
            )
            distanceTextView?.visibility = VISIBLE
        } else {
            // With no distance, the text view gets a placeholder string and is hidden.
            distanceTextView?.setText(StringIds.dummyString)
            distanceTextView?.visibility = GONE
        }
    }

    /**
     * The icon is hidden for logged-out users, for sellers who don't allow saving, and on the
     * owner's own ad. Otherwise it shows the followed or the follow image, depending on the flag.
     */
    fun setSellerSavedForUser(
        isSavedForUser: Boolean,
        vipSellerSectionView: View?,
        item: MpAd?
    ) {
        vipSellerSectionView ?: return

        if (item != null) {
            with(vipSellerSectionView.findViewById<ImageView>(IdResources.sellerSavedIcon)) {
                this?.visibility = when {
                    !hzUserSettings.isUserLoggedIn ||
                        item.user.isSavingSellerEnabled.not() ||
                        AdOwnership.userIsOwner(item) -> GONE
                    else -> VISIBLE
                }
                this?.setImageResource(
                    if (isSavedForUser) {
                        DrawableIds.followed
                    } else {
                        DrawableIds.follow
                    }
                )
            }
        }
    }

    /**
     * The widget is updated only when the section contains one. The view state is built from the
     * seller's sales reps list.
     */
    private fun setSalesReps(vipSellerSectionView: View, sellerInformation: SellerInformation) {
        getSalesRepsWidget(vipSellerSectionView)?.show(
            SalesRepsWidget.ViewState.fromInfo(sellerInformation.salesReps)
        )
    }

    /**
     * Like registering, this does nothing before the controller exists.
     */
    fun unregisterSaveSellerEvents() {
        saveSellerController?.unRegisterEvents()
    }

    // EXTERNAL DEPENDENCIES
    private val locationProvider: LocationProvider by inject()
    /**
     * Both dependencies are resolved by Koin on first access, not when the controller is
     * constructed.
     */
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * First shows or hides the active-since text. Then, when the seller has no nickname, that line
     * takes the avatar icon that the hidden name line would otherwise carry.
     */
    private fun setActiveSince(vipSellerSectionView: View, item: MpAd) {
        val context = vipSellerSectionView.context ?: return
        val activeSinceLabelValue = item.user?.activeSinceLabel
        with(vipSellerSectionView.findViewById<TextView>(IdResources.sellerActiveSinceValue)) {
            // The trim drops every character up to and including space, so a label made only of
            // spaces or control characters counts as empty and hides the view.
            if (!activeSinceLabelValue?.trim { it <= ' ' }.isNullOrEmpty()) {
                this?.let { view ->
                    view.text = String.format(context.getString(StringIds.activeOnTenant), activeSinceLabelValue)
                    view.visibility = VISIBLE
                }
            } else {
                vipSellerSectionView.findViewById<View>(IdResources.sellerActiveSinceValue)?.visibility = GONE
            }
        }
        // The icon is added only when the active-since line is visible. Admarkt and multi-lister
        // ads get the shop avatar, and all others get the profile icon.
        with(item.user?.nickname) {
            if (this.isNullOrBlank()) {
                vipSellerSectionView.findViewById<TextView>(IdResources.sellerActiveSinceValue)?.apply {
                    if (visibility == VISIBLE) {
                        val drawable = if (item.isAdmarktAd || item.isMultiLister)
                            DrawableLoader.getDrawable(context, DrawableIds.shop_avatar)
                        else
                            DrawableLoader.getDrawable(context, DrawableIds.profile_22dp)
                        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
        }
    }

    /**
     * Only fills and shows the rating and the count when there is at least one review on a phone
     * layout. A null count counts as zero. For example, five reviews sets the stars and formats 5
     * into the count text, while zero reviews leaves both views as they were.
     */
    private fun setSellerReviews(vipSellerSectionView: View, item: MpAd, isTablet: Boolean) {
        val context = vipSellerSectionView.context ?: return

        val reviewSummary = item.reviewSummary ?: return

        if (!isTablet && (reviewSummary.numberOfReviews ?: 0) > 0) {
            with(vipSellerSectionView.findViewById<RatingBar>(IdResources.sellerProfileRating)) {
                this?.rating = reviewSummary.stars
            }
            with(vipSellerSectionView.findViewById<TextView>(IdResources.sellerProfileReviewsNumberText)) {
                this?.text =
                    context.getString(
                        StringIds.sellerProfileInfoReviewsL,
                        reviewSummary.numberOfReviews
                    )
            }

            vipSellerSectionView.findViewById<View>(IdResources.sellerProfileRating)?.visibility = VISIBLE
            vipSellerSectionView.findViewById<View>(IdResources.sellerProfileReviewsNumberText)?.visibility = VISIBLE
        }
    }

    /**
     * Null when the ad or its user is missing. The trust indicator controller receives that null
     * as is.
     */
    private fun getSellerKycStateFromAd(item: MpAd?) = item?.user?.sellerKycState

    private fun getSellerVerifiedFromAd(item: MpAd?) = item?.user?.isVerified

    /**
     * Uses the ad's user as given. Does nothing if the save-seller controller was never created.
     */
    private fun toggleSavedSellerListener(item: MpAd?) {
        val user = item?.user ?: return
        saveSellerController?.toggleSavedSellerListener(user)
    }

    /**
     * The section view is passed to the router as is.
     */
    private fun goToWebsite(
        vipSellerSectionView: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter
    ) {
        fragment.trackVipClick()
        navigationRouter.goToWebPage(vipSellerSectionView)
    }

    private fun searchItemInSellerLocation(
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter
    ) {
        fragment.trackVipClick()
        navigationRouter.searchItemsInSellerLocation()
    }

    /**
     * Same visibility and image rules as setSellerSavedForUser. profile setup calls this one with
     * the flag read from the ad's user.
     */
    private fun displaySellerSavedForUser(
        isSavedForUser: Boolean,
        vipAdView: View?,
        item: MpAd?
    ) {
        vipAdView ?: return

        if (item != null) {
            with(vipAdView.findViewById<ImageView>(IdResources.sellerSavedIcon)) {
                this?.visibility = when {
                    !hzUserSettings.isUserLoggedIn ||
                        item.user.isSavingSellerEnabled.not() ||
                        AdOwnership.userIsOwner(item) -> GONE
                    else -> VISIBLE
                }
                this?.setImageResource(
                    if (isSavedForUser) {
                        DrawableIds.followed
                    } else {
                        DrawableIds.follow
                    }
                )
            }
        }
    }
}
