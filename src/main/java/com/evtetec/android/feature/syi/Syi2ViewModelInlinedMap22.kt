package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.booster.BoosterWidget

// Maps each Syi2Data update to the booster widget state through its registered UI mapper.
class Syi2ViewModelInlinedMap22(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // BoosterViewState must have a mapper registered in uiMappers. Otherwise each update
        // throws, so result keeps its previous value.
        val mapper = uiMappers.mappers[BoosterWidget.ViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${BoosterWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
