/*
 * Builds the main description widget's view state from the shared form data. It runs the
 * validators for the main-description key and reads the stored text for that key. The validation
 * result then becomes both an error message and an error color. Both steps only read syi2Data, so
 * they are independent of each other.
 */
package com.evtetec.android.feature.syi.description;

import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Values;
import com.evtetec.android.feature.syi.validation.Validators;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 1)
public final class MainDescriptionMapper extends SyiBaseMapper<MainDescriptionWidget.ViewState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public MainDescriptionWidget.ViewState map(@NonNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        String string;
        Validators validators = getValidators();
        Values.Companion companion = Values.Companion;
        // The validation result is computed once and reused for the message and the color, so the
        // two always agree.
        com.evtetec.android.feature.syi.validation.Validator.ValidationResult validate = validators.validate(companion.getMAIN_DESCRIPTION(), syi2Data);
        String string2 = syi2Data.getValues().getString(companion.getMAIN_DESCRIPTION());
        // A missing value becomes an empty string, so the view state never receives null text.
        if (string2 != null) {
            string = string2;
        } else {
            string = "";
        }
        return new MainDescriptionWidget.ViewState(string, OtherExtKt.toErrorMessage(validate, getStringProvider(), getResourcesProvider()), OtherExtKt.toErrorMessageColor(validate));
    }
}
