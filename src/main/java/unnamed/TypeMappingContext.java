/*
 * Callbacks a type mapper consults: predefined internal names or types for a class, hooks that
 * preprocess a type or handle an error type, and a common-supertype merge over a collection. Each
 * lookup and preprocessType may return null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collection;

public interface TypeMappingContext<T> {
    @Nullable
    String getPredefinedFullInternalNameForClass(@NonNull ClassInfo classDescriptor);

    @Nullable
    String getPredefinedInternalNameForClass(@NonNull ClassInfo classDescriptor);

    @Nullable
    T getPredefinedTypeForClass(@NonNull ClassInfo classDescriptor);

    @Nullable
    EnhancementInfo preprocessType(@NonNull EnhancementInfo kotlinType);

    void processErrorType(@NonNull EnhancementInfo kotlinType, @NonNull ClassInfo descriptor);

    @NonNull
    EnhancementInfo commonSupertype(@NonNull Collection<EnhancementInfo> types);
}
