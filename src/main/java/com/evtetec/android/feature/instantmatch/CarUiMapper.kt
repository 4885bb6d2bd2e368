/*
 * Turns an ImDataModel for a car listing into view states, empty and error actions, and
 * sell-your-item attributes. Car widgets and prices appear only once the network state reports
 * SUCCESS; before that the matching view state is null. Missing car info leads to an action asking
 * for plate and mileage, in both the empty and the error state. Attributes for the listing draft
 * come from the car details' select and numeric attributes plus the mileage.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.LicensePlateInputController
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget
import nl.brisabex.android.datamodel.SyiSelectedAttribute
import nl.brisabex.android.uielements.CarsInfoController
import nl.brisabex.android.utils.CategoryCache

internal class CarUiMapper(
    stringProvider: StringProvider,
    categoryCache: CategoryCache,
    isImExcludedCategoriesEnabled: Boolean,
    mpCategoryLogoDrawableProvider: MpCategoryLogoDrawableProvider,
) : ImUiMapper(
    stringProvider = stringProvider,
    categoryCache = categoryCache,
    isImExcludedCategoriesEnabled = isImExcludedCategoriesEnabled,
    mpCategoryLogoDrawableProvider = mpCategoryLogoDrawableProvider,
) {
    private val lpController = LicensePlateInputController.createInstance(true)

    override val shouldShowSimilarAds: Boolean = false

    override val errorMessage: String = stringProvider.getTranslatedString(R.string.saleabilityErrorCar)

    override val priceLegalText: String = stringProvider.getTranslatedString(R.string.saleabilityCarPriceSubtext)

    /**
     * A car detail without a title counts as no details, even if other fields are set.
     */
    override fun hasNoCarDetails(model: ImDataModel): Boolean = model.carDetails?.title == null

    override fun hasNoPrice(model: ImDataModel): Boolean = model.carDetails?.price == null

    /**
     * A draft is worth storing once a non-blank plate exists; mileage alone is not enough.
     */
    override fun isEnoughToStoreDraft(model: ImDataModel): Boolean {
        return !model.licencePlate.isNullOrBlank()
    }

    override fun getCarViewState(model: ImDataModel): ImCarDetailsWidget.ViewState? {
        return if (
            model.networkState?.status == ResourceStatus.SUCCESS &&
            model.carDetails != null
        ) {
            ImCarDetailsWidget.ViewState(
                imageUrl = model.carDetails.logoUrl,
                title = model.carDetails.title,
                attributesText = model.carDetails.toText(),
            )
        } else {
            null
        }
    }

    override fun getProductInfoState(model: ImDataModel): ImProductInfoWidget.ViewState? = null

    override fun getPriceViewState(model: ImDataModel): ImPriceWidget.ViewState? {
        if (model.networkState?.status != ResourceStatus.SUCCESS) return null
        // Trace: with status SUCCESS, a title and a null price, the result is the no-price title
        // and subtext; with a price, it is the formatted price plus the legal subtext.
        return when {
            hasNoCarDetails(model) -> null
            getPriceText(model).isNullOrEmpty() -> ImPriceWidget.ViewState(
                title = stringProvider.getTranslatedString(R.string.saleabilityCarNoPriceTitle),
                subText = stringProvider.getTranslatedString(R.string.saleabilityCarNoPriceSubtext),
            )

            else -> ImPriceWidget.ViewState(priceText = getPriceText(model), subText = priceLegalText)
        }
    }

    override fun getPriceText(model: ImDataModel): String? = model.carDetails?.price.toFormattedPriceOrNull()

    override fun getTagsViewState(model: ImDataModel): TagsInfoWidget.ViewState? {
        // The tag row stays clickable except while the network state is LOADING, and the warning
        // icon is never shown.
        return TagsInfoWidget.ViewState(
            formattedTagInfos =
            buildList {
                // Each entry is added only when its value is set, so with neither plate nor
                // mileage the list is empty.
                model.licencePlate?.let { add(lpController.formatLicensePlate(it)) }
                model.mileage?.let { add("${CarsInfoController.formatMileage(it)} ${stringProvider.getTranslatedString(R.string.kmHint)}") }
            },
            shouldShowTags = shouldShowTags(model),
            shouldShowClickIcon = model.networkState?.status != ResourceStatus.LOADING,
            showWarningIcon = false,
        )
    }

    /**
     * Prefills the request with the plate and mileage already in the model, either of which may be
     * null.
     */
    override fun getEmptyStateAction(model: ImDataModel): ImAction? = ImAction.AskForCarInfo(
        _text = R.string.saleabilityErrorTipCar,
        request = UserInputRequest.CarInfo(licencePlate = model.licencePlate, mileage = model.mileage),
    )

    override fun getErrorStateAction(model: ImDataModel): ImAction? = getEmptyStateAction(model)

    override fun getSyiAttributes(model: ImDataModel): List<SyiSelectedAttribute> {
        // Select attributes come first, then numeric ones, then mileage; entries failing hasValue
        // are dropped from the result.
        val carAttributes = model.carDetails?.attributes.orEmpty().map { it.toSyiAttribute() } +
            model.carDetails?.numericAttributes.orEmpty().map { it.toSyiAttribute() }
        return (
            carAttributes +
                model.toMileageSyiAttribute()
            ).filter { it.hasValue() }
    }

    override fun getSyiAdTitle(model: ImDataModel): String? = model.carDetails?.title

    // description is not applicable
    override fun getSyiAdDescription(model: ImDataModel): String? = null

    /**
     * Numeric values are stored as their string form under valueId, typed NUMERIC, with featureId
     * fixed at -1L.
     */
    private fun NumericAttribute.toSyiAttribute(): SyiSelectedAttribute =
        SyiSelectedAttribute(
            featureId = -1L,
            key = key,
            valueId = value.toString(),
            valueType = "NUMERIC",
        )

    /**
     * Uses the attribute's valueKey rather than a display value, typed SINGLE_SELECT.
     */
    private fun Attribute.toSyiAttribute(): SyiSelectedAttribute =
        SyiSelectedAttribute(
            featureId = -1L,
            key = key,
            valueId = valueKey,
            valueType = "SINGLE_SELECT",
        )

    /**
     * Always built, even with null mileage, so the hasValue filter in getSyiAttributes decides
     * whether it is kept.
     */
    private fun ImDataModel.toMileageSyiAttribute(): SyiSelectedAttribute {
        return SyiSelectedAttribute(
            featureId = -1L,
            key = "mileage",
            valueId = mileage?.toString(),
            valueType = "NUMERIC",
        )
    }
}
