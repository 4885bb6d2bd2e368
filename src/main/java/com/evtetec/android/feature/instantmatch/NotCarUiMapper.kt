/*
 * Maps an ImDataModel into view states and ad-form data for the non-car flow, adding fixed non-car
 * error and price legal texts to ImUiMapper. Product info and price appear only once the network
 * state is SUCCESS, while the tags widget hides its hint and barcode button during LOADING. Car
 * details show only when isImExcludedCategoriesEnabled is set and the model still holds car
 * details. The Syi methods turn title, tags, description and attributes into what the ad form
 * needs.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.ProductInfo
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget
import nl.brisabex.android.datamodel.SyiSelectedAttribute
import nl.brisabex.android.utils.CategoryCache

class NotCarUiMapper(
    stringProvider: StringProvider,
    categoryCache: CategoryCache,
    isImExcludedCategoriesEnabled: Boolean,
    mpCategoryLogoDrawableProvider: MpCategoryLogoDrawableProvider
) : ImUiMapper(
    stringProvider,
    categoryCache,
    isImExcludedCategoriesEnabled,
    mpCategoryLogoDrawableProvider
) {
    override val shouldShowSimilarAds = true
    override val errorMessage = stringProvider.getTranslatedString(R.string.saleabilityErrorNotCar)
    override val priceLegalText = stringProvider.getTranslatedString(R.string.saleabilityPriceInfo)

    override fun hasNoCarDetails(model: ImDataModel) = true

    override fun hasNoPrice(model: ImDataModel) = model.priceRange == null

    override fun getCarViewState(model: ImDataModel): ImCarDetailsWidget.ViewState? {
        if (!isImExcludedCategoriesEnabled) return null
        // The logo URL goes into logoUrl and the car title into makeModelWithAttributes. The
        // result is null only when both are null or empty; a null logo with title "X" still yields
        // a view state.
        val makeModelWithAttributes = model.carDetails?.logoUrl
        val carTitle = model.carDetails?.title
        return when {
            makeModelWithAttributes.isNullOrEmpty() &&
                carTitle.isNullOrEmpty() -> null
            else -> ImCarDetailsWidget.ViewState(
                logoUrl = makeModelWithAttributes,
                makeModelWithAttributes = carTitle,
                curatedCarInfo = null
            )
        }
    }

    /**
     * This needs a non-empty title and a SUCCESS network state; a loading or failed request hides
     * the widget even if a title is present.
     */
    override fun getProductInfoState(model: ImDataModel) =
        if (model.title.isNullOrEmpty() || model.networkState?.status != ResourceStatus.SUCCESS) {
            null
        } else {
            ImProductInfoWidget.ViewState(
                model.title,
                toProductSummary(model)
            )
        }

    override fun getPriceText(model: ImDataModel): String? {
        return model.priceRange?.toRoundedFromCutOffString(500)
    }

    override fun getErrorStateAction(model: ImDataModel): ImAction = ImAction.Retry(R.string.timeoutRetry)

    /**
     * Unlike NotCarBehaviour.getTagsRequest, this passes tagsContent even when a barcode was
     * entered.
     */
    override fun getEmptyStateAction(model: ImDataModel): ImAction = ImAction.AskForTags(
        R.string.timeoutRetry,
        UserInputRequest.Tags(model.attribute, model.tagsContent, model.tags)
    )

    /**
     * Blank tags such as "  " are not enough to store a draft.
     */
    override fun isEnoughToStoreDraft(model: ImDataModel): Boolean = !model.tags.isNullOrBlank()

    override fun getSyiAdDescription(model: ImDataModel): String? = model.description

    override fun getSyiAdTitle(model: ImDataModel): String? = model.title ?: model.tags

    override fun getSyiAttributes(model: ImDataModel): List<SyiSelectedAttribute> {
        // The single-select attribute is built only when a key is selected; otherwise it is null
        // and dropped below.
        val attribute = model.attribute?.selectedKeys?.firstOrNull()?.let {
            SyiSelectedAttribute(
                id = 0,
                key = model.attribute?.key,
                valueKey = model.attribute?.selectedKeys?.firstOrNull(),
                type = "SINGLE_SELECT"
            )
        }
        // valueKey falls back to valueName when the attribute has no value key.
        val attributes = model.attributes.orEmpty().map {
            SyiSelectedAttribute(
                id = 0,
                key = it.key,
                valueKey = it.valueKey ?: it.valueName,
                type = it.type
            )
        }
        // The selected attribute goes last. Two model attributes plus one selected key give three
        // entries.
        return (attributes + attribute).filterNotNull()
    }

    override fun getTagsViewState(model: ImDataModel): TagsInfoWidget.ViewState {
        val tags = mutableListOf<String>()
        // The selected value's label comes before the free-text tags, so the list holds at most
        // two entries.
        val selectedAttributes = getSelectedValue(model)
        if (selectedAttributes != null) {
            tags.add(selectedAttributes)
        }
        if (model.tags != null) {
            tags.add(model.tags)
        }
        val isLoading = model.networkState?.status == ResourceStatus.LOADING
        return TagsInfoWidget.ViewState(
            tags = tags,
            showTagsButton = shouldShowTags(model),
            showSearchHint = !isLoading,
            showScanBarcodeButton = model.categoryHasBarcodeSupport && !isLoading
        )
    }

    /**
     * A price widget needs both a SUCCESS state and non-null price text; a missing price range
     * yields null.
     */
    override fun getPriceViewState(model: ImDataModel) =
        if (model.networkState?.status == ResourceStatus.SUCCESS) {
            getPriceText(model)?.let {
                ImPriceWidget.ViewState(
                    priceText = it,
                    additionalPriceText = null,
                    legalText = priceLegalText
                )
            }
        } else {
            null
        }

    /**
     * This looks up the display value of the first selected key. It returns null when nothing is
     * selected or no value entry matches that key.
     */
    private fun getSelectedValue(model: ImDataModel): String? {
        val selectedKey = model.attribute?.selectedKeys?.firstOrNull() ?: return null
        return model.attribute?.values?.find { it.key == selectedKey }?.value
    }
}
