/*
 * Looks up the mapper registered for the translations switch key, maps each incoming Syi2Data with
 * it and writes the result into the mediator, throwing IllegalStateException on the first update
 * if no mapper is registered.
 */
package com.evtetec.android.feature.textinput

import androidx.lifecycle.MediatorLiveData
import com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget

class Syi2ViewModelSpecialInlinedMap5(
    private val result: MediatorLiveData<Any>,
    private val uiMappers: UiMappers,
) : (Syi2Data) -> Unit {

    override fun invoke(it: Syi2Data) {
        val mapper = uiMappers.mappers[TranslationsSwitchWidget.TranslationsSwitchKey::class.java] as SyiBaseMapper<Syi2Data>?
            ?: throw IllegalStateException("UI mapper for " + TranslationsSwitchWidget.TranslationsSwitchKey::class.java.getName() + " not found")
        result.value = mapper.map(it)
    }
}
