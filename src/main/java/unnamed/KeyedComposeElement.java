/*
 * A composed Modifier element identified by a fully qualified name and up to three keys. Equality
 * and hashing use only those four values, so two instances with the same name and keys are equal
 * even when their factory or inspector info differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@DocumentedMarker
public final class KeyedComposeElement extends androidx.compose.ui.ComposedModifier {
    @NonNull private final String fqName;
    @Nullable private final Object key1;
    @Nullable private final Object key2;
    @Nullable private final Object key3;

    public KeyedComposeElement(
            @NonNull String fqName,
            @Nullable Object key1,
            @Nullable Object key2,
            @Nullable Object key3,
            @NonNull UnaryFunction2<? super InspectorInfo, Unit> inspectorInfo,
            @NonNull ComposeFunction3<? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, ? extends androidx.compose.ui.Modifier> factory
    ) {
        super(inspectorInfo, factory);
        this.fqName = fqName;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
    }

    @NonNull
    public final String getFqName() {
        return this.fqName;
    }

    @Nullable
    public final Object getKey1() {
        return this.key1;
    }

    @Nullable
    public final Object getKey2() {
        return this.key2;
    }

    @Nullable
    public final Object getKey3() {
        return this.key3;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Null and objects of any other type give false; the class is final, so no subclass can
        // reach the casts.
        if (!(o instanceof KeyedComposeElement)) {
            return false;
        } else {
            // Intrinsics.areEqual treats two nulls as equal, so keys left unset match each other.
            return Intrinsics.areEqual(this.fqName, ((KeyedComposeElement) o).fqName)
                    && Intrinsics.areEqual(this.key1, ((KeyedComposeElement) o).key1)
                    && Intrinsics.areEqual(this.key2, ((KeyedComposeElement) o).key2)
                    && Intrinsics.areEqual(this.key3, ((KeyedComposeElement) o).key3);
        }
    }

    @Override
    public int hashCode() {
        // Built like a list hash: for an fqName hash h, the result is ((h*31+k1)*31+k2)*31+k3,
        // with 0 for each null key. With all keys null, for example, the result is h*29791. Equal
        // elements always get equal hashes because the same four fields are used.
        int result = this.fqName.hashCode();
        result *= 31;
        Object key = this.key1;
        result += key != null ? key.hashCode() : 0;
        result *= 31;
        key = this.key2;
        result += key != null ? key.hashCode() : 0;
        result *= 31;
        key = this.key3;
        result += key != null ? key.hashCode() : 0;
        return result;
    }
}
