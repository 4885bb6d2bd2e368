/*
 * Immutable holder of an optional id, name and picture, read only through getters. The no-argument
 * constructor goes through the masked constructor, which swaps in empty strings for id and name
 * and null for picture wherever a mask bit is set.
 */
package unnamed;

import com.evtetec.android.core.datamodel.MpPicture;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class Advertiser {
    public static final int $stable = 8;

    @Nullable
    private final String id;

    @Nullable
    private final String name;

    @Nullable
    private final MpPicture picture;

    public Advertiser() {
        // Mask 7 (binary 111) defaults all three, so id and name become "" rather than null.
        this(null, null, null, 7, null);
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final MpPicture getPicture() {
        return this.picture;
    }

    public Advertiser(@Nullable String id, @Nullable String name, @Nullable MpPicture picture) {
        this.id = id;
        this.name = name;
        this.picture = picture;
    }

    // Bits of mask mark which arguments take their default value
    public Advertiser(String id, String name, MpPicture picture, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : picture);
    }
}
