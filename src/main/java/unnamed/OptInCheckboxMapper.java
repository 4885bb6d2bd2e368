/*
 * Maps preferences form data to the view state of the email opt-in checkbox, filling the
 * translated title with the current user's email.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.designsystem.view.input.HzCheckbox;

import kotlin.jvm.internal.Intrinsics;

public final class OptInCheckboxMapper extends BaseMapper<HzCheckbox.ViewState> {

    @NonNull
    private final StringProvider stringProvider;

    public OptInCheckboxMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public HzCheckbox.ViewState map(@NonNull OdiPreferencesFormData input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // This becomes the first view-state argument and is true only while the form load state is
        // UiState.Empty.
        boolean z = input.getFormLoadState() instanceof UiState.Empty;
        StringProvider stringProvider = this.stringProvider;
        String currentUserEmail = HzUserSettings.Companion.getCurrentUserEmail();
        // A missing email is replaced by an empty string, so the translated title still receives
        // an argument.
        if (currentUserEmail == null) {
            currentUserEmail = "";
        }
        // The checked value comes straight from the form's emailOptIn, so the box mirrors the
        // stored form values.
        return new HzCheckbox.ViewState(z, stringProvider.getTranslatedString(ResourceIds8.StringIds.odiFormCheckBoxTitle, currentUserEmail), input.getValues().getEmailOptIn());
    }
}
