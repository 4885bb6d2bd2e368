package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget

// Maps each Syi2Data update to the shipping cost state through its registered UI mapper.
class Syi2ViewModelInlinedMap27(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // The key is the nested ShippingCostWidget.ViewState class, not
        // ShippingCostWidget itself. With no mapper registered, each update throws and result
        // stays unassigned.
        val mapper = uiMappers.mappers[ShippingCostWidget.ViewState::class.java]
            ?: throw IllegalStateException(
                "UI mapper for ${ShippingCostWidget.ViewState::class.java.name} not found",
            )
        result.value = mapper.map(data)
    }
}
