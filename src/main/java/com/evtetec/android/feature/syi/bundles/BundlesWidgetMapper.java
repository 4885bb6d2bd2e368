/*
 * Maps the sell form to the bundle picker's view state. The widget is shown only when the form and
 * its bundle list are both present. In that case the state carries that list, the stored
 * "form_bundle" choice, whether the form is paid, and the message from validating "form_bundle".
 * Otherwise map returns the hidden state from BundlesWidget.ViewState's companion, which is
 * separate from the GONE mapper kept here.
 */
package com.evtetec.android.feature.syi.bundles;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.syi.validation.Validator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import com.evtetec.android.feature.syi.util.OtherExtKt;

@ParameterCount(parameters = 1)
public final class BundlesWidgetMapper extends SyiBaseMapper<BundlesWidget.ViewState> {

    public static final int $stable = 0;

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Override
    @NonNull
    public BundlesWidget.ViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final Syi2Form form = data.getForm();
        if (form != null) {
            final List<Syi2Form.Bundle> bundles = form.getBundles();
            if (bundles != null) {
                final Validator.ValidationResult validationResult = getValidators().validate("form_bundle", data);

                return new BundlesWidget.ViewState(true,
                        bundles,
                        data.getValues().getString("form_bundle"),
                        Intrinsics.areEqual(data.getForm().isPaid, Boolean.TRUE),
                        OtherExtKt.toErrorMessage(validationResult, getStringProvider(), getResourcesProvider()));
            }
        }
        // Reached when the form or its bundle list is null; an empty list still gives a shown
        // widget.
        return BundlesWidget.ViewState.Companion.getGONE();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NonNull
        public final SyiBaseMapper<BundlesWidget.ViewState> getGONE() {
            return GONE;
        }
    }

    @NonNull
    private static final SyiBaseMapper<BundlesWidget.ViewState> GONE = new SyiBaseMapper<BundlesWidget.ViewState>() {
        @Override
        @NonNull
        public BundlesWidget.ViewState map(@NonNull Syi2Data data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new BundlesWidget.ViewState(false, CollectionsKt.emptyList(), null, false, null);
        }
    };
}
