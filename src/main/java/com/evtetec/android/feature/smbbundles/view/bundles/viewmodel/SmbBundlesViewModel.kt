/*
 * Loads the small-business bundles for one user and turns them into card UI models, then relays
 * the user's card actions as analytics events and one-shot UI state. The bundle stream starts with
 * a loading state, then maps each repository response to a Resource; success bodies pass through
 * mapBundlesToUiModel, which calls handleBundle per bundle, which calls fillFeatures for the
 * feature rows. showSocialProof is derived from that same bundle stream. placeBundleOrder drives
 * the loading, payment and error LiveData; seeExtras drives the extras LiveData.
 */
package com.evtetec.android.feature.smbbundles.view.bundles.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.smbbundles.domain.SmbBundlesRepo
import com.evtetec.android.feature.smbbundles.domain.model.SmbBundle
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureType
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureUiModel
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleType

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import com.evtetec.android.core.networking.ApiEmptyResponse
import com.evtetec.android.core.networking.ApiErrorResponse
import com.evtetec.android.core.networking.ApiSuccessResponse
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.ExpandStateLiveData
import nl.brisabex.android.R
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.PriceUtils
import unnamed.Resource
import unnamed.SmbBundleResponse
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel
import unnamed.StateLiveData
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.feature.address.input.mapper.UiMapper
import com.evtetec.android.core.utils.padWithWhiteSpace

internal class SmbBundlesViewModel(
    userId: String,
    private val repo: SmbBundlesRepo,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker,
    socialProofUiMapper: @JvmSuppressWildcards UiMapper<Boolean>,
) : ScopedViewModel() {

    /**
     * The liveData builder runs its block when the LiveData first becomes active, so the view sees
     * a loading Resource with an empty list before the repository result replaces it through
     * emitSource.
     */
    private val _bundlesUiModel: LiveData<Resource<List<SmbBundleUiModel>>> = liveData {
        emit(Resource.loading(emptyList()))
        // An empty API response counts as success with no cards, not as an error, so the view
        // shows an empty list rather than an error state.
        emitSource(
            repo.getAvailableSmbBundles(userId).map { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        Resource.success(mapBundlesToUiModel(response.body))
                    }
                    is ApiErrorResponse -> Resource.error(response.errorMessage)
                    is ApiEmptyResponse -> Resource.success(emptyList())
                }
            },
        )
    }

    /**
     * Read-only view of the bundle stream for observers.
     */
    val bundlesUiModel: LiveData<Resource<List<SmbBundleUiModel>>> = _bundlesUiModel

    /**
     * Set with the order info only when order creation succeeds and returns data.
     */
    private val _paymentTriggerState = ExpandStateLiveData<OrderInfoResponse>()
    val paymentTriggerState: LiveData<OrderInfoResponse> = _paymentTriggerState

    /**
     * Set with a translated generic message when order creation returns ERROR.
     */
    private val _paymentErrorTriggerState = StateLiveData<String>()
    val paymentErrorTriggerState: LiveData<String> = _paymentErrorTriggerState

    /**
     * True while an order request is in flight; reset to false on SUCCESS and ERROR.
     */
    private val _paymentLoadingVisibility = ExpandStateLiveData<Boolean>()
    val paymentLoadingVisibility: LiveData<Boolean> = _paymentLoadingVisibility

    /**
     * Posted with the tapped bundle by seeExtras.
     */
    private val _extrasTriggerState = ExpandStateLiveData<SmbBundleUiModel>()
    val extrasTriggerState: LiveData<SmbBundleUiModel> = _extrasTriggerState

    /**
     * Each Resource emitted for the bundles is passed through the injected mapper to decide
     * whether social proof is shown.
     */
    val showSocialProof: LiveData<Boolean> = bundlesUiModel.mapWithUiMapper(socialProofUiMapper)

    /**
     * Appends one row per entry of DISPLAYABLE_FEATURES_IN_ORDER, in that order, so every bundle
     * with a feature list gets the same five rows. A row is available when some issued featureType
     * equals the entry's type string. Example: issued features holding only the microtip type give
     * verified false, seller page true, images snippet false, microtip true, gallery false. A null
     * feature list adds no rows at all.
     */
    private fun fillFeatures(smbBundle: SmbBundle, features: MutableList<SmbBundleFeatureUiModel>) {
        smbBundle.features?.let { issued ->
            DISPLAYABLE_FEATURES_IN_ORDER.forEach {
                // The seller page is always shown as available
                val isAvailable = issued.any { issuedFeature -> it.type.type == issuedFeature.featureType } || it.type == SmbBundleFeatureType.SELLER_PAGE
                // Titles and descriptions are resolved to text here so the UI model carries final
                // strings, not resource ids.
                features.add(
                    SmbBundleFeatureUiModel(
                        type = it.type,
                        available = isAvailable,
                        detailImage = it.detailImage,
                        detailTitle = stringProvider.getTranslatedString(it.detailTitle),
                        detailDescription = stringProvider.getTranslatedString(
                            it.detailDescription,
                        ),
                        plus = it.plus,
                    ),
                )
            }
        }
    }

    // Converts a duration in days to whole weeks
    private fun getPeriod(days: Int?) = days?.let { it / 7 }

    /**
     * Builds one card and appends it to result; the caller has already checked that the type and
     * price are non-null, and originalPrice is in cents.
     */
    private fun handleBundle(
        originalPrice: Int,
        bundleType: String,
        smbBundle: SmbBundle,
        result: MutableList<SmbBundleUiModel>,
    ) {
        // bundleType must match an SmbBundleType constant name exactly; a bundle with any other
        // string is skipped.
        val type = SmbBundleType.values().firstOrNull { it.name == bundleType } ?: return
        val bundleTitle: String
        val image: Int
        // Exhaustive over SmbBundleType, so each branch must assign both vals; a new bundle type
        // needs a branch here and in the description below.
        when (type) {
            SmbBundleType.BASIC -> {
                bundleTitle = stringProvider.getTranslatedString(R.string.smbBundleTypeBasic)
                image = CoreR.drawable.plane_paper
            }
            SmbBundleType.PLUS -> {
                bundleTitle = stringProvider.getTranslatedString(R.string.smbBundleTypePlus)
                image = CoreR.drawable.plane
            }
        }
        // The original price is shown in both branches, converted from cents to a euro string and
        // padded with whitespace.
        val originalPriceString = PriceUtils.centsToEuroString(originalPrice).padWithWhiteSpace()
        val cardDiscount: String?
        val cardEffectivePrice: String?
        val cardPeriod: String?
        val cardPriceAndPeriodAmount: Int
        // The discount branch is taken only when an effective price exists and differs from the
        // original; otherwise the card shows the original price alone.
        if (smbBundle.effectivePrice != null && smbBundle.originalPrice != smbBundle.effectivePrice) {
            // Float math keeps the fraction until rounding: 1000 and 750 cents give 250 * 100 /
            // 1000 = 25; 999 and 666 give 33.33, rounded to 33.
            val discount = ((originalPrice - smbBundle.effectivePrice) * 100f / originalPrice).roundToInt()
            cardDiscount = stringProvider.getTranslatedString(R.string.smbBundleCardDiscount, discount)
            cardEffectivePrice = PriceUtils.centsToEuroString(smbBundle.effectivePrice)
            // The plural form is picked by the week count, e.g. 30 days gives 4 weeks by integer
            // division; a null duration leaves cardPeriod null.
            cardPeriod = getPeriod(smbBundle.duration)?.let {
                stringProvider.getTranslatedQuantityString(
                    R.plurals.smbBundleCardPeriodWithDiscount,
                    it,
                )
            }
            // Holds a color resource id: green for a discounted price and period.
            cardPriceAndPeriodAmount = R.color.smbBundlesGreen
        } else {
            cardDiscount = null
            cardEffectivePrice = null
            cardPeriod = getPeriod(smbBundle.duration)?.let {
                stringProvider.getTranslatedQuantityString(
                    R.plurals.smbBundleCardPeriod,
                    it,
                )
            }
            // Without a discount, the price and period use the regular text color.
            cardPriceAndPeriodAmount = R.color.textAndIcons
        }
        // The button is enabled unless activeForUser is true. An enabled button gets the
        // titled select label, so a null value gives an enabled button with the select label.
        val cardSelected = smbBundle.activeForUser != true
        val cardButtonLabel = if (cardSelected) {
            stringProvider.getTranslatedString(R.string.smbBundleCardSelectButton, bundleTitle)
        } else {
            stringProvider.getTranslatedString(R.string.smbBundleCardSelectButtonInactive)
        }

        // A fresh list per bundle, so rows never leak between cards.
        val features = mutableListOf<SmbBundleFeatureUiModel>()
        fillFeatures(smbBundle, features)

        // Counts available rows, which includes the seller page whenever the bundle has a feature
        // list; the count is inserted into the card description.
        val allAvailableFeatures = features.count { it.available }

        val bundleDescription = when (type) {
            SmbBundleType.BASIC -> stringProvider.getTranslatedString(R.string.smbBundleCardBasicDescription, allAvailableFeatures)
            SmbBundleType.PLUS -> stringProvider.getTranslatedString(R.string.smbBundleCardPlusDescription, allAvailableFeatures)
        }

        result.add(
            SmbBundleUiModel(
                bundleType = type,
                bundleVisibleTitle = bundleTitle,
                image = image,
                bundleDescription = bundleDescription,
                cardDiscount = cardDiscount,
                cardOriginalPriceString = originalPriceString,
                cardEffectivePriceString = cardEffectivePrice,
                cardPeriod = cardPeriod,
                cardPriceAndPeriodColor = cardPriceAndPeriodAmount,
                cardButtonEnabled = cardSelected,
                cardButtonLabel = cardButtonLabel,
                features = features,
            ),
        )
    }

    /**
     * Keeps the response order; a null bundle list yields an empty result.
     */
    fun mapBundlesToUiModel(bundles: SmbBundleResponse): List<SmbBundleUiModel> {
        val result = mutableListOf<SmbBundleUiModel>()
        bundles.bundles?.forEach { smbBundle ->
            val bundleType = smbBundle.bundleType
            val originalPrice = smbBundle.originalPrice

            // Bundles without a type or original price are dropped silently, and handleBundle
            // further drops unknown type names.
            if (bundleType != null && originalPrice != null) handleBundle(originalPrice, bundleType, smbBundle, result)
        }
        return result
    }

    /**
     * Only records the cancel event; leaving the screen is handled elsewhere.
     */
    fun onBackPressed() {
        analyticsTracker.sendEvent(GAEventCategory.SMB_BUNDLE, GoogleAnalyticsEvents.SMB_BUNDLE_CANCEL.value, null)
    }

    /**
     * Runs in the view model's coroutine scope: the select event is sent, the loading flag is
     * raised, then the order call is awaited and its status decides which LiveData changes.
     */
    fun placeBundleOrder(bundleType: SmbBundleType) = launch {
        analyticsTracker.sendEvent(GAEventCategory.SMB_BUNDLE, GoogleAnalyticsEvents.SMB_BUNDLE_SELECT.value, bundleType.type)
        _paymentLoadingVisibility.value = true
        val response = repo.createBundleOrder(bundleType.type)
        if (response.status == ResourceStatus.SUCCESS) {
            // A success without data still clears the loading flag but triggers no payment.
            response.data?.let {
                _paymentTriggerState.value = it
            }
            _paymentLoadingVisibility.value = false
        } else if (response.status == ResourceStatus.ERROR) {
            // The shown message is always this generic text, whatever the repository reported.
            _paymentErrorTriggerState.value = stringProvider.getTranslatedString(R.string.somethingWentWrongTryAgain)
            _paymentLoadingVisibility.value = false
        }
    }

    /**
     * Records which bundle's extras were opened, using the bundle type string as the event label.
     */
    fun seeExtras(bundle: SmbBundleUiModel) {
        analyticsTracker.sendEvent(
            GAEventCategory.SMB_BUNDLE,
            GoogleAnalyticsEvents.SMB_BUNDLE_SEE_EXTRAS.value,
            bundle.bundleType.type,
        )
        // postValue allows calling from any thread; observers receive the bundle later on the main
        // thread.
        _extrasTriggerState.postValue(bundle)
    }

    /**
     * Fixed display data for one feature row; plus is copied unchanged into the row's UI model.
     */
    private data class StaticFeatureData(
        val type: SmbBundleFeatureType,
        @DrawableRes val detailImage: Int,
        @StringRes val detailTitle: Int,
        @StringRes val detailDescription: Int,
        val plus: Boolean,
    )

    companion object {
        /**
         * List order is the on-screen row order; only the microtip and gallery entries have plus
         * set.
         */
        private val DISPLAYABLE_FEATURES_IN_ORDER = listOf(
            StaticFeatureData(
                SmbBundleFeatureType.VERIFIED_SELLER,
                R.drawable.smb_bundle_feature_verified,
                R.string.smbBundleFeatureVerifiedSellerTitle,
                R.string.smbBundleFeatureVerifiedDescription,
                false,
            ),
            StaticFeatureData(
                SmbBundleFeatureType.SELLER_PAGE,
                R.drawable.smb_bundle_feature_seller_page,
                R.string.smbBundleFeatureSellerProfileTitle,
                R.string.smbBundleFeatureSellerProfileDescription,
                false,
            ),
            StaticFeatureData(
                SmbBundleFeatureType.EXTRA_IMAGES_SNIPPET,
                R.drawable.smb_bundle_feature_images_snippet,
                R.string.smbBundleFeatureImagesSnippetTitle,
                R.string.smbBundleFeatureImagesSnippetDescription,
                false,
            ),
            StaticFeatureData(
                SmbBundleFeatureType.MICROTIP,
                R.drawable.smb_bundle_feature_microtip,
                R.string.smbBundleFeatureMicrotipTitle,
                R.string.smbBundleFeatureMicrotipDescription,
                true,
            ),
            StaticFeatureData(
                SmbBundleFeatureType.IMAGES_GALLERY,
                R.drawable.smb_bundle_feature_gallery,
                R.string.smbBundleFeatureGalleryTitle,
                R.string.smbBundleFeatureGalleryDescription,
                true,
            ),
        )
    }
}
