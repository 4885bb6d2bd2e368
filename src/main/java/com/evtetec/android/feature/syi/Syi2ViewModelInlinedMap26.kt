package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.shipping.tabs.ShippingTabViewState

// Maps each Syi2Data update to the shipping tab state through its registered UI mapper.
class Syi2ViewModelInlinedMap26(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // Keyed by the ShippingTabViewState class. Every Syi2Data update repeats this lookup and
        // throws IllegalStateException when no mapper is registered.
        val mapper = uiMappers.mappers[ShippingTabViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${ShippingTabViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
