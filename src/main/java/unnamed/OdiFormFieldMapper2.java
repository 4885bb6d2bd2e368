/*
 * Turns the form data into the widget's view state: the first flag is true only when the load
 * state is UiState.Empty and the email opt-in value is true, and the company number is passed
 * through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget;

public final class OdiFormFieldMapper2 extends BaseMapper<OdiFormFieldWidget.ViewState> {
    @Override
    @NotNull
    public OdiFormFieldWidget.ViewState map(@NotNull OdiPreferencesFormData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Trailing arguments let the third constructor parameter fall back to its default value
        return new OdiFormFieldWidget.ViewState(input.getFormLoadState() instanceof UiState.Empty && input.getValues().getEmailOptIn(), input.getValues().getCompanyNumber(), null, 4, null);
    }
}
