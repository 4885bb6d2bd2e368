package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import unnamed.SellerActionViewState

// Maps each Syi2Data update to the seller action state through its registered UI mapper.
class Syi2ViewModelInlinedMap23(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // The throw fires before the assignment below, so a missing SellerActionViewState mapper
        // leaves result holding whatever it held before.
        val mapper = uiMappers.mappers[SellerActionViewState::class.java]
            ?: throw IllegalStateException("UI mapper for ${SellerActionViewState::class.java.name} not found")
        result.value = mapper.map(data)
    }
}
