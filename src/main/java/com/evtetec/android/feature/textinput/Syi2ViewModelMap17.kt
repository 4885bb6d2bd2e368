/*
 * Builds the bundles widget view state from each Syi2Data and publishes it through the
 * MediatorLiveData.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.bundles.BundlesWidget

private class Syi2ViewModelMap17(
    private val result: MediatorLiveData<BundlesWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        // The view state type alone selects the mapper, and a missing mapper fails loudly with
        // this class name.
        val mapper = uiMappers.get<BundlesWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${BundlesWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
