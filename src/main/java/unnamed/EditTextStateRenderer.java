/*
 * Renders a String view state into an HzEditText, and hands the edit text and its text-change
 * callback to TextInputBinding at construction.
 */
package unnamed;

import com.evtetec.android.core.designsystem.view.input.HzEditText;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class EditTextStateRenderer extends TextInputBinding<String> {

    @Override
    public void show(@NotNull String viewState) {
        getTextInput().updateTextIfDifferent(viewState);
    }

    public EditTextStateRenderer(@NotNull HzEditText editText, @NotNull UnaryFunction2<? super String, Unit> onTextChanged) {
        super(editText, onTextChanged);
    }
}
