/*
 * A mutable holder of an optional id and text, both null by default.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class TextEntry {
    public static final int $stable = 8;
    @Nullable
    private String id;
    @Nullable
    private String text;

    /**
     * Passes mask 3, setting bits 1 and 2, to the synthetic constructor, so both fields start as
     * null.
     */
    public TextEntry() {
        this(null, null, 3, null);
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setId(@Nullable String str) {
        this.id = str;
    }

    public final void setText(@Nullable String str) {
        this.text = str;
    }

    public TextEntry(@Nullable String str, @Nullable String str2) {
        this.id = str;
        this.text = str2;
    }

    /**
     * Each set bit in i swaps the matching argument for null: bit 1 for id, bit 2 for text. For
     * example, i=2 keeps str and nulls str2.
     */
    public TextEntry(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }
}
