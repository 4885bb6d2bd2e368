/*
 * Maps the car data in ImDataModel onto the details card, the plate and mileage tags, the
 * empty-state prompt and the attribute list used when placing the ad. Car details supply the card,
 * the title and most attributes. Licence plate and mileage become tags and also prefill the
 * car-info prompt. The model counts as empty only when car details are missing, yet a non-blank
 * plate alone is enough to store a draft.
 */
package nl.brisabex.android.features.placing.syi.im

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute
import nl.brisabex.android.features.placing.syi.im.tags.TagsInfoWidget
import nl.brisabex.android.features.placing.syi.im.widgets.ImCarDetailsWidget
import com.evtetec.android.core.utils.LicensePlateInputController
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.uielements.CarsInfoController
import nl.brisabex.android.utils.CategoryCache
import com.evtetec.android.core.base.StringProvider

class CarUiMapper(
    stringProvider: StringProvider,
    categoryCache: CategoryCache
) : ImUiMapper(stringProvider, categoryCache) {

    private val lpController = LicensePlateInputController.createInstance(true)
    /**
     * Resolved once at construction, so getErrorMessage returns the same string for the mapper's
     * whole lifetime.
     */
    private val errorMessage = stringProvider.getTranslatedString(R.string.saleabilityErrorCar)

    private fun Attribute.toSyiAttribute(): SyiSelectedAttribute {
        return SyiSelectedAttribute(-1L, key, valueKey, "SINGLE_SELECT")
    }

    private fun NumericAttribute.toSyiAttribute(): SyiSelectedAttribute {
        return SyiSelectedAttribute(-1L, key, value.toString(), "NUMERIC")
    }

    /**
     * Always yields an entry keyed mileage, even for a null receiver, which then gives a null
     * value instead of no entry.
     */
    private fun Int?.toMileageSyiAttribute(): SyiSelectedAttribute {
        return SyiSelectedAttribute(-1L, "mileage", this?.toString(), "NUMERIC")
    }

    override fun getCarViewState(model: ImDataModel): ImCarDetailsWidget.ViewState? {
        return model.carDetails?.run {
            ImCarDetailsWidget.ViewState(
                logoUrl = logoUrl,
                title = title,
                text = toText(),
                price = price.toFormattedPriceOrNull()
            )
        }
    }

    override fun getTagsViewState(model: ImDataModel): TagsInfoWidget.ViewState? {
        val tagsList = mutableListOf<String>()
        model.licencePlate?.let {
            tagsList += lpController.formatLicensePlate(it)
        }
        // The plate tag comes first, then the formatted mileage with the translated km hint after
        // a space.
        model.mileage?.let { mileage ->
            tagsList += CarsInfoController.formatMileage(mileage.toInt()) +
                    " ${stringProvider.getTranslatedString(R.string.kmHint)}"
        }
        return TagsInfoWidget.ViewState(
            tags = tagsList,
            visible = shouldShowTags(model),
            editable = model.networkState?.status != ResourceStatus.LOADING
        )
    }

    /**
     * Always returns the car-info prompt, prefilled with the plate and mileage the model already
     * holds, so the user edits rather than retypes them.
     */
    override fun getEmptyStateAction(model: ImDataModel): ImAction? {
        return ImAction.AskForCarInfo(
            R.string.saleabilityErrorTipCar,
            UserInputRequest.CarInfo(
                model.licencePlate,
                model.mileage
            )
        )
    }

    override fun isEnoughToStoreDraft(model: ImDataModel): Boolean {
        return !model.licencePlate.isNullOrBlank()
    }

    override fun isEmpty(model: ImDataModel): Boolean {
        return model.carDetails == null
    }

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun getSyiAdTitle(model: ImDataModel): String? {
        return model.carDetails?.title
    }

    override fun getSyiAttributes(model: ImDataModel): List<SyiSelectedAttribute> {
        val list = mutableListOf<SyiSelectedAttribute>()
            .plus(model.carDetails?.attributes?.map { it.toSyiAttribute() } ?: emptyList())
            .plus(model.carDetails?.numericAttributes?.map { it.toSyiAttribute() } ?: emptyList())
            .plus(model.mileage.toMileageSyiAttribute())
        // Entries are concatenated as single-select, then numeric, then mileage, and hasValue
        // decides which survive. With no car details and a null mileage, only the mileage entry is
        // tested.
        return list.filter(SyiSelectedAttribute::hasValue)
    }
}
