/*
 * Maps each Syi2Data into the buyer protection seller widget view state and emits it on the
 * MediatorLiveData.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget

private class Syi2ViewModelMap15(
    private val result: MediatorLiveData<BuyerProtectionSellerWidget.ViewState>,
    private val uiMappers: UiMappers,
) : kotlin.jvm.functions.Function1<Syi2Data, kotlin.Unit> {
    override fun invoke(data: Syi2Data) {
        // Mapper lookup happens each time data arrives, and a missing mapper throws an
        // IllegalStateException instead of leaving the state unset.
        val mapper = uiMappers.get<BuyerProtectionSellerWidget.ViewState>()
            ?: throw IllegalStateException("UI mapper for ${BuyerProtectionSellerWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
