/*
 * Republishes every Syi2Data update as the reserve widget view state, using a mapper fetched from
 * UiMappers.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.reserve.ReserveWidget

private class Syi2ViewModelMap13(
    private val result: MediatorLiveData<ReserveWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        val mapper = uiMappers.get<ReserveWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${ReserveWidget.ViewState::class.java.name} not found")
        // The whole mapped state replaces the previous value, and every active observer of result
        // receives it.
        result.value = mapper.map(data)
    }
}
