package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public final class EnumEntriesKt {
    @kotlin.b
    @SinceKotlin(version = "1.9")
    @InlineOnly
    public static final <T extends Enum<T>> EnumEntries<T> enumEntriesIntrinsic() {
        // Marker replaced by the compiler with the reified enum type at the call site.
        Intrinsics.reifiedOperationMarker(5, "T");
        // Placeholder return; each inlined call site supplies the real enum entries.
        return kotlin.enums.a.enumEntries(new Enum[0]);
    }
}
