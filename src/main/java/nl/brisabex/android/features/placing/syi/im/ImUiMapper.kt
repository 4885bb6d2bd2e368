/*
 * Turns an ImDataModel into one ViewState that holds a state for each image-mandatory widget, and
 * rebuilds it from scratch on every call to map. The companion's get chooses the car or non-car
 * subclass from the cached category and the license-plate flag. Subclasses supply the abstract
 * parts, such as emptiness, ad title, attributes, tag state and car state. Most widget states
 * follow the model's network status. SUCCESS enables generic info, ads and the how-to popup.
 * LOADING disables the button and drives the loading widget or the recognition animation. ERROR
 * shows a retry message and makes shouldShowTags false.
 */
package nl.brisabex.android.features.placing.syi.im

import nl.brisabex.android.R
import nl.brisabex.android.config.FeatureMatrix
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import nl.brisabex.android.features.placing.syi.im.tags.TagsInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.AdsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImCarDetailsWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImGenericInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImNetworkWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImPicturesWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImageRecognitionAnimationWidget
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.isCarsCategory
import com.evtetec.android.core.base.StringProvider

/**
 * Abstract class for Image Mandatory screens UI mapping which mostly contain data from different
 * widgets. ImUiMapper should on each data model update provide ViewStates for it's widgets.
 */
abstract class ImUiMapper(
    protected val stringProvider: StringProvider,
    private val categoryCache: CategoryCache
) {

    /**
     * Returns the car mapper only when the category is in the cache, is a cars category and the
     * feature matrix enables license plate detection. A category that is not cached falls back to
     * the non-car mapper.
     */
    companion object {
        fun get(
            stringProvider: StringProvider,
            categoryCache: CategoryCache,
            categoryId: Int,
            featureMatrix: FeatureMatrix
        ): ImUiMapper {
            val category = categoryCache.getCachedCategory(categoryId)
            return if (category != null && category.isCarsCategory() && featureMatrix.hasLicensePlateDetection) {
                CarUiMapper(stringProvider, categoryCache)
            } else {
                NotCarUiMapper(stringProvider, categoryCache)
            }
        }

        /**
         * Makes the same choice for category id 0, so it returns the non-car mapper unless a cars
         * category is cached under that id and the flag is on.
         */
        fun getDefault(
            stringProvider: StringProvider,
            categoryCache: CategoryCache,
            featureMatrix: FeatureMatrix
        ) = get(stringProvider, categoryCache, 0, featureMatrix)
    }

    protected abstract fun isEmpty(model: ImDataModel): Boolean
    protected abstract fun getSyiAdTitle(model: ImDataModel): String?
    protected abstract fun getSyiAttributes(model: ImDataModel): List<SyiSelectedAttribute>
    protected abstract fun getEmptyStateAction(model: ImDataModel): ImAction?
    protected abstract fun isEnoughToStoreDraft(model: ImDataModel): Boolean
    /**
     * Used only when a network error carries no message of its own.
     */
    protected abstract fun getErrorMessage(): String
    protected abstract fun getTagsViewState(model: ImDataModel): TagsInfoWidget.ViewState?
    protected abstract fun getCarViewState(model: ImDataModel): ImCarDetailsWidget.ViewState?

    protected fun shouldShowTags(model: ImDataModel) = !model.imageIsNotRecognizedYet()
            && model.networkState?.status != ResourceStatus.ERROR
            && !model.isCategoryExcluded

    /**
     * Returns null when the model has no category id. A cache miss still yields a state, with an
     * empty first line and null second line and id. The info is shown only once the status is
     * SUCCESS.
     */
    private fun getGenericInfoViewState(model: ImDataModel): ImGenericInfoWidget.ViewState? {
        model.categoryId ?: return null
        val category = categoryCache.getCachedCategory(model.categoryId)

        val showGenericInfo = model.networkState?.status == ResourceStatus.SUCCESS

        return ImGenericInfoWidget.ViewState(
            category.getExtractFirstLine(),
            category.getExtractSecondLine(),
            showGenericInfo,
            model.suggestedCategories.orEmpty(),
            category?.categoryId
        )
    }

    /**
     * Ads appear only after a successful response that contains ads. A missing price range is
     * shown as " - ".
     */
    private fun getAdsViewState(model: ImDataModel) = if (model.networkState?.status == ResourceStatus.SUCCESS && model.ads != null) {
        AdsWidget.ViewState(
            model.ads,
            model.priceRange
                ?.toRoundedFromCutOffString(CENTS_ROUNDING_CUT_OFF)
                ?: " - "
        )
    } else null

    /**
     * The button is enabled only when there is at least one image and no request is loading. The
     * whole model goes along with the subclass title, attributes and draft flag.
     */
    private fun getSyiButtonState(model: ImDataModel) = ViewState.SyiButtonState(
        model.images.orEmpty().isNotEmpty() && model.networkState?.status != ResourceStatus.LOADING,
        model,
        getSyiAdTitle(model),
        getSyiAttributes(model),
        isEnoughToStoreDraft(model)
    )

    private fun getImageRecognitionAnimationViewState(model: ImDataModel): ImageRecognitionAnimationWidget.ViewState? {
        return if (model.isImageRecognitionInProgress()) {
            // This cast holds because isImageRecognitionInProgress has just checked that the
            // loading data is an ImageRecognition.
            val uri = (model.networkState?.data as LoadingType.ImageRecognition).uri
            ImageRecognitionAnimationWidget.ViewState(uri)
        } else {
            null
        }
    }

    private fun ImDataModel.isImageRecognitionInProgress() = networkState?.status == ResourceStatus.LOADING
            && networkState.data is LoadingType.ImageRecognition

    private fun getImagesViewState(model: ImDataModel): ImPicturesWidget.ViewState {
        return ImPicturesWidget.ViewState(model.images.orEmpty().map { it.uri } )
    }

    /**
     * Uses the first message until the first image has an id, and the post-upload message after
     * that.
     */
    private fun getLoadingMessage(model: ImDataModel): String {
        val resId = if (model.imageIsNotRecognizedYet()) {
            R.string.saleabilityLoadingMessage
        } else {
            R.string.saleabilityLoadingMessageAfterPhotoUpload
        }
        return stringProvider.getTranslatedString(resId)
    }

    /**
     * The empty-state check comes before the status switch. A successful but empty result shows
     * the no-price heading and body with the subclass action. A successful non-empty result shows
     * no network widget.
     */
    private fun getNetworkViewState(model: ImDataModel): ImNetworkWidget.ViewState? = if (isEmpty(model) && model.networkState?.status == ResourceStatus.SUCCESS) {
        ImNetworkWidget.ViewState(
            showLoadingIcon = false,
            title = model.noPriceContent?.heading,
            message = model.noPriceContent?.body,
            action = getEmptyStateAction(model)
        )
    } else {
        when (model.networkState?.status) {
            ResourceStatus.SUCCESS -> null
            // While image recognition runs, the animation widget takes over. Any other loading,
            // such as DataProcessing, shows the spinner with a text message.
            ResourceStatus.LOADING -> if (!model.isImageRecognitionInProgress()) {
                ImNetworkWidget.ViewState(
                    showLoadingIcon = true,
                    title = null,
                    message = getLoadingMessage(model),
                    action = null
                )
            } else null
            // Prefers the message carried by the error state over the subclass fallback.
            ResourceStatus.ERROR -> ImNetworkWidget.ViewState(
                showLoadingIcon = false,
                title = stringProvider.getTranslatedString(R.string.saleabilityNetworkErrorTitle),
                message = model.networkState.message ?: getErrorMessage(),
                action = ImAction.Retry(R.string.timeoutRetry)
            )
            else -> null
        }
    }

    /**
     * Cancel closes the screen when the image list is null or empty.
     */
    private fun shouldCloseAfterCancel(model: ImDataModel): Boolean = model.images.isNullOrEmpty()
    
    /**
     * The popup appears only after success and only when tags would be shown.
     */
    private fun shouldShowHowtoPopup(model: ImDataModel) = model.networkState?.status == ResourceStatus.SUCCESS 
            && shouldShowTags(model)

    fun map(model: ImDataModel) = ViewState(
        getImagesViewState(model),
        getTagsViewState(model),
        getGenericInfoViewState(model),
        getCarViewState(model),
        getAdsViewState(model),
        getSyiButtonState(model),
        getNetworkViewState(model),
        getImageRecognitionAnimationViewState(model),
        shouldShowHowtoPopup(model),
        shouldCloseAfterCancel(model)
    )
}
