/*
 * Callback contract for pushing some configuration onto a non-null TextEditor.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ConfigApplier {
    void applyTo(@NonNull TextEditor mediaEditor);
}
