/*
 * Publishes the bid widget view state, mapped from each Syi2Data it receives, into the
 * MediatorLiveData.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.bid.BidWidget

private class Syi2ViewModelMap12(
    private val result: MediatorLiveData<BidWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    /**
     * Implements a one-argument function returning Unit, so it can be handed over wherever such a
     * callback is expected.
     */
    override fun invoke(data: Syi2Data) {
        val mapper = uiMappers.get<BidWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${BidWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
