/*
 * Maps each incoming Syi2Data with the mapper registered for the microtip view state and writes
 * the result into the mediator, throwing IllegalStateException when no such mapper is registered.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.microtip.MicrotipWidget

class Syi2ViewModelSpecialInlinedMap9(
    private val result: MediatorLiveData<Any>,
    private val uiMappers: UiMappers,
) : (Syi2Data) -> Unit {

    override fun invoke(it: Syi2Data) {
        val mapper = uiMappers.mappers[MicrotipWidget.ViewState::class.java] as SyiBaseMapper<Syi2Data>?
            ?: throw IllegalStateException("UI mapper for " + MicrotipWidget.ViewState::class.java.getName() + " not found")
        result.value = mapper.map(it)
    }
}
