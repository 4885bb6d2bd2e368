/*
 * Builds an AdId from a work-spec item's id field and generation, after rejecting a null receiver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GenerationalIdKt {
    @NotNull
    public static final AdId generationalId(@NotNull GenerationalWorkSpecItem $this$generationalId) {
        Intrinsics.checkNotNullParameter($this$generationalId, "<this>");
        AdId result = new AdId($this$generationalId.id, $this$generationalId.getGeneration());
        return result;
    }
}
