/*
 * Builds the microtip widget's state from form data. The state holds whether the form enables the
 * microtip, the value stored under "form_microtip", and the validator's error message for that
 * key.
 */
package com.evtetec.android.feature.syi.microtip;

import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.syi.validation.Validators;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 1)
public final class MicrotipMapper extends SyiBaseMapper<MicrotipWidget.ViewState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public MicrotipWidget.ViewState map(@NonNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        Syi2Form form = syi2Data.getForm();
        // A missing form counts as microtip disabled.
        boolean z = form != null && form.isMicroTipEnabled;
        // Passed on as read, with no empty-string default, so the widget may receive null.
        String string = syi2Data.getValues().getString("form_microtip");
        Validators validators = getValidators();
        return new MicrotipWidget.ViewState(z, string, OtherExtKt.toErrorMessage(validators.validate("form_microtip", syi2Data), getStringProvider(), getResourcesProvider()));
    }
}
