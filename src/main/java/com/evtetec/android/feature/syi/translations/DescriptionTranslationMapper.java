/*
 * Produces the translated-description widget key from form data by filling in the three values the
 * translation base mapper asks for: the value key, the hash key string and the network request
 * type. map chooses between a loading state while translation is in progress and a normal state
 * that may show a translated-by label. The map body matches the title mapper; only these three
 * values differ.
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
public final class DescriptionTranslationMapper extends TranslationBaseMapper<TranslatedDescriptionWidget.TranslatedDescriptionKey> {
    @Override
    @NonNull
    public TranslatedDescriptionWidget.TranslatedDescriptionKey map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // While translation is in progress the translated-by label is forced off and the loading
        // text colour replaces the regular colour, so both cannot show together.
        if (isTranslationInProgress(data)) {
            return new TranslatedDescriptionWidget.TranslatedDescriptionKey(
                    newLoadingBaseState(data),
                    false,
                    getLoadingTextColor()
            );
        }
        // When no translation is running, whether the label shows is left to
        // shouldShowTranslatedByText.
        return new TranslatedDescriptionWidget.TranslatedDescriptionKey(
                newBaseState(data),
                shouldShowTranslatedByText(data),
                ResourceIds8.ColorIds.textAndIcons
        );
    }

    /**
     * These three values are fixed when the instance is built and are returned unchanged by the
     * overridden getters below.
     */
    @NonNull
    private final String key = Values.Companion.getTRANSLATED_DESCRIPTION();

    @NonNull
    private final String autoTranslatedValueHashKey = "form_auto_translated_description_hash";

    @NonNull
    private final Syi2Model.NetworkRequest networkRequest = Syi2Model.NetworkRequest.DESCRIPTION_TRANSLATION;

    @Override
    @NonNull
    public String getKey() {
        return key;
    }

    @Override
    @NonNull
    public String getAutoTranslatedValueHashKey() {
        return autoTranslatedValueHashKey;
    }

    @Override
    @NonNull
    public Syi2Model.NetworkRequest getNetworkRequest() {
        return networkRequest;
    }
}
