/*
 * Pairs a Placeholder with a ComposeFunction3 over a String, a Composer and an Integer; both are
 * fixed at construction and only read back through getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

@TypeOnlyAnnotation
public final class ComposableSlot {
    public static final int $stable = 0;
    @NonNull
    private final Placeholder placeholder;
    @NonNull
    private final ComposeFunction3<String, androidx.compose.runtime.Composer, Integer, Unit> children;

    @NonNull
    public final ComposeFunction3<String, androidx.compose.runtime.Composer, Integer, Unit> getChildren() {
        return this.children;
    }

    @NonNull
    public final Placeholder getPlaceholder() {
        return this.placeholder;
    }

    public ComposableSlot(@NonNull Placeholder placeholder, @NonNull ComposeFunction3<? super String, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> children) {
        this.placeholder = placeholder;
        // The unchecked cast narrows the wildcard parameter to the field's exact type; a function
        // accepting supertypes of each argument also accepts the arguments themselves.
        this.children = (ComposeFunction3<String, androidx.compose.runtime.Composer, Integer, Unit>)children;
    }
}
