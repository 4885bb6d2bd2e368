/*
 * Builds the main-title widget state from the text stored under the main-title key, with an error
 * message and an error colour from running the validators on that same key.
 */
package com.evtetec.android.feature.syi.title;

import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Values;
import com.evtetec.android.feature.syi.validation.Validator;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 1)
public final class MainTitleMapper extends SyiBaseMapper<MainTitleWidget.ViewState> {

    @Override
    @NonNull
    public MainTitleWidget.ViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // No default is applied, unlike the user-name mapper, so the stored value is passed
        // through as it is.
        String string = data.getValues().getString(Values.Companion.getMAIN_TITLE());

        // Validation uses the same key as the read above, so the message and colour describe the
        // displayed value.
        Validator.ValidationResult validationResult = getValidators().validate(Values.Companion.getMAIN_TITLE(), data);

        return new MainTitleWidget.ViewState(
                string,
                OtherExtKt.toErrorMessage(validationResult, getStringProvider(), getResourcesProvider()),
                OtherExtKt.toErrorMessageColor(validationResult)
        );
    }
}
