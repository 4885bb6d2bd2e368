package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.features.FeaturesWidget

// Maps each Syi2Data update to the features widget state through its registered UI mapper.
class Syi2ViewModelInlinedMap18(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        val mapper = uiMappers.mappers[FeaturesWidget.ViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${FeaturesWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
