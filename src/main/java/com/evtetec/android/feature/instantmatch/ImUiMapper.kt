/*
 * Turns an ImDataModel into the screen's ViewState by running one builder per widget, each reading
 * the model's network status, images, category and ads. Subclasses supply the category-specific
 * parts, such as price, car details, tags, prompts and draft fields. The companion picks
 * CarUiMapper or NotCarUiMapper from the cached category and the module config. The
 * isImExcludedCategoriesEnabled flag switches the network and ads builders to their alternate B
 * rules. Top-level helpers format category lines, car summaries and prices for these builders.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.instantmatch.config.InstantMatchConfig
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImGenericInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImNetworkWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPicturesWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImageRecognitionAnimationWidget
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import nl.brisabex.android.utils.isCarsCategory
import unnamed.AppResources
import com.evtetec.android.core.base.StringProvider

const val CENTS_ROUNDING_CUT_OFF = 500L

/**
 * Gives an empty string when the category is null, so the title line is never null.
 */
internal fun MpCategory?.getExtractFirstLine(): String {
    return this?.name ?: ""
}

/**
 * Null for a missing or top-level category; otherwise the parent's name, which is itself null when
 * there is no parent.
 */
internal fun MpCategory?.getExtractSecondLine(): String? {
    return when {
        this == null -> null
        this.isL1 -> null
        else -> this.parentCategory?.name
    }
}

/**
 * True when there are no images or the first image has no id yet; only the first image is checked,
 * so ids on later images do not count.
 */
internal fun ImDataModel.imageIsNotRecognizedYet() = images?.firstOrNull()?.id.isNullOrEmpty()

/**
 * Null when the model has no attribute list, and an empty string for an empty one.
 */
internal fun ImDataModel.toProductSummary() = attributes?.joinToString(separator = ", ") { it.valueName }

/**
 * Resolves each attribute to its display value and each numeric one to a value with its unit,
 * drops unresolved entries and joins them with ", "; e.g. a resolved "Diesel" and a numeric 120
 * with unit "kW" give "Diesel, 120 kW".
 */
internal fun CarDetails.toText(): String {
    val attributes = attributes?.map { attribute -> findValue(attribute, supportedAttributes) } ?: listOf()
    val numericAttributes = numericAttributes?.map { attribute -> valueWithUnits(attribute, supportedNumericAttributes) } ?: listOf()
    return (attributes + numericAttributes).filterNotNull().joinToString()
}

/**
 * Get the value to display from of SupportedAttribute attribute
 * When an attribute is not found we just don't add it to a summary
 */
private fun findValue(attribute: Attribute, list: List<SupportedAttribute>?): String? {
    // Matches the attribute key to a supported attribute, then its valueKey to one of that
    // attribute's values; a miss at either step, or a null list, yields null.
    return list?.firstOrNull { it.key == attribute.key }?.values?.firstOrNull { it.key == attribute.valueKey }?.value
}

/**
 * Get the value to display from of SupportedNumericAttribute attribute
 * When there is no list of supported attributes, or user not selected any value then we just don't add it to summary
 */
private fun valueWithUnits(
    attribute: NumericAttribute,
    list: List<SupportedNumericAttribute>?,
): String? {
    val value = attribute.value
    // A missing supported list drops the attribute even when it has a value.
    if (list == null || value == null) return null

    // An unknown key leaves the unit null, so the bare number is still shown.
    val unit = list.firstOrNull { it.key == attribute.key }?.unit

    // A blank unit also falls back to the number alone, so no trailing space is added.
    return if (unit.isNullOrBlank()) value.toString() else "$value $unit"
}

/**
 * A null price stays null instead of being formatted.
 */
internal fun Long?.toFormattedPriceOrNull() = this?.let { PriceFormatter.centsToEuroString(it) }

/**
 * isImExcludedCategoriesEnabled is fixed per instance, so the choice between the A and B rules
 * does not change between calls to map.
 */
abstract class ImUiMapper(
    val stringProvider: StringProvider,
    private val categoryCache: CategoryCache,
    val isImExcludedCategoriesEnabled: Boolean,
    val categoryDrawableProvider: DrawableProvider,
) {

    /**
     * Prompt for the empty state that getNetworkViewStateA shows after a successful call that
     * produced neither a price nor car details.
     */
    abstract fun getEmptyStateAction(model: ImDataModel): InstantMatchPrompt?

    abstract val errorMessage: String

    /**
     * Consulted only by getAdsViewStateA; the B rules ignore it.
     */
    abstract val shouldShowSimilarAds: Boolean

    abstract val priceLegalText: String

    /**
     * Together with hasNoCarDetails, this drives the empty-state and ads decisions below.
     */
    abstract fun hasNoPrice(model: ImDataModel): Boolean

    abstract fun hasNoCarDetails(model: ImDataModel): Boolean

    abstract fun getSyiAdTitle(model: ImDataModel): String?

    abstract fun getSyiAdDescription(model: ImDataModel): String?

    abstract fun getSyiAttributes(model: ImDataModel): List<SyiSelectedAttribute>

    /**
     * Passed into the SYI button state to tell whether the model may be stored as a draft.
     */
    abstract fun isEnoughToStoreDraft(model: ImDataModel): Boolean

    abstract fun getPriceText(model: ImDataModel): String?

    abstract fun getProductInfoState(model: ImDataModel): ImProductInfoWidget.ProductInfoViewState?

    abstract fun getCarViewState(model: ImDataModel): ImCarDetailsWidget.CarDetailsViewState?

    abstract fun getTagsViewState(model: ImDataModel): TagsInfoWidget.TagsViewState?

    abstract fun getErrorStateAction(model: ImDataModel): InstantMatchPrompt?

    abstract fun getPriceViewState(model: ImDataModel): ImPriceWidget.PriceViewState?

    fun map(model: ImDataModel): ViewState =
        with(model) {
            // The arguments are positional, so their order must follow the ViewState constructor;
            // every abstract hook runs on each call to map.
            ViewState(
                getImagesViewState(model),
                getTagsViewState(model),
                getGenericInfoViewState(model),
                getPriceViewState(model),
                getCarViewState(model),
                getAdsViewState(model),
                getSyiButtonState(model),
                getNetworkViewState(model),
                getImageRecognitionAnimationViewState(model),
                shouldShowHowtoPopup(model),
                shouldCloseAfterCancel(model),
                shouldShowSkipMenu(model),
                getProductInfoState(model),
            )
        }

    /**
     * Keeps only the uris; a null image list gives an empty pictures state rather than null.
     */
    private fun getImagesViewState(model: ImDataModel): ImPicturesWidget.PicturesViewState {
        val pictureList = model.images?.map { it.uri } ?: emptyList()
        return ImPicturesWidget.PicturesViewState(pictureList)
    }

    private fun getGenericInfoViewState(model: ImDataModel): ImGenericInfoWidget.GenericInfoViewState? {
        // Without a category id, the generic info widget gets no state at all.
        model.categoryId ?: return null

        // The category can be absent from the cache; the lines below then fall back to false, id 0
        // and a null parent for the logo, an empty title and a null subtitle.
        val category = categoryCache.getCachedCategory(model.categoryId)
        val networkResourceState = model.networkState
        // Only a SUCCESS status counts; null, LOADING and ERROR all give false.
        val isSuccess = networkResourceState?.status == ResourceStatus.SUCCESS
        val productInfoTitleDrawableResId: Int? =
            categoryDrawableProvider.getLogoDrawableResource(
                category?.isL1() ?: false,
                category?.categoryId ?: 0,
                category?.parentCategory?.categoryId
            )
        val productItemTitle: String? = category.getExtractFirstLine()
        val productItemSubtitle: String? = category.getExtractSecondLine()
        val suggestedCategories = model.suggestedCategoriesLegacy.orEmpty()
        val selectedCategoryL3Id = category?.categoryId
        return ImGenericInfoWidget.GenericInfoViewState(
            productInfoTitleDrawableResId,
            productItemTitle,
            productItemSubtitle,
            isSuccess,
            suggestedCategories,
            selectedCategoryL3Id
        )
    }

    /**
     * Before the first image has an id, the plain loading text is used; once it has one, the
     * after-upload text is shown.
     */
    private fun getLoadingMessage(model: ImDataModel): String =
        stringProvider.getTranslatedString(
            resId = if (model.imageIsNotRecognizedYet()) {
                AppResources.StringIds.saleabilityLoadingMessage
            } else {
                AppResources.StringIds.saleabilityLoadingMessageAfterPhotoUpload
            }
        )

    // The "B" variants apply when excluded categories are enabled.
    private fun getNetworkViewState(model: ImDataModel): ImNetworkWidget.NetworkViewState? =
        if (isImExcludedCategoriesEnabled) {
            getNetworkViewStateB(model)
        } else {
            getNetworkViewStateA(model)
        }

    /**
     * The rules used without the excluded-categories flag, and also the fallback that the B rules
     * delegate to.
     */
    private fun getNetworkViewStateA(model: ImDataModel): ImNetworkWidget.NetworkViewState? {
        // After a successful call with neither car details nor a price, an empty state shows the
        // model's no-price content, which may be null, together with the subclass prompt; this
        // check takes precedence over the status switch below.
        if (hasNoCarDetails(model) && hasNoPrice(model) && model.networkState?.status == ResourceStatus.SUCCESS) {
            return ImNetworkWidget.NetworkViewState(
                showProgress = false,
                emptyStateTitle = model.noPriceContent?.heading,
                emptyStateMessage = model.noPriceContent?.body,
                action = getEmptyStateAction(model),
            )
        }
        return when (model.networkState?.status) {
            // The model's network message is preferred; errorMessage only fills in when that
            // message is null.
            ResourceStatus.ERROR -> ImNetworkWidget.NetworkViewState(
                showProgress = false,
                emptyStateTitle = stringProvider.getTranslatedString(AppResources.StringIds.saleabilityNetworkErrorTitle),
                emptyStateMessage = model.networkState.message ?: errorMessage,
                action = getErrorStateAction(model)
            )

            // While image recognition runs, the animation widget takes over, so no state is
            // produced here; any other loading shows a spinner with the loading text.
            ResourceStatus.LOADING -> {
                val isImageRecognitionInProgress = model.isImageRecognitionInProgress()
                if (!isImageRecognitionInProgress) {
                    ImNetworkWidget.NetworkViewState(
                        showProgress = true,
                        emptyStateTitle = null,
                        emptyStateMessage = getLoadingMessage(model),
                        action = null,
                    )
                } else {
                    null
                }
            }

            // No network state yet, or a success that still has a price or car details, needs no
            // network widget.
            null, ResourceStatus.SUCCESS -> null

        }
    }

    private fun getNetworkViewStateB(model: ImDataModel): ImNetworkWidget.NetworkViewState? {
        // With neither car details nor ads, the A rules apply unchanged, including the no-price
        // empty state.
        return if (hasNoCarDetails(model) && model.ads.orEmpty().isEmpty()) {
            getNetworkViewStateA(model)
        } else {
            // Once car details or ads exist, a success never shows an empty state, while error and
            // loading still follow the A rules; e.g. SUCCESS with ads, no price and no car details
            // returns null here, where A would show the no-price state.
            when (model.networkState?.status) {
                ResourceStatus.ERROR,
                ResourceStatus.LOADING,
                -> getNetworkViewStateA(model)

                null,ResourceStatus.SUCCESS -> null
            }
        }
    }

    private fun getSyiButtonState(model: ImDataModel): ViewState.SyiButtonState {
        // A null image list counts as empty.
        val hasImages = !model.images.orEmpty().isEmpty()
        // A null status counts as not loading, so the button is enabled as soon as images exist.
        val notLoading = model.networkState?.status != ResourceStatus.LOADING
        val enabled = hasImages && notLoading
        return ViewState.SyiButtonState(
            enabled,
            model,
            getSyiAdTitle(model),
            getSyiAdDescription(model),
            getSyiAttributes(model),
            isEnoughToStoreDraft(model),
        )
    }

    private fun getImageRecognitionAnimationViewState(model: ImDataModel): ImageRecognitionAnimationWidget.ViewState? =
        if (model.isImageRecognitionInProgress()) {
            // The cast holds because isImageRecognitionInProgress has just checked that the data
            // is LoadingType.ImageRecognition.
            val animationViewState = (model.networkState?.data as LoadingType.ImageRecognition).uri
            ImageRecognitionAnimationWidget.ViewState(animationViewState)
        } else {
            null
        }

    private fun getAdsViewState(model: ImDataModel): AdsWidget.AdsViewState? =
        if (isImExcludedCategoriesEnabled) {
            getAdsViewStateB(model)
        } else {
            getAdsViewStateA(model)
        }

    private fun getAdsViewStateA(model: ImDataModel): AdsWidget.AdsViewState? =
        when (model.networkState?.status) {
            ResourceStatus.SUCCESS -> {
                // Requires the subclass to allow similar ads and a price to exist; an empty but
                // non-null ads list still produces a state, with no header.
                if (shouldShowSimilarAds && !hasNoPrice(model) && model.ads != null) {
                    AdsWidget.AdsViewState(model.ads, null)
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }

    private fun getAdsViewStateB(model: ImDataModel): AdsWidget.AdsViewState? =
        when (model.networkState?.status) {
            ResourceStatus.SUCCESS -> {
                // Only a non-empty ads list is shown, with its header, whatever the price or
                // shouldShowSimilarAds.
                if (model.ads?.isNotEmpty() == true) {
                    AdsWidget.AdsViewState(model.ads, model.adsHeader)
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }

    /**
     * Shown only after a success, and only when tags would be shown.
     */
    private fun shouldShowHowtoPopup(model: ImDataModel): Boolean =
        model.networkState?.status == ResourceStatus.SUCCESS && shouldShowTags(model)

    /**
     * With no images, cancelling closes the screen.
     */
    private fun shouldCloseAfterCancel(model: ImDataModel) =
        model.images == null || model.images.isEmpty()

    /**
     * Tags need a recognized first image, a status other than ERROR (null and LOADING both pass)
     * and a category that is not excluded.
     */
    fun shouldShowTags(model: ImDataModel): Boolean =
        !model.imageIsNotRecognizedYet() &&
            model.networkState?.status != ResourceStatus.ERROR &&
            !model.isCategoryExcluded

    private fun ImDataModel.isImageRecognitionInProgress() =
        networkState?.status == ResourceStatus.LOADING && networkState.data is LoadingType.ImageRecognition

    /**
     * The skip menu is offered exactly while image recognition is loading.
     */
    private fun shouldShowSkipMenu(model: ImDataModel) =
        model.isImageRecognitionInProgress()

    internal companion object {
        fun get(
            stringProvider: StringProvider,
            categoryCache: CategoryCache,
            categoryL3Id: Int,
            moduleConfig: InstantMatchConfig,
            isImExcludedCategoriesEnabled: Boolean,
            logoDrawableProvider: DrawableProvider,
        ): ImUiMapper {
            val category = categoryCache.getCachedCategory(categoryL3Id)
            // CarUiMapper needs all three conditions: a cached category, a cars category and
            // license plate detection in the config; otherwise NotCarUiMapper is returned.
            return if (category != null && category.isCarsCategory() && moduleConfig.hasLicensePlateDetection) {
                CarUiMapper(
                    stringProvider,
                    categoryCache,
                    isImExcludedCategoriesEnabled,
                    logoDrawableProvider
                )
            } else {
                NotCarUiMapper(
                    stringProvider,
                    categoryCache,
                    isImExcludedCategoriesEnabled,
                    logoDrawableProvider
                )
            }
        }

        // Passes category id 0, so the result depends on what the cache holds for that id; with
        // nothing cached, it is NotCarUiMapper.
        fun getDefault(
            stringProvider: StringProvider,
            categoryCache: CategoryCache,
            moduleConfig: InstantMatchConfig,
            isImExcludedCategoriesEnabled: Boolean,
            logoDrawableProvider: DrawableProvider,
        ) = get(stringProvider, categoryCache, 0, moduleConfig, isImExcludedCategoriesEnabled, logoDrawableProvider)
    }
}
