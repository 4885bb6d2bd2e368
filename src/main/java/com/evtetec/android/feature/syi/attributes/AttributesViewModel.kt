/*
 * Exposes three LiveData streams fed by the same Syi2Model data: legal-text visibility and
 * content, a completeness counter with a progress percentage and tip, and one view state per
 * filtered attribute. Each mediator remaps on every emission of the model's LiveData. An attribute
 * without a stored raw value gets a placeholder state whose text is its label. Every attribute is
 * validated by its own key.
 */
package com.evtetec.android.feature.syi.attributes

import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.textinput.BaseWidget
import com.evtetec.android.feature.syi.attributes.selection.AttributesCompletenessWidget
import com.evtetec.android.feature.syi.attributes.selection.AttributesLegalWidget
import com.evtetec.android.feature.syi.validation.Validators
import unnamed.ApiService2 as ApiService
import unnamed.AppResources
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import androidx.lifecycle.MediatorLiveData as LiveDataMediator
import unnamed.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.feature.syi.util.toErrorMessage
import com.evtetec.android.feature.syi.util.valueForUi
import com.evtetec.android.feature.textinput.Syi2Form.Attribute
import unnamed.ResourceIds
import com.evtetec.android.feature.syi.util.containsExt

@ApiService
class AttributesViewModel(
    syiModel: Syi2Model,
    private val validators: Validators,
    private val stringProvider: StringProvider,
    private val resourcesProvider: ResourcesProvider,
    private val attributesFormatter: AttributesFormatter,
    private val attributesFilter: (Syi2Form.Attribute) -> Boolean,
) : ScopedViewModel() {

    /**
     * MediatorLiveData observes its sources only while it has active observers, so these states
     * are computed only while something is observing them.
     */
    val completenessViewState = LiveDataMediator<AttributesCompletenessWidget.ViewState>()

    val legalViewState = LiveDataMediator<AttributesLegalWidget.LegalViewState>()

    val attributesViewState = LiveDataMediator<List<AttributesWidget.ViewState>>()

    /**
     * Each mediator registers its own source on syiModel.asLiveData() and recomputes independently
     * of the other two.
     */
    init {
        legalViewState.addSource(syiModel.asLiveData()) { legalViewState.value = it.toLegalViewState() }
        completenessViewState.addSource(syiModel.asLiveData()) {
            completenessViewState.value = it.toCompletenessState(attributesFilter, stringProvider)
        }
        attributesViewState.addSource(syiModel.asLiveData()) { attributesViewState.value = it.toAttributesState() }
    }

    /**
     * Keeps the form's attribute order, and a null form gives an empty list.
     */
    private fun Syi2Data.toAttributesState(): List<AttributesWidget.ViewState> =
        form?.syiAttributes
            .orEmpty()
            .filter { attributesFilter(it) }
            .map { attribute -> toAttributeViewState(attribute) }

    private fun Syi2Data.toAttributeViewState(attribute: Syi2Form.Attribute): AttributesWidget.ViewState {
        // Throws a NullPointerException if an attribute that passed the filter has a null key.
        val key = attribute.key!!
        // A missing raw value leads to the placeholder state and not to an empty text field.
        val value = values.getRaw(key) ?: return zeroValuesViewState(attribute)

        // Multi-selection sets are resolved, sorted and comma-joined; a single value that resolves
        // to null shows as "".
        val uiText = if (value is Set<*>) {
            value.mapNotNull { valueForUi(key, it, attributesFormatter) }.sorted().joinToString(", ")
        } else {
            valueForUi(key, value, attributesFormatter).orEmpty()
        }

        // Validation here uses the attribute's own key, unlike the summary mapper's
        // "form_attributes" key.
        val validationResult = validators.validate(key, data = this)
        return AttributesWidget.ViewState(
            BaseWidget.ViewState(
                true,
                hintText = getLabelWithStar(attribute),
                text = uiText,
                textColor = R.ColorRes.textAndIcons,
                error = validationResult.toErrorMessage(stringProvider, resourcesProvider),
                tag = attribute,
                enabled = true,
            ),
        )
    }

    /**
     * Shows the starred label as the main text in the meta colour; validation still runs, so any
     * error for the empty attribute is still reported.
     */
    private fun Syi2Data.zeroValuesViewState(attribute: Syi2Form.Attribute): AttributesWidget.ViewState {
        val key = attribute.key!!
        val validationResult = validators.validate(key, data = this)
        return AttributesWidget.ViewState(
            BaseWidget.ViewState(
                true,
                hintText = null,
                text = getLabelWithStar(attribute),
                textColor = R.ColorRes.metaText,
                error = validationResult.toErrorMessage(stringProvider, resourcesProvider),
                tag = attribute,
                enabled = true,
            ),
        )
    }
}

/**
 * For example, a mandatory attribute labelled "Brand" gives "Brand *".
 */
private fun getLabelWithStar(it: Attribute) = it.label + if (it.mandatory) " *" else ""

private fun Syi2Data.toCompletenessState(
    attributeFilter: (Attribute) -> Boolean,
    stringProvider: StringProvider,
): AttributesCompletenessWidget.ViewState {
    val attributes = form?.syiAttributes.orEmpty().filter(attributeFilter)
    // Only values belonging to the filtered attributes are counted
    val attributeValues = values.attributes().filter { (key, _) ->
        attributes.containsExt { it.key == key }
    }

    val attributesCount = attributes.size
    val nonEmptyAttributesCount = attributeValues.size
    val containsMandatory = attributes.any { it.mandatory }

    // Guards against the division by zero below when no attribute passes the filter, and shows
    // "-/-" with zero progress.
    if (attributesCount == 0) {
        return AttributesCompletenessWidget.ViewState(
            tipText = "",
            counterText = "-/-",
            counterTextColor = ResourceIds.ColorIds.white,
            progressPct = 0,
            progressBackground = ResourceIds.ColorIds.white,
        )
    }

    val badgeText = "$nonEmptyAttributesCount/$attributesCount"
    // Integer division truncates: 2 of 3 gives 66, and 1 of 3 gives 33.
    val percentageFilled = nonEmptyAttributesCount.times(100).div(attributesCount)

    // A result of 50 or more switches both the counter colour and the background to the success
    // style; for example, 1 of 2 gives exactly 50.
    val badgeTextColor = if (percentageFilled >= 50) {
        ResourceIds.ColorIds.success
    } else {
        ResourceIds.ColorIds.metaText
    }

    val badgeBackground = if (percentageFilled >= 50) {
        ResourceIds.DrawableResources.green_small_rounded_corner
    } else {
        ResourceIds.DrawableResources.terra_small_rounded_corner
    }

    val baseTip = stringProvider.getTranslatedString(ResourceIds.StringIds.attributesProgressTip)

    // When any filtered attribute is mandatory, the mandatory explanation is appended on a new
    // line.
    val tip = if (containsMandatory) {
        baseTip + "\n" + stringProvider.getTranslatedString(
            ResourceIds.StringIds.syiAttributeMandatoryExplanation,
        )
    } else {
        baseTip
    }

    return AttributesCompletenessWidget.ViewState(
        tipText = tip,
        counterText = badgeText,
        counterTextColor = badgeTextColor,
        progressPct = percentageFilled,
        progressBackground = badgeBackground,
    )
}

/**
 * Visible only when the form has legal text; a null form or null legal text leaves the title and
 * content null.
 */
private fun Syi2Data.toLegalViewState() = AttributesLegalWidget.LegalViewState(
    isVisible = form?.legalText != null,
    title = form?.legalText?.title,
    content = form?.legalText?.content,
)
