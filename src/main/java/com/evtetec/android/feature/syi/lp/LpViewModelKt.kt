/*
 * Turns a Resource holding LpData into the three view states the screen shows: the positive
 * button, the network progress and error, and the car info. INVALID_LP is a fixed ERROR resource
 * that toNetworkViewState recognises and shows as neither loading nor failed. The button and
 * car-info mappings both look up each selectedAttributes key in syiAttributes to find its label,
 * type and display value. Missing data falls back to an empty list or map.
 */
package com.evtetec.android.feature.syi.lp

import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.textinput.Syi2Form.Attribute
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.attributes.AttributesFormatter
import com.evtetec.android.feature.syi.lp.LpApi.LpData
import com.evtetec.android.feature.syi.lp.LpViewModel.CarInfoViewState
import com.evtetec.android.feature.syi.lp.LpViewModel.NetworkViewState
import com.evtetec.android.feature.syi.lp.LpViewModel.PositiveButtonViewState
import unnamed.AppResources
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.syi.attributes.selection.add
import com.evtetec.android.feature.syi.attributes.selection.asMap
import com.evtetec.android.feature.syi.attributes.selection.valueForType
import com.evtetec.android.feature.syi.util.valueForUi

/**
 * categoryId -1 is what sets this data apart from real results; every other LpData field takes its
 * default.
 */
private val INVALID_LP_DATA = LpData(
    categoryId = -1,
)

/**
 * Its status is ERROR, but toNetworkViewState compares against it with == first, so a resource
 * equal to it shows no error message.
 */
internal val INVALID_LP = Resource(ResourceStatus.ERROR, INVALID_LP_DATA, null)

/**
 * The button is enabled only on SUCCESS, but values are built for every status; with null data,
 * toValues folds an empty map.
 */
internal fun Resource<LpData>.toPositiveButtonViewState(): PositiveButtonViewState {
    return PositiveButtonViewState(
        isEnabled = status == ResourceStatus.SUCCESS,
        values = data.toValues(data?.syiAttributes ?: emptyList()),
    )
}

internal fun Resource<LpData>.toNetworkViewState(): NetworkViewState {
    // This check must come before the status mapping below, or this ERROR resource would show the
    // retrieval error string.
    if (this == INVALID_LP) {
        return NetworkViewState(
            isProgressBarVisible = false,
            errorMessage = null,
        )
    }
    // LOADING shows progress and no message, ERROR hides progress and shows the retrieval message,
    // and SUCCESS shows neither.
    return NetworkViewState(status == ResourceStatus.LOADING, if (status == ResourceStatus.ERROR) AppResources.StringIds.licensePlateCouldNotBeRetrieved else null)
}

internal fun Resource<LpData>.toCarInfoViewState(formatter: AttributesFormatter): CarInfoViewState {
    val syiAttributes: List<Attribute> = data?.syiAttributes ?: emptyList()
    val attributes = data?.selectedAttributes ?: emptyMap()

    return CarInfoViewState(
        title = data?.title,
        attrs = attributes
            .map { it.toUiValues(syiAttributes, formatter) }
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .asMap(),
    )
}

/**
 * Builds a label and text pair; a missing label becomes "". Values that valueForUi turns into null
 * are skipped, and the rest are sorted and joined, so "Red" and "Blue" become "Blue, Red".
 */
private fun Map.Entry<String, List<Any?>>.toUiValues(
    syiAttributes: List<Attribute>,
    formatter: AttributesFormatter,
): Pair<String, String> {
    return (syiAttributes.labelFor(key) ?: "") to value.mapNotNull { syiAttributes.valueForUi(key, it, formatter) }.sorted().joinToString(", ")
}

private fun List<Attribute>?.labelFor(key: String): String? {
    // orEmpty lets a null list yield null, and find returns the first attribute whose key matches.
    return orEmpty().find { it.key == key }?.label
}

private fun LpData?.toValues(syiAttributes: Collection<Attribute>): Values {
    // The fold starts from Values.EMPTY, and each selected entry is added in map order. The form
    // category, plate and main title fields are set after every attribute has been added.
    return (this?.selectedAttributes ?: emptyMap()).entries
        .fold(Values.EMPTY) { values, entry ->
            val attribute = syiAttributes.find { it.key == entry.key }
            values.add(attribute, entry.valueForType(attribute?.attributeType))
        }
        .setInt("form_category", this?.categoryId)
        .setString("form_lp", this?.licensePlate)
        .setString(Values.MAIN_TITLE, this?.title)
}
