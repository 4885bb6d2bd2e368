/*
 * Turns each incoming Syi2Data into a pictures widget view state and publishes it through the
 * MediatorLiveData.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget

private class Syi2ViewModelMap1(
    private val result: MediatorLiveData<Syi2PicturesWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        // The mapper is looked up on every call, so a missing mapper throws only once data
        // arrives.
        val mapper = uiMappers.get<Syi2PicturesWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${Syi2PicturesWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
