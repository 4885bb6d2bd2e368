/*
 * Turns the small-business bundle offers returned by SmbBundlesRepo into card UI models and
 * exposes them, with derived social-proof state, as LiveData for the screen. Loading starts lazily
 * from a liveData builder: it emits a loading state, then follows the repository's stream. Each
 * successful response goes through mapBundlesToUiModel, which builds price, discount, period,
 * button and feature data. User actions (back, selecting a bundle, opening extras) send an
 * analytics event first. Ordering a bundle then drives the payment loading, payment and error
 * LiveData from one coroutine.
 */
package nl.brisabex.android.features.smbbundles.view.bundles.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.networking.ApiEmptyResponse
import com.evtetec.android.core.networking.ApiErrorResponse
import com.evtetec.android.core.networking.ApiSuccessResponse
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.core.utils.padWithWhiteSpace
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.core.designsystemtokens.R as DsR

import kotlin.collections.emptyList
import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.brisabex.android.features.smbbundles.domain.SmbBundlesRepo
import nl.brisabex.android.features.smbbundles.domain.model.SmbBundleResponse
import nl.brisabex.android.features.smbbundles.view.bundles.SocialProofUiMapper
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleFeatureType
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleFeatureUiModel
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleType
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel

/**
 * Observers only see private mutable holders through read-only LiveData getters. userId and
 * socialProofUiMapper are used only during construction, to start the bundle stream and to derive
 * showSocialProof.
 */
class SmbBundlesViewModel(
    userId: String,
    private val repo: SmbBundlesRepo,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker,
    socialProofUiMapper: SocialProofUiMapper,
) : ScopedViewModel() {

    /**
     * The builder block runs once the LiveData gains an active observer. It emits an empty loading
     * state so the screen can show progress before the repository answers. An error keeps only the
     * message, and an empty response becomes a successful empty list, not an error.
     */
    private val _bundlesUiModel: LiveData<Resource<List<SmbBundleUiModel>>> = liveData {
        emit(Resource.loading(emptyList()))
        val data = repo.getAvailableSmbBundles(userId).map {
            when (it) {
                is ApiSuccessResponse -> Resource.success(mapBundlesToUiModel(it.body))
                is ApiErrorResponse -> Resource.error(it.errorMessage)
                is ApiEmptyResponse -> Resource.success(emptyList())
            }
        }
        // emitSource keeps forwarding every later value from the mapped repository LiveData, so
        // each repository update is mapped again.
        emitSource(data)
    }
    val bundlesUiModel: LiveData<Resource<List<SmbBundleUiModel>>> get() = _bundlesUiModel

    /**
     * Payment, loading and extras events use the SingleLiveEvent alias, while the error message
     * below uses a plain MutableLiveData.
     */
    private val _paymentTriggerState = SingleLiveEvent<OrderInfoResponse>()
    val paymentTriggerState: LiveData<OrderInfoResponse> get() = _paymentTriggerState

    /**
     * As a MutableLiveData, the last error message stays as the held value for any observer that
     * attaches later.
     */
    private val _paymentErrorTriggerState = MutableLiveData<String>()
    val paymentErrorTriggerState: LiveData<String> get() = _paymentErrorTriggerState

    private val _paymentLoadingVisibility = SingleLiveEvent<Boolean>()
    val paymentLoadingVisibility: LiveData<Boolean> get() = _paymentLoadingVisibility

    private val _extrasTriggerState = SingleLiveEvent<SmbBundleUiModel>()
    val extrasTriggerState: LiveData<SmbBundleUiModel> get() = _extrasTriggerState

    /**
     * Recomputed from each Resource emitted by bundlesUiModel, including the initial empty loading
     * state.
     */
    val showSocialProof = bundlesUiModel.mapWithUiMapper(socialProofUiMapper)

    /**
     * Turns a duration into whole weeks by integer division, so 30 gives 4 and 6 gives 0; a null
     * duration stays null and yields no period label.
     */
    private fun getPeriod(duration: Int?) = duration?.let { it / 7 }

    /**
     * Output keeps the response order, and a null bundle list gives an empty list. Bundles without
     * bundleType or originalPrice are dropped rather than shown with partial data.
     */
    internal fun mapBundlesToUiModel(bundleResponse: SmbBundleResponse): List<SmbBundleUiModel> {
        return mutableListOf<SmbBundleUiModel>().also { newList ->
            bundleResponse.bundles?.forEach {
                if (it.bundleType != null && it.originalPrice != null) {
                    // A bundleType string with no matching SmbBundleType constant skips that
                    // bundle.
                    val bType = SmbBundleType.values().firstOrNull { type -> type.name == it.bundleType } ?: return@forEach

                    val bundleName: String
                    val planeRes: Int
                    // Both vals are assigned in every branch, so each SmbBundleType constant needs
                    // a branch here for the code to compile.
                    when (bType) {
                        SmbBundleType.BASIC -> {
                            bundleName = stringProvider.getTranslatedString(R.string.smbBundleTypeBasic)
                            planeRes = DsR.drawable.plane_paper
                        }
                        SmbBundleType.PLUS -> {
                            bundleName = stringProvider.getTranslatedString(R.string.smbBundleTypePlus)
                            planeRes = DsR.drawable.plane
                        }
                    }

                    // originalPrice is in cents; it is always shown, whether or not a discount
                    // applies.
                    val priceLabel = PriceUtils.centsToEuroString(it.originalPrice.toLong()).padWithWhiteSpace()
                    var discountLabel: String? = null
                    var discountedPriceLabel: String? = null
                    var priceLabelColor: Int
                    val periodLabel: String?

                    if (it.effectivePrice != null && it.originalPrice != it.effectivePrice) {
                        // The float multiplication keeps the fraction before rounding: original
                        // 1000 and effective 667 give 333 * 100 / 1000 = 33.3, which rounds to 33.
                        val discountPercentage =
                            ((it.originalPrice - it.effectivePrice) * 100f / it.originalPrice).roundToInt()
                        discountLabel = stringProvider.getTranslatedString(
                            R.string.smbBundleCardDiscount,
                            discountPercentage,
                        )

                        // Only the discounted case gets a second price label; otherwise
                        // discountedPriceLabel stays null.
                        discountedPriceLabel = PriceUtils.centsToEuroString(it.effectivePrice.toLong())

                        // Uses the plural resource meant for discounted cards, with the week count
                        // as its quantity.
                        periodLabel = getPeriod(it.duration)?.let { duration ->
                            stringProvider.getTranslatedQuantityString(
                                R.plurals.smbBundleCardPeriodWithDiscount,
                                duration,
                            )
                        }

                        // The green colour marks discounted cards; undiscounted ones use the
                        // regular text colour.
                        priceLabelColor = R.color.smbBundlesGreen
                    } else {
                        periodLabel = getPeriod(it.duration)?.let { duration ->
                            stringProvider.getTranslatedQuantityString(
                                R.plurals.smbBundleCardPeriod,
                                duration,
                            )
                        }

                        priceLabelColor = R.color.textAndIcons
                    }

                    val bundleActive: Boolean
                    val buttonLabel: String
                    // Only an explicit false makes the card selectable with a button naming the
                    // bundle; a null or true activeForUser gets the inactive button text.
                    if (it.activeForUser == false) {
                        bundleActive = true
                        buttonLabel = stringProvider.getTranslatedString(
                            R.string.smbBundleCardSelectButton,
                            bundleName,
                        )
                    } else {
                        bundleActive = false
                        buttonLabel = stringProvider.getTranslatedString(
                            R.string.smbBundleCardSelectButtonInactive,
                        )
                    }

                    // With a null features field this list stays empty and the description count
                    // below is 0.
                    val features = mutableListOf<SmbBundleFeatureUiModel>()
                    if (it.features != null) {
                        // Feature rows follow the fixed order of DISPLAYABLE_FEATURES_IN_ORDER,
                        // not the response order. Every listed feature gets a row, with available
                        // telling whether the response has it; feature types not in that list are
                        // ignored.
                        DISPLAYABLE_FEATURES_IN_ORDER.forEach { featureInfo ->
                            // The seller page is always shown as available
                            val available =
                                it.features.any { f -> f.featureType == featureInfo.type.type } or
                                    (featureInfo.type == SmbBundleFeatureType.SELLER_PAGE)

                            features += with(featureInfo) {
                                SmbBundleFeatureUiModel(
                                    type = type,
                                    available = available,
                                    detailImage = detailImage,
                                    detailTitle = stringProvider.getTranslatedString(detailTitle),
                                    detailDescription = stringProvider.getTranslatedString(detailDescription),
                                    plus = plus,
                                )
                            }
                        }
                    }

                    // The number of available rows is passed as the description's format argument,
                    // e.g. 3 when three of the five rows are available.
                    val availableFeatures = features.count { it.available }
                    val bundleCardDescription = stringProvider.getTranslatedString(
                        when (bType) {
                            SmbBundleType.BASIC -> R.string.smbBundleCardBasicDescription
                            SmbBundleType.PLUS -> R.string.smbBundleCardPlusDescription
                        },
                        availableFeatures,
                    )

                    newList += SmbBundleUiModel(
                        bType,
                        bundleName,
                        planeRes,
                        bundleCardDescription,
                        discountLabel,
                        priceLabel,
                        discountedPriceLabel,
                        periodLabel,
                        priceLabelColor,
                        buttonLabel,
                        bundleActive,
                        features,
                    )
                }
            }
        }
    }

    /**
     * Only records a cancel event; navigation is left to the caller.
     */
    fun onBackPressed() {
        analyticsTracker.sendEvent(
            GAEventCategory.SMB_BUNDLE,
            GoogleAnalyticsEvents.SMB_BUNDLE_CANCEL.value,
            null,
        )
    }

    /**
     * Runs in the ScopedViewModel's coroutine scope and returns the Job so callers can track or
     * cancel it. The analytics event is sent before the order is requested, so it is recorded even
     * when ordering fails.
     */
    fun placeBundleOrder(
        bundleType: SmbBundleType,
    ): Job = launch {
        analyticsTracker.sendEvent(
            GAEventCategory.SMB_BUNDLE,
            GoogleAnalyticsEvents.SMB_BUNDLE_SELECT.value,
            bundleType.type,
        )

        // Set before the suspending repository call so the loading indicator is visible while the
        // order is created.
        _paymentLoadingVisibility.value = true

        val paymentResource = repo.createBundleOrder(bundleType.type)
        // Only SUCCESS and ERROR hide the loading indicator; any other status leaves it visible. A
        // SUCCESS with null data hides the indicator without triggering payment.
        if (paymentResource.status == ResourceStatus.SUCCESS) {
            paymentResource.data?.let {
                _paymentTriggerState.value = it
            }
            _paymentLoadingVisibility.value = false
        } else if (paymentResource.status == ResourceStatus.ERROR) {
            // The repository's own error detail is not shown; the user always gets the same
            // translated retry message.
            _paymentErrorTriggerState.value =
                stringProvider.getTranslatedString(R.string.somethingWentWrongTryAgain)
            _paymentLoadingVisibility.value = false
        }
    }

    fun seeExtras(bundle: SmbBundleUiModel) {
        analyticsTracker.sendEvent(
            GAEventCategory.SMB_BUNDLE,
            GoogleAnalyticsEvents.SMB_BUNDLE_SEE_EXTRAS.value,
            bundle.bundleType.type,
        )
        // postValue can be called from any thread; the value reaches observers later on the main
        // thread.
        _extrasTriggerState.postValue(bundle)
    }

    /**
     * Fixed, locally defined part of a feature row: its image and string resource ids and the plus
     * flag. Whether the feature is available comes from each bundle response.
     */
    data class StaticFeatureData(
        val type: SmbBundleFeatureType,
        @DrawableRes val detailImage: Int,
        @StringRes val detailTitle: Int,
        @StringRes val detailDescription: Int,
        val plus: Boolean,
    )

    companion object {
        /**
         * Holds five entries, and their order is the display order of feature rows on every card.
         * The entries with plus = true come last.
         */
        private val DISPLAYABLE_FEATURES_IN_ORDER = listOf(
            StaticFeatureData(
                type = SmbBundleFeatureType.VERIFIED_SELLER,
                detailImage = R.drawable.smb_bundle_feature_verified,
                detailTitle = R.string.smbBundleFeatureVerifiedSellerTitle,
                detailDescription = R.string.smbBundleFeatureVerifiedDescription,
                plus = false,
            ),
            StaticFeatureData(
                type = SmbBundleFeatureType.SELLER_PAGE,
                detailImage = R.drawable.smb_bundle_feature_seller_page,
                detailTitle = R.string.smbBundleFeatureSellerProfileTitle,
                detailDescription = R.string.smbBundleFeatureSellerProfileDescription,
                plus = false,
            ),
            StaticFeatureData(
                type = SmbBundleFeatureType.EXTRA_IMAGES_SNIPPET,
                detailImage = R.drawable.smb_bundle_feature_images_snippet,
                detailTitle = R.string.smbBundleFeatureImagesSnippetTitle,
                detailDescription = R.string.smbBundleFeatureImagesSnippetDescription,
                plus = false,
            ),
            StaticFeatureData(
                type = SmbBundleFeatureType.MICROTIP,
                detailImage = R.drawable.smb_bundle_feature_microtip,
                detailTitle = R.string.smbBundleFeatureMicrotipTitle,
                detailDescription = R.string.smbBundleFeatureMicrotipDescription,
                plus = true,
            ),
            StaticFeatureData(
                type = SmbBundleFeatureType.IMAGES_GALLERY,
                detailImage = R.drawable.smb_bundle_feature_gallery,
                detailTitle = R.string.smbBundleFeatureGalleryTitle,
                detailDescription = R.string.smbBundleFeatureGalleryDescription,
                plus = true,
            ),
        )
    }
}
