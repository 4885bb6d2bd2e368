/*
 * Each Syi2Data update is turned into carrier options state: the mapper is looked up in
 * Syi2UiMappers by the model class itself, not a nested ViewState, and its output is published to
 * result.
 */
package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel

// Maps each Syi2Data update to the carrier options state through its registered UI mapper.
class Syi2ViewModelInlinedMap24(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // With no mapper under this exact Class key, every update throws and result is never
        // assigned.
        val mapper = uiMappers.mappers[CarrierOptionsWidgetViewStateModel::class.java]
            ?: throw IllegalStateException(
                "UI mapper for ${CarrierOptionsWidgetViewStateModel::class.java.name} not found",
            )
        // LiveData.setValue must run on the main thread.
        result.value = mapper.map(data)
    }
}
