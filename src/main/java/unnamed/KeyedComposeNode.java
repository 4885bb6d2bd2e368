/*
 * A composed Compose modifier whose identity is its fully qualified name plus two optional keys.
 * Two instances with the same name and keys compare equal even if their factory or inspector
 * lambdas differ. The constructor hands the inspector info and factory to the base class and keeps
 * the three identity values for the getters, equals and hashCode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

@DocumentedMarker
public final class KeyedComposeNode extends ComposedModifier {

    @NonNull
    private final String fqName;

    @Nullable
    private final Object key1;

    @Nullable
    private final Object key2;

    public KeyedComposeNode(@NonNull String fqName, @Nullable Object key1, @Nullable Object key2,
                            @NonNull UnaryFunction2<? super InspectableInfo, Unit> inspectorInfo,
                            @NonNull ComposeFunction3<? super Modifier, ? super Composer, ? super Integer,
                                    ? extends Modifier> factory) {
        super(inspectorInfo, factory);
        this.fqName = fqName;
        this.key1 = key1;
        this.key2 = key2;
    }

    @NonNull
    public final String getFqName() {
        return fqName;
    }

    @Nullable
    public final Object getKey1() {
        return key1;
    }

    @Nullable
    public final Object getKey2() {
        return key2;
    }

    @Override
    public int hashCode() {
        // Combines the name and both keys with the usual multiplier of 31. A null key contributes
        // 0, so a null key and a key hashing to 0 collide, which still stays consistent with
        // equals.
        int hashCode = fqName.hashCode();
        hashCode = 31 * hashCode + (key1 != null ? key1.hashCode() : 0);
        hashCode = 31 * hashCode + (key2 != null ? key2.hashCode() : 0);
        return hashCode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares only the name and the two keys, using null-safe equality. The lambdas are
        // ignored, matching hashCode.
        return (obj instanceof KeyedComposeNode) && Intrinsics.areEqual(this.fqName, ((KeyedComposeNode) obj).fqName) &&
                Intrinsics.areEqual(this.key1, ((KeyedComposeNode) obj).key1) &&
                Intrinsics.areEqual(this.key2, ((KeyedComposeNode) obj).key2);
    }
}
