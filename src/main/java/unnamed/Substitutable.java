package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * A descriptor which can be parameterized by a {@link TypeSubstitutor}, producing a substituted
 * descriptor.
 */
public interface Substitutable<T extends DeclarationDescriptorOwner> {

    /**
     * Returns a descriptor of the same type T, with the substitutor applied.
     */
    @NotNull
    T substitute(@NotNull TypeSubstitutor substitutor);
}
