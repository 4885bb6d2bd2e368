/*
 * Maps each Syi2Data update into the attributes widget view state and pushes it to the
 * MediatorLiveData.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.attributes.AttributesWidget

private class Syi2ViewModelMap10(
    private val result: MediatorLiveData<AttributesWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        val mapper = uiMappers.get<AttributesWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${AttributesWidget.ViewState::class.java.name} not found")
        // Assigning value directly, not posting it, means invoke must run on the main thread.
        result.value = mapper.map(data)
    }
}
