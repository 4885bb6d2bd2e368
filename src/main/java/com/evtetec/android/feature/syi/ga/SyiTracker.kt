/*
 * Reports analytics events for the SYI flow by passing action names and optional labels to the
 * inherited track, and sets custom dimensions and metrics with setCd and setMetric before the
 * matching track call. start must run before attempt, cancel and success for the paid state to
 * count, because it sets isPaid and the Attempt, Cancel, Fail, Start and Success action names read
 * isPaid each time they are built. success also sends an Adjust event and then a Facebook event
 * built from the model. Bundle and booster "shown" events are sent at most once per tracker
 * instance, using flags held in this object.
 */
package com.evtetec.android.feature.syi.ga

import com.evtetec.android.feature.syi.shipping.mapper.categoryId
import com.fasterxml.jackson.databind.ObjectMapper
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.CustomMetric
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.features.vip.controllers.VipFbDataCreator
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import nl.brisabex.android.R
import com.evtetec.android.core.base.StringProvider
import unnamed.SyiUserDataProvider
import com.evtetec.android.core.utils.capitalizeFirstLetter
import com.evtetec.android.feature.syi.util.toAdPrice
import com.evtetec.android.feature.syi.util.toCapiMpAttributes

/**
 * shouldUseFreeOrPaidInfix decides whether action names carry a Paid or Free infix, and
 * shouldSendStart decides whether start sends an event at all; the other untyped parameters are
 * only passed to BaseGaTracker.
 */
open class SyiTracker(
    model: Syi2Model,
    settings: SyiUserDataProvider,
    categoryCache: CategoryCache,
    category: GAEventCategory,
    private val adjustTracker: AdjustTracker,
    private val stringProvider: StringProvider,
    private val shouldUseFreeOrPaidInfix: Boolean,
    private val shouldSendStart: Boolean,
    private val fbEventsTracker: FbEventsTracker,
    analyticsTracker: AnalyticsTracker,
) : BaseGaTracker(category, model, settings, categoryCache, analyticsTracker) {

    companion object {
        private const val ACTION_ADD_IMAGE_FROM_FORM_SUCCESS = "AddImageSyiSuccess"

        private const val ACTION_ADD_IMAGE_FROM_PICTURES_SUCCESS = "AddImagePicturesSuccess"

        private const val ACTION_TITLE_CLICKED = "TitleClicked"

        private const val ACTION_DESCRIPTION_CLICKED = "DescClicked"

        private const val ACTION_BIN_MORE_INFORMATION_CLICK = "BINLearnMoreClicked"

        private const val ACTION_BIN_STATUS_TOGGLE_CLICK = "BINToggleClicked"

        private const val ACTION_PACKAGE_OPTION_SELECTED = "PackageOptionSelected"

        private const val ACTION_PACKAGE_OPTION_MANDATORY_SURVEY_CLICKED = "PackageOptionsSurveyClicked"

        private const val ACTION_PACKAGE_OPTION_DESELECTED = "PackageOptionDeselected"

        private const val ACTION_PACKAGE_OPTION_MORE_INFORMATION_CLICKED = "ShippingPackageMoreInfoClicked"

        private const val ACTION_CARRIER_OPTION_SELECTED = "CarrierSelected"

        private const val ACTION_CARRIER_OPTION_DESELECTED = "CarrierDeselected"

        private const val ACTION_CLOSE_SHIPPING_OPTIONS_SCREEN = "DeliveryClosed"

        private const val ACTION_OPEN_SHIPPING_OPTIONS_SCREEN = "DeliveryBegin"

        private const val ACTION_OPEN_CONTACT_OPTIONS_SCREEN = "ContactDetailsBegin"

        private const val ACTION_SHIPPING_STATE_TAB_CLICK = "ShippingTabClicked"

        private const val ACTION_SHIPPING_METHOD_CHANGED_HAS_SHIPPING = "ShippingMethodHasShipping"

        private const val LABEL_GALLERY = "Gallery"

        private const val LABEL_CAMERA = "Camera"
    }

    /**
     * Set only by start and read by getFreeOrPaid and success; until start runs it stays false, so
     * success counts the ad as free.
     */
    private var isPaid = false

    // Bundle keys whose visibility has already been tracked
    private val visibilityTrackedBundleKeys = mutableMapOf("PLUS" to false, "PREMIUM" to false)

    /**
     * Guards onBoosterShown so that BoosterAdShown is sent once per instance.
     */
    private var isTrackedBoosterShown = false

    /**
     * Used only by success to turn the shipping-cost map into a JSON string.
     */
    private val jsonObjectMapper = ObjectMapper()

    /**
     * A getter rather than a stored value, so each read picks up the current isPaid; with
     * labelForTracking "X", the infix on and a paid ad, it yields "XPaidAttempt".
     */
    private val actionAttempt get() = category.labelForTracking + getFreeOrPaid() + "Attempt"

    /**
     * Has no free or paid infix, so it is the same before and after start.
     */
    private val actionBegin get() = category.labelForTracking + "Begin"

    private val actionCancel get() = category.labelForTracking + getFreeOrPaid() + "Cancel"

    private val actionCategoryCancel get() = category.labelForTracking + getFreeOrPaid() + "CancelCategory"

    private val actionFail get() = category.labelForTracking + getFreeOrPaid() + "Fail"

    private val actionStart get() = category.labelForTracking + getFreeOrPaid() + "Start"

    private val actionSuccess get() = category.labelForTracking + getFreeOrPaid() + "Success"

    private val actionFeatureBegin = "FeatureAdBegin"

    private val actionFeatureCancel = "FeatureAdCancel"

    private val actionFeatureAttempt = "FeatureAdAttempt"

    private val actionFeatureSuccess = "FeatureAdSuccess"

    private val actionDescriptionKeywordClick = "AdDescriptionKeywordClick"

    /**
     * Gives "" when the infix is off, whatever isPaid is; otherwise "Paid" or "Free".
     */
    private fun getFreeOrPaid() = when {
        !shouldUseFreeOrPaidInfix -> ""
        isPaid -> "Paid"
        else -> "Free"
    }

    /**
     * Returns without sending anything if the model has no urn or the category isn't cached; with
     * no price data the event value falls back to 0.0.
     */
    private fun trackFbEvent() {
        val urn = model.getUrn() ?: return
        val category = categoryCache.getCachedCategory(model.getCategoryId()) ?: return
        val data = model.asLiveData().value
        val attributes = data?.toCapiMpAttributes()
        val price = data?.toAdPrice()
        val fbParams = VipFbDataCreator().createParams(urn, category, price, attributes)
        fbEventsTracker.trackSYI(
            FbEventsTracker.FbEventData(
                fbParams,
                price?.priceAmount?.toDouble()
                    ?: 0.0,
            ),
        )
    }

    fun addPictureFromSyiForm() {
        track("AddImageSyiStart")
    }

    fun begin() {
        track(actionBegin)
    }

    /**
     * A missing price is reported as "0", and AD_ID is set only when the model has an urn; all
     * dimensions are set before track is called.
     */
    fun cancel() {
        setCd(CustomDimension.AD_ASKING_PRICE, (model.getPrice() ?: 0).toString())
        setCd(CustomDimension.AD_PRICE_TYPE, PriceType.byId(model.getPriceType()).name)
        val adId = model.getUrn()
        if (adId != null) {
            setCd(CustomDimension.AD_ID, adId)
        }
        track(actionCancel)
    }

    fun categoryCancel() = track(actionCategoryCancel)

    fun failure(error: String? = null) = track(actionFail, error)

    /**
     * With a null form every check here is false, giving isPaid false, seller "B2C", buyer
     * protection "0", "BINNotAvailable" and a start label of "0".
     */
    fun start(data: Syi2Data) {
        isPaid = data.form?.isPaid == true

        setCd(CustomDimension.AD_SELLER_TYPE, if (data.form?.isUserPrivateSeller == true) "C2C" else "B2C")
        setCd(CustomDimension.BP_ALLOWED_FOR_CATEGORY, (if (data.form?.buyerProtection?.enabled == true) 1 else 0).toString())
        setCd(CustomDimension.BUY_IT_NOW_AVAILABLE, if (data.form?.isBinAvailable == true) "BINAvailable" else "BINNotAvailable")

        if (shouldSendStart) {
            track(actionStart, (data.form?.categoryId ?: 0).toString())
        }

        // Only the first supported shipping value is used, and the dimension is left untouched
        // when that list is empty or missing.
        data.form?.shipping?.supportedValues?.firstOrNull()?.key?.let {
            setCd(CustomDimension.SHIPPING_METHOD, it)
        }
    }

    /**
     * Fallbacks used here: a price of "0", a description length of "0" when there is no main
     * description, and a package weight of "-1" when no package option is chosen.
     */
    fun success() {
        setCd(CustomDimension.AD_ASKING_PRICE, (model.getPrice() ?: 0).toString())
        setCd(CustomDimension.AD_PRICE_TYPE, PriceType.byId(model.getPriceType()).name)
        setCd(CustomDimension.AD_IMAGE_COUNT, model.pictures.size.toString())
        setCd(CustomDimension.AD_DESCRIPTION_LENGTH, (model.getMainDescription() ?: "").length.toString())
        setCd(CustomDimension.BUYER_PROTECTION_APPLIED_STATUS, (if (model.getBuyerProtectionCheckStatus()) 1 else 0).toString())
        setCd(CustomDimension.BP_ALLOWED_FOR_CATEGORY, (if (model.data.form?.buyerProtection?.enabled == true) 1 else 0).toString())
        // The selected carrier ids become partner names through getShippingPartner; no selection
        // gives "".
        setCd(
            CustomDimension.PARTNER_METHOD,
            ShippingPartner.getShippingPartner(
                model.getSelectedCarrierOptions()?.toList().orEmpty(),
            ),
        )
        setCd(CustomDimension.SHIPPING_METHOD, model.getShippingOption().orEmpty())
        setCd(CustomDimension.SHIPPING_PACKAGE_WEIGHT, (model.getMaxWeightForChosenPackageOption() ?: -1).toString())
        setCd(
            CustomDimension.BUY_IT_NOW_STATUS,
            if (model.getBuyItNowStatus()) "BINOn" else "BINOff",
        )

        // ObjectMapper writes null map values by default, so without shipping details this becomes
        // {"shippingCost":null}.
        val automotiveAttributes = hashMapOf(
            "shippingCost" to model.getShippingDetails()?.price,
        )
        setCd(CustomDimension.AUTOMOTIVE_ATTRIBUTES, jsonObjectMapper.writeValueAsString(automotiveAttributes))

        // Picks the paid or free metric and Adjust token from the isPaid value captured by start;
        // a missing urn is sent to Adjust as "".
        if (isPaid) {
            setMetric(CustomMetric.POST_AD_PAID_SUCCESS, 1.toFloat())
            adjustTracker.trackSYIEvent(
                stringProvider.getTranslatedString(R.string.postAdPaidSuccessEventToken),
                model.getUrn() ?: "",
            )
        } else {
            setMetric(CustomMetric.POST_AD_FREE_SUCCESS, 1.toFloat())
            adjustTracker.trackSYIEvent(
                stringProvider.getTranslatedString(R.string.postAdFreeSuccessEventToken),
                model.getUrn() ?: "",
            )
        }

        // The analytics event goes out before the Facebook event, after all dimensions above are
        // set.
        track(actionSuccess)
        trackFbEvent()
    }

    fun attempt() {
        setCd(CustomDimension.BUY_IT_NOW_STATUS, if (model.getBuyItNowStatus()) "BINOn" else "BINOff")
        setCd(CustomDimension.AD_PRICE_TYPE, PriceType.byId(model.getPriceType()).name)
        setCd(CustomDimension.AD_ASKING_PRICE, (model.getPrice() ?: 0).toString())

        track(actionAttempt)
    }

    fun imageAddedFromFormViaGallery() {
        track(ACTION_ADD_IMAGE_FROM_FORM_SUCCESS, LABEL_GALLERY)
    }

    fun imageAddedFromFormViaCamera() {
        track(ACTION_ADD_IMAGE_FROM_FORM_SUCCESS, LABEL_CAMERA)
    }

    fun removePictureFromSyiForm(imageIndex: Int) {
        track("DeleteImageSyi", imageIndex.toString())
    }

    fun imageAddedFromPicturesViaGallery() {
        track(ACTION_ADD_IMAGE_FROM_PICTURES_SUCCESS, LABEL_GALLERY)
    }

    fun imageAddedFromPicturesViaCamera() {
        track(ACTION_ADD_IMAGE_FROM_PICTURES_SUCCESS, LABEL_CAMERA)
    }

    fun reorderPicturesFromSyiForm() {
        track("ReorderImageSyiDone")
    }

    fun postNlBegin() {
        track("PNLBegin")
    }

    fun postNlCancel() {
        track("PNLCancel")
    }

    fun postNlSuccess(product: String) {
        track("PNLSuccess", product)
    }

    fun postNlSelect() {
        track("PNLSelect")
    }

    fun trackTitleClicked() {
        track(ACTION_TITLE_CLICKED)
    }

    fun trackDescriptionClicked() {
        track(ACTION_DESCRIPTION_CLICKED)
    }

    fun trackBuyItNowMoreInformationClicked() {
        track(ACTION_BIN_MORE_INFORMATION_CLICK, if (model.getBuyItNowStatus()) "On" else "Off")
    }

    fun trackBuyItToggleClicked(newBuyItNowStatus: Boolean) {
        track(ACTION_BIN_STATUS_TOGGLE_CLICK, if (newBuyItNowStatus) "On" else "Off")
    }

    fun trackBuyerProtectionHowItWorks() {
        track("BPHowItWorksClicked", "SYI")
    }

    fun trackBuyerProtectionToggle(isNewStateEnabled: Boolean) {
        if (isNewStateEnabled) {
            track("BPToggleOn", "SYI")
        } else {
            track("BPToggleOff", "SYI")
        }
    }

    /**
     * The raw package option id is written into AUTOMOTIVE_ATTRIBUTES, the same dimension success
     * later fills with JSON.
     */
    fun trackPackageOptionDeselected(packageOptionId: String) {
        setCd(CustomDimension.AUTOMOTIVE_ATTRIBUTES, packageOptionId)
        track(ACTION_PACKAGE_OPTION_DESELECTED)
    }

    fun trackPackageOptionSelected(packageOptionId: String) {
        setCd(CustomDimension.AUTOMOTIVE_ATTRIBUTES, packageOptionId)
        track(ACTION_PACKAGE_OPTION_SELECTED)
    }

    /**
     * Here PARTNER_METHOD holds a raw carrier id, while success writes partner names built by
     * getShippingPartner.
     */
    fun trackCarrierOptionSelected(carrierOptionId: String) {
        setCd(CustomDimension.PARTNER_METHOD, carrierOptionId)
        track(ACTION_CARRIER_OPTION_SELECTED)
    }

    fun trackCarrierOptionDeselected(carrierOptionId: String) {
        setCd(CustomDimension.PARTNER_METHOD, carrierOptionId)
        track(ACTION_CARRIER_OPTION_DESELECTED)
    }

    fun trackShippingOptionsScreenWasOpened() {
        track(ACTION_OPEN_SHIPPING_OPTIONS_SCREEN)
    }

    fun trackContactOptionsScreenWasOpened() {
        track(ACTION_OPEN_CONTACT_OPTIONS_SCREEN, "ContactDetailsBegin")
    }

    /**
     * A null shipping method is passed to track as a null label, as failure also allows.
     */
    fun trackShippingOptionsScreenWasClosed(shippingMethod: String?) {
        track(ACTION_CLOSE_SHIPPING_OPTIONS_SCREEN, shippingMethod)
    }

    fun trackChangedShippingMethodHasShipping() {
        track(ACTION_SHIPPING_METHOD_CHANGED_HAS_SHIPPING)
    }

    fun trackShippingStateTabSelected(shippingState: ShippingState) {
        track(ACTION_SHIPPING_STATE_TAB_CLICK, shippingState.name)
    }

    fun trackPackageOptionsSurveyClicked() {
        track(ACTION_PACKAGE_OPTION_MANDATORY_SURVEY_CLICKED)
    }

    fun trackPackageOptionsMoreInformationClicked() {
        track(ACTION_PACKAGE_OPTION_MORE_INFORMATION_CLICKED)
    }

    fun priceSuggestionsClick() {
        track("AdPriceSuggestion", "AdPriceSuggestionViewed")
    }

    fun descriptionKeywordClick(text: String) = track(actionDescriptionKeywordClick, text)

    fun featureBegin(feature: String) = track(actionFeatureBegin, feature)

    fun featureCancel(feature: String) = track(actionFeatureCancel, feature)

    /**
     * An empty set sends nothing; otherwise ids are joined with "," and no spaces in the set's
     * iteration order, so {"a","b"} gives "a,b".
     */
    fun featureAttempt(features: Set<String>) {
        if (features.isEmpty()) return
        track(actionFeatureAttempt, features.joinToString(","))
    }

    /**
     * Returns before setting the price-type dimension when the set is empty, so nothing changes in
     * that case.
     */
    fun featureSuccess(features: Set<String>) {
        if (features.isEmpty()) return
        setCd(CustomDimension.AD_PRICE_TYPE, PriceType.byId(model.getPriceType()).name)
        track(actionFeatureSuccess, features.joinToString(","))
    }

    /**
     * Only keys already in the map with a false value are tracked; an unknown key reads as null,
     * which is not false, so it is never sent. The label is the key lowercased and passed through
     * capitalizeFirstLetter.
     */
    fun bundleBecameVisible(bundleKey: String) {
        if (visibilityTrackedBundleKeys[bundleKey] == false) {
            track("FeatureAdShown", bundleKey.lowercase().capitalizeFirstLetter())
            visibilityTrackedBundleKeys[bundleKey] = true
        }
    }

    /**
     * bundleBecameVisible only updates existing keys, so this turns true once both PLUS and
     * PREMIUM have been sent.
     */
    fun areAllBundleVisibilitiesTracked(): Boolean {
        return if (visibilityTrackedBundleKeys.isNotEmpty()) {
            visibilityTrackedBundleKeys.all { it.value }
        } else {
            true
        }
    }

    /**
     * Later calls do nothing, even after onBoosterUnselected.
     */
    fun onBoosterShown() {
        if (!isTrackedBoosterShown) {
            track("BoosterAdShown")
            isTrackedBoosterShown = true
        }
    }

    fun onBoosterSelected() {
        track("BoosterAdBegin")
    }

    fun onBoosterUnselected() {
        track("BoosterAdCancel")
    }

    fun barcodePromptShown() {
        track("BarcodeOnboardingShown")
    }

    fun noBarcodeSelect() {
        track("NoBarcodeSelected")
    }

    fun scanBarcodeClick() {
        track("ScanBarcodeButtonPressed")
    }

    fun scanBarcodeSelect() {
        track("ScanBarcodeSelected")
    }

    fun clickPictureSyi(orderPosition: Int) {
        track("ClickImageSYI", orderPosition.toString())
    }

    /**
     * Maps carrier ids, as returned by the model's selected carrier options, to the partner names
     * reported in PARTNER_METHOD.
     */
    enum class ShippingPartner(val id: String, val partnerName: String) {
        DHL("dhl-nl", "dhl"),
        POSTNL("postnl", "postnl"),
        BOTH("diy", "diy"),
        ;

        companion object {
            /**
             * Walks the entries in declaration order, not the list's order, and appends the name
             * of each entry whose id was chosen. Ids that match no entry are ignored but still
             * count toward the list size used for commas. An empty list gives "".
             */
            fun getShippingPartner(chosenCarrierIds: List<String>): String {
                var index = 0
                return buildString {
                    ShippingPartner.entries.forEach { shippingPartner ->
                        if (shippingPartner.id in chosenCarrierIds) {
                            append(shippingPartner.partnerName)
                            // index counts every entry, chosen or not, against the chosen-list
                            // size; ["postnl","dhl-nl"] gives "dhl,postnl" (DHL at index 0 < 1
                            // adds a comma), while ["postnl"] gives "postnl".
                            if (index < chosenCarrierIds.size - 1) {
                                append(",")
                            }
                        }
                        index++
                    }
                }
            }
        }
    }
}
