/*
 * Wraps one AdId, which the Kotlin null check forbids from being null at construction, and exposes
 * it read-only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ItemIdHolder {

    @NotNull
    private final AdId id;

    public ItemIdHolder(@NotNull AdId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @NotNull
    public final AdId getId() {
        return this.id;
    }
}
