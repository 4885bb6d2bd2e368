package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

public final class GroupLookupKt {
    /**
     * Returns the group with the specified [name]; throws if the collection does not support
     * lookup by name.
     */
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final MatchGroup get(@NotNull MatchGroupCollection receiver, @NotNull String name) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        MatchNamedGroupCollection group = receiver instanceof MatchNamedGroupCollection ? (MatchNamedGroupCollection) receiver : null;
        if (group != null) {
            return group.get(name);
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
