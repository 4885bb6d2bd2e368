package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.core.designsystem.ButtonsPanel

// Maps each Syi2Data update to the buttons panel state through its registered UI mapper.
class Syi2ViewModelInlinedMap20(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // Looked up by the ButtonsPanel.ViewState class on each call. An unregistered key fails
        // with IllegalStateException rather than emitting a null state.
        val mapper = uiMappers.mappers[ButtonsPanel.ViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${ButtonsPanel.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
