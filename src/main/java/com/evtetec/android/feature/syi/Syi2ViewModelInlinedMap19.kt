package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import unnamed.ItemsWidget

// Maps each Syi2Data update to the items widget state through its registered UI mapper.
class Syi2ViewModelInlinedMap19(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // The registry key must be exactly ItemsWidget.ViewState. A missing entry throws
        // IllegalStateException and leaves the result value unchanged.
        val mapper = uiMappers.mappers[ItemsWidget.ViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${ItemsWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
