/*
 * Holds two nullable lists, one of Integer positions and one of SponsoredContent items, set once
 * at construction and exposed through getters. The no-argument constructor goes through the
 * default-argument constructor so that both lists start empty rather than null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;

public final class AdvertisementPlacements {
    @Nullable
    private final List<SponsoredContent> advertisements;
    @Nullable
    private final List<Integer> positions;

    public AdvertisementPlacements() {
        this(null, null, 3, null);
    }

    public AdvertisementPlacements(@Nullable List<Integer> list, @Nullable List<SponsoredContent> list2) {
        this.positions = list;
        this.advertisements = list2;
    }

    /**
     * Bit 1 of i replaces list with an empty list and bit 2 replaces list2. The no-argument
     * constructor passes 3, so both lists are substituted and the passed nulls are never stored.
     */
    public AdvertisementPlacements(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2);
    }

    @Nullable
    public final List<SponsoredContent> getAdvertisements() {
        return this.advertisements;
    }

    @Nullable
    public final List<Integer> getPositions() {
        return this.positions;
    }
}
