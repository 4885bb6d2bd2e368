package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.category.CategoryWidget

// Maps each Syi2Data update to the category widget state through its registered UI mapper.
class Syi2ViewModelInlinedMap4(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // Looked up fresh on each update by CategoryWidget.ViewState. An absent mapper throws
        // IllegalStateException, so result is not updated.
        val mapper = uiMappers.mappers[CategoryWidget.ViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${CategoryWidget.ViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
