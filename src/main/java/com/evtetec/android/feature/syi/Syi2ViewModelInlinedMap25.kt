package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import unnamed.SwitchViewState

// Maps each Syi2Data update to the switch state through its registered UI mapper.
class Syi2ViewModelInlinedMap25(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // A missing SwitchViewState mapper throws.
        val mapper = uiMappers.mappers[SwitchViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${SwitchViewState::class.java.name} not found")
        // Result holds Any?, so whatever the mapper returns, null included, replaces the previous
        // value.
        result.value = mapper.map(data)
    }
}
