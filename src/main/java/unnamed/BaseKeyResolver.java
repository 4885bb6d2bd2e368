/*
 * Holds one function, set at construction, that maps KeyDefaults to a pair of a String and a
 * Boolean; subclasses read it back through a final getter.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public abstract class BaseKeyResolver {
    @NonNull
    private final UnaryFunction2<KeyDefaults, Pair<String, Boolean>> resolveKeyAndDefault;

    public BaseKeyResolver(@NonNull UnaryFunction2<? super KeyDefaults, Pair<String, Boolean>> resolveKeyAndDefault) {
        // Rejects null before the field is assigned.
        Intrinsics.checkNotNullParameter(resolveKeyAndDefault, "resolveKeyAndDefault");
        this.resolveKeyAndDefault = (UnaryFunction2<KeyDefaults, Pair<String, Boolean>>) resolveKeyAndDefault;
    }

    @NonNull
    public final UnaryFunction2<KeyDefaults, Pair<String, Boolean>> getResolveKeyAndDefault() {
        return this.resolveKeyAndDefault;
    }
}
