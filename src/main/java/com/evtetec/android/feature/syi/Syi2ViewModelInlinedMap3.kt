/*
 * Each Syi2Data update is turned into translated title state by the mapper in Syi2UiMappers and
 * published to result.
 */
package com.evtetec.android.feature.syi

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.MediatorLiveData
import unnamed.UnaryFunction2
import com.evtetec.android.feature.syi.translations.TranslatedTitleWidget

// Maps each Syi2Data update to the translated title state through its registered UI mapper.
class Syi2ViewModelInlinedMap3(
    private val result: MediatorLiveData<Any?>,
    private val uiMappers: Syi2UiMappers,
) : Lambda(1), UnaryFunction2<Syi2Data, Unit> {
    override fun invoke(data: Syi2Data) {
        // The key is TranslatedTitleWidget.TranslatedTitleKey, not a ViewState class, so the
        // mapper must be registered under that exact class or every update throws.
        val mapper = uiMappers.mappers[TranslatedTitleWidget.TranslatedTitleKey::class.java]
            ?: throw IllegalStateException(
                "UI mapper for ${TranslatedTitleWidget.TranslatedTitleKey::class.java.name} not found",
            )
        result.value = mapper.map(data)
    }
}
