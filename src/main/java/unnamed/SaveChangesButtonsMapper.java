/*
 * Maps Syi2Data to a two-button panel state: the first button is built from true, a translated
 * save-changes string and null, and the second is set to the GONE button state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;

@StabilityInferred(parameters = 1)
public final class SaveChangesButtonsMapper extends SyiBaseMapper<ButtonsPanel.ViewState> {
    public static final int $stable = 0;

    @NonNull
    @Override
    public ButtonsPanel.ViewState map(@NonNull Syi2Data data) {
        // Kotlin null check on data, done before any part of the state is built.
        Intrinsics.checkNotNullParameter(data, "data");
        return new ButtonsPanel.ViewState(
                new ButtonsPanel.ViewState.ButtonViewState(
                        true,
                        getStringProvider().getTranslatedString(
                                ResourceIds8.StringIds.ryiSaveChangesPositive
                        ),
                        null),
                ButtonsPanel.ViewState.ButtonViewState.Companion.getGONE()
        );
    }
}
