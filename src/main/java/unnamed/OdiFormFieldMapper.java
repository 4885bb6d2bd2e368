/*
 * Maps form data to the view state of the preferences form field widget, copying the house number
 * and its error.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget;

public final class OdiFormFieldMapper extends BaseMapper<OdiFormFieldWidget.ViewState> {
    @Override
    @NonNull
    public OdiFormFieldWidget.ViewState map(@NonNull OdiPreferencesFormData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The email opt-in value is passed through only while the load state is UiState.Empty; in
        // any other state the widget gets false.
        return new OdiFormFieldWidget.ViewState(input.getFormLoadState() instanceof UiState.Empty ? input.getValues().getEmailOptIn() : false, input.getValues().getHouseNumber(), input.getFormErrors().getHouseNumberError());
    }
}
