package com.evtetec.android.feature.syi.translations;

import androidx.annotation.NonNull;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.SyiBaseMapper;

import java.util.Set;

/**
 * The translations switch shows when the form offers a second language; it is on as the form's
 * translations setting is.
 */
public final class TranslationsSwitchMapper extends SyiBaseMapper<TranslationsSwitchWidget.TranslationsSwitchKey> {

    @Override
    @NonNull
    public TranslationsSwitchWidget.TranslationsSwitchKey map(@NonNull Syi2Data data) {
        Syi2Form form = data.getForm();
        Set<String> locales = form != null ? form.getLocales() : null;
        return new TranslationsSwitchWidget.TranslationsSwitchKey(
                locales != null && locales.size() > 1,
                data.getValues().getBoolean("form_translations_enabled", false)
        );
    }
}
