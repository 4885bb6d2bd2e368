/*
 * Maps Syi2Data into the shipping widget view state and sets it as the MediatorLiveData value.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import unnamed.ShippingWidgetViewState

private class Syi2ViewModelMap14(
    private val result: MediatorLiveData<ShippingWidgetViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        // The lookup is keyed by the generic type, so a registered mapper must produce exactly
        // this view state type.
        val mapper = uiMappers.get<ShippingWidgetViewState>()
            ?: throw IllegalStateException("UI mapper for ${ShippingWidgetViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
