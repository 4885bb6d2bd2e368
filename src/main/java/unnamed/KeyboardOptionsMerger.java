/*
 * Merges Compose keyboard options with an optional set of defaults. The receiver's own values win
 * unless they equal the library's neutral setting.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KeyboardOptionsMerger {

    @NonNull
    public static final androidx.compose.foundation.text.KeyboardOptions withDefaultsFrom(
            @NonNull androidx.compose.foundation.text.KeyboardOptions $this,
            @Nullable androidx.compose.foundation.text.KeyboardOptions defaults
    ) {
        // A null defaults returns the receiver itself. Otherwise capitalization, keyboard type and
        // IME action fall back to defaults only when the receiver holds None, Text or Default, and
        // autoCorrect stays true only if both sides allow it. For example, receiver (None, Number)
        // with defaults (Words, Text) yields (Words, Number).
        return defaults == null ? $this : new androidx.compose.foundation.text.KeyboardOptions(
                !androidx.compose.ui.text.input.KeyboardCapitalization.equals_impl0($this.getCapitalization_IUNYP9k(), androidx.compose.ui.text.input.KeyboardCapitalization.Companion.getNone_IUNYP9k()) ? $this.getCapitalization_IUNYP9k() : defaults.getCapitalization_IUNYP9k(),
                $this.getAutoCorrect() && defaults.getAutoCorrect(),
                !androidx.compose.ui.text.input.KeyboardType.equals_impl0($this.getKeyboardType_PjHm6EE(), androidx.compose.ui.text.input.KeyboardType.Companion.getText_PjHm6EE()) ? $this.getKeyboardType_PjHm6EE() : defaults.getKeyboardType_PjHm6EE(),
                !androidx.compose.ui.text.input.ImeAction.equals_impl0($this.getImeAction_eUduSuo(), androidx.compose.ui.text.input.ImeAction.Companion.getDefault_eUduSuo()) ? $this.getImeAction_eUduSuo() : defaults.getImeAction_eUduSuo(),
                null,
                16,
                null
        );
    }
}
