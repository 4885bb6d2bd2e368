/*
 * Converts each Syi2Data into the price widget view state with a type-keyed mapper and publishes
 * the result.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.price.PriceWidget

private class Syi2ViewModelMap11(
    private val result: MediatorLiveData<PriceWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        // If no mapper is registered for this view state, the exception message names the missing
        // class.
        val mapper = uiMappers.get<PriceWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${PriceWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
