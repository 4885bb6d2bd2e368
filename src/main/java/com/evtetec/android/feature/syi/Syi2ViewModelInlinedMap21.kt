package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2

// Maps each Syi2Data update to the options menu state through its registered UI mapper.
class Syi2ViewModelInlinedMap21(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // Keyed by Syi2Activity.OptionsMenuViewState. If no mapper is registered for it, every
        // data update throws and no menu state is emitted.
        val mapper = uiMappers.mappers[Syi2Activity.OptionsMenuViewState::class.java]
            ?: throw IllegalStateException(
                "UI mapper for ${Syi2Activity.OptionsMenuViewState::class.java.name} not found",
            )
        result.value = mapper.map(data)
    }
}
