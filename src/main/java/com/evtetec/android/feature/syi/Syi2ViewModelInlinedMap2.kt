package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.title.MainTitleWidget

// Maps each Syi2Data update to the main title state through its registered UI mapper.
class Syi2ViewModelInlinedMap2(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // The mapper is fetched on each update by the TitleViewState class. If none is registered,
        // this throws before result is touched.
        val mapper = uiMappers.mappers[MainTitleWidget.ViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${MainTitleWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
