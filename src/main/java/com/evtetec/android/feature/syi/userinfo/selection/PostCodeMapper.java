package com.evtetec.android.feature.syi.userinfo.selection;

import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.TextInputWidget;
import com.evtetec.android.feature.syi.validation.Validator;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 1)
public final class PostCodeMapper extends SyiBaseMapper<PostCodeWidget.PostCodeViewState> {

    @Override
    @NonNull
    public PostCodeWidget.PostCodeViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // The same raw key string appears in the read and in the validate call. Both must change
        // together, or the error would describe a different field from the one shown.
        String string = data.getValues().getString("form_post_code");
        Validator.ValidationResult validationResult = getValidators().validate("form_post_code", data);

        // Only the error message is passed here. No error colour is derived, unlike in the
        // main-title mapper.
        TextInputWidget.TextInputViewState textInputState = new TextInputWidget.TextInputViewState(
                true,
                string,
                OtherExtKt.toErrorMessage(validationResult, getStringProvider(), getResourcesProvider())
        );

        return new PostCodeWidget.PostCodeViewState(textInputState);
    }
}
