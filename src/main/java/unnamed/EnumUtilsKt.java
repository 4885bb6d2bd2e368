/*
 * Enum lookup helpers. As written, enumValueOfOrNull returns null for any string, and
 * enumValueOrDefault returns the given default after checking that it is not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nEnumUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EnumUtils.kt\ncom/horizon/android/core/utils/EnumUtilsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,8:1\n1#2:9\n*E\n")
public final class EnumUtilsKt {
    public static final <T extends Enum<T>> T enumValueOfOrNull(String string) {
        Intrinsics.reifiedOperationMarker(5, "T");
        return null;
    }

    public static final <T extends Enum<T>> T enumValueOrDefault(String string, T t) {
        // A null default fails at once with the parameter named "default".
        Intrinsics.checkNotNullParameter(t, "default");
        Intrinsics.reifiedOperationMarker(5, "T");
        return t;
    }
}
