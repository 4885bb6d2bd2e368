/*
 * Subclasses supply three names: the form value key, the key under which the hash of the automatic
 * translation is stored, and the network request that fetches that translation. The helpers read
 * these against the form's values to build a field's view state. Depending on whether a
 * translation is running, a subclass builds either the normal state with its validation error or
 * the loading state.
 */
package com.evtetec.android.feature.syi.translations;

import androidx.annotation.NonNull;

import com.evtetec.android.feature.syi.validation.Validator;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Model;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.TextInputWidget;

import com.evtetec.android.feature.syi.util.OtherExtKt;
import unnamed.ResourceIds8;

/**
 * Shared state of the translated title and description: the field shows while translations are on,
 * reads "loading" while its translation request runs, and says who translated it as long as the value
 * is still the automatic translation (its hash is the one stored when it was set).
 */
public abstract class TranslationBaseMapper<T> extends SyiBaseMapper<T> {

    @NonNull
    public abstract String getKey();

    @NonNull
    public abstract String getAutoTranslatedValueHashKey();

    @NonNull
    public abstract Syi2Model.NetworkRequest getNetworkRequest();

    protected final boolean isTranslationInProgress(@NonNull Syi2Data data) {
        // The field counts as loading exactly while this subclass's request is in the form's set
        // of running network requests.
        return data.getValues().getNetworkRequests().contains(getNetworkRequest());
    }

    protected final boolean isVisible(@NonNull Syi2Data data) {
        // A missing setting reads as false, so the field stays hidden until translations are
        // turned on.
        return data.getValues().getBoolean("form_translations_enabled", false);
    }

    @NonNull
    protected final TextInputWidget.TextInputViewState newBaseState(@NonNull Syi2Data data) {
        // Validation runs on the same key whose value is shown, and its result becomes the error
        // message, or the message helper's result for a passing check.
        Validator.ValidationResult validationResult = getValidators().validate(getKey(), data);
        return new TextInputWidget.TextInputViewState(
                isVisible(data),
                data.getValues().getString(getKey()),
                OtherExtKt.toErrorMessage(validationResult, getStringProvider(), getResourcesProvider())
        );
    }

    @NonNull
    protected final TextInputWidget.TextInputViewState newLoadingBaseState(@NonNull Syi2Data data) {
        // The loading text takes the value slot and the error is null, so a pending translation
        // never shows a validation error.
        return new TextInputWidget.TextInputViewState(
                isVisible(data),
                getStringProvider().getTranslatedString(nl.brisabex.android.R.string.syiMultilingualExtraTranslateLoading),
                null
        );
    }

    protected final boolean shouldShowTranslatedByText(@NonNull Syi2Data data) {
        String value = data.getValues().getString(getKey());
        Integer hash = data.getValues().getInt(getAutoTranslatedValueHashKey());
        // A null or empty value, or no stored hash, hides the attribution. Once the user edits the
        // text, its hashCode stops matching the stored hash. For example, the hash stored for
        // "Fiets" matches while the value is still "Fiets" but not after it becomes "Fiets!".
        return value != null && !value.isEmpty() && hash != null && hash == value.hashCode();
    }

    protected final int getLoadingTextColor() {
        return ResourceIds8.ColorIds.metaText;
    }
}
