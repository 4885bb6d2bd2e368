/*
 * Produces the translated-title widget key from form data by filling in the three values the
 * translation base mapper asks for: the title value key, the hash key string and the title
 * translation request type. map returns a loading variant while translation is in progress and a
 * normal variant otherwise. The map body is the same as in the description mapper, so only these
 * values separate them.
 */
package com.evtetec.android.feature.syi.translations;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Model;
import com.evtetec.android.feature.textinput.Values;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds8;

@ParameterCount(parameters = 1)
public final class TitleTranslationMapper extends TranslationBaseMapper<TranslatedTitleWidget.TranslatedTitleKey> {
    @Override
    @NonNull
    public TranslatedTitleWidget.TranslatedTitleKey map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // In the loading variant the translated-by flag is always false and the loading text
        // colour is used.
        if (isTranslationInProgress(data)) {
            return new TranslatedTitleWidget.TranslatedTitleKey(
                    newLoadingBaseState(data),
                    false,
                    getLoadingTextColor()
            );
        }
        // Outside loading, newBaseState supplies the content and shouldShowTranslatedByText
        // decides the label.
        return new TranslatedTitleWidget.TranslatedTitleKey(
                newBaseState(data),
                shouldShowTranslatedByText(data),
                ResourceIds8.ColorIds.textAndIcons
        );
    }


    /**
     * Fixed per instance; the getters below return these fields without changing them.
     */
    @NonNull
    private final String key = Values.Companion.getTRANSLATED_TITLE();

    @NonNull
    private final String autoTranslatedValueHashKey = "form_auto_translated_title_hash";

    @NonNull
    private final Syi2Model.NetworkRequest networkRequest = Syi2Model.NetworkRequest.TITLE_TRANSLATION;

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String getAutoTranslatedValueHashKey() {
        return autoTranslatedValueHashKey;
    }

    @NonNull
    @Override
    public Syi2Model.NetworkRequest getNetworkRequest() {
        return networkRequest;
    }
}
