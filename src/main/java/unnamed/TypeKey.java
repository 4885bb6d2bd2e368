/*
 * KoinQualifier keyed by a Kotlin class. The constructor turns the class into its full name once.
 * Equality, hashing and toString use only that string, so two keys built from classes with the
 * same full name are equal and hash alike, whatever their KClass objects.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TypeKey implements KoinQualifier {
    @NonNull
    private final KClass<?> type;
    @NonNull
    private final String value;

    public TypeKey(@NonNull KClass<?> type) {
        // A null type is rejected here, before the full name is computed.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.value = ReflectClassUtilsJvm.getFullName(type);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact runtime classes, so only another TypeKey can be equal.
        if (object == null || TypeKey.class != object.getClass()) {
            return false;
        }
        TypeKey other = (TypeKey) object;
        // Only the name strings are compared; the stored type field plays no part in equality,
        // which keeps equals consistent with hashCode.
        if (!Intrinsics.areEqual(this.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    @NonNull
    public final KClass<?> getType() {
        return this.type;
    }

    @Override
    @NonNull
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.getValue().hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return this.getValue();
    }
}
