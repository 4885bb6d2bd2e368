/*
 * Builds a field view state from form data. The flag is true only when the load state is Empty and
 * email opt-in is set. The street value and its error pass through unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget.ViewState;

public final class OdiFormStateMapper extends BaseMapper<ViewState> {
	@NonNull
	@Override
	public ViewState map(@NonNull OdiPreferencesFormData input) {
		Intrinsics.checkNotNullParameter(input, "input");

		return new ViewState(
			input.getFormLoadState() instanceof UiState.Empty && input.getValues().getEmailOptIn(),
			input.getValues().getStreet(),
			input.getFormErrors().getStreetError()
		);
	}
}
