package unnamed;

import kotlin.Pair;

/**
 * Holds a function from KeyDefaults to a pair of a String and a Boolean.
 */
public abstract class BaseKeyResolver {
    @KotlinNotNull
    private final UnaryFunction2<KeyDefaults, Pair<String, Boolean>> resolveKeyAndDefault;

    public BaseKeyResolver(@KotlinNotNull UnaryFunction2<? super KeyDefaults, Pair<String, Boolean>> resolveKeyAndDefault) {
        KotlinIntrinsics.checkNotNullParameter(resolveKeyAndDefault, "resolveKeyAndDefault");
        // The unchecked cast drops the wildcard; the function is still only called with
        // KeyDefaults.
        this.resolveKeyAndDefault = (UnaryFunction2<KeyDefaults, Pair<String, Boolean>>) resolveKeyAndDefault;
    }

    @KotlinNotNull
    public final UnaryFunction2<KeyDefaults, Pair<String, Boolean>> getResolveKeyAndDefault() {
        return this.resolveKeyAndDefault;
    }
}
