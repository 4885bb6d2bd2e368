/*
 * Holds a final, possibly null reference to a list of key-value lists. The no-argument constructor
 * leaves it null by going through the default-argument constructor.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

@StabilityMarker(parameters = 0)
public final class ItemAttributes {
    public static final int $stable = 8;
    @Nullable
    private final List<KeyValueList> attributes;

    /**
     * Mask 1 marks the list as omitted, so the delegate passes null and ignores its first
     * argument.
     */
    public ItemAttributes() {
        this(null, 1, null);
    }

    public ItemAttributes(@Nullable List<KeyValueList> list) {
        this.attributes = list;
    }

    @Nullable
    public final List<KeyValueList> getAttributes() {
        return this.attributes;
    }

    // Default-argument constructor: bit 0 of the mask means "attributes" was omitted
    public ItemAttributes(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list);
    }
}
