package com.evtetec.android.feature.syi.shipping.carrieroption

/**
 * Carrier option widget model
 *
 * @property [title] title of the carrier options widget
 * @property [carrierOptions] list of available [CarrierOptionItem]
 */
data class CarrierOptionsWidgetViewStateModel(
    val title: String,
    val carrierOptions: List<CarrierOptionItem>,
    val showError: Boolean = false,
) {
    /**
     * Visibility follows the list alone, so a model with a title but no carriers stays hidden.
     */
    val isVisible = carrierOptions.isNotEmpty()

    companion object {
        val GONE = CarrierOptionsWidgetViewStateModel(
            title = "",
            carrierOptions = emptyList(),
        )
    }
}
