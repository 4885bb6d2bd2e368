/*
 * Immutable record of a cached ad: pairs an MpAd with an optional title, seller id and category id
 * and a VipItemCache.Source. The constructor throws if item or source is null, while the other
 * three are stored and returned as given, nulls included. It does not override equals or hashCode,
 * so entries compare by identity.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.MpAd;

import nl.brisabex.android.features.vip.VipItemCache;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VipCacheEntry {
    public static final int $stable = 8;
    @NotNull
    private final MpAd item;
    @Nullable
    private final String title;
    @Nullable
    private final String sellerId;
    /**
     * Boxed Integer, so a missing category (null) stays distinct from a category id of 0.
     */
    @Nullable
    private final Integer categoryId;
    @NotNull
    private final VipItemCache.Source source;

    public VipCacheEntry(@NotNull MpAd item, @Nullable String title, @Nullable String sellerId, @Nullable Integer categoryId, @NotNull VipItemCache.Source source) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(source, "source");
        this.item = item;
        this.title = title;
        this.sellerId = sellerId;
        this.categoryId = categoryId;
        this.source = source;
    }

    @Nullable
    public final Integer getCategoryId() {
        return this.categoryId;
    }

    @NotNull
    public final MpAd getItem() {
        return this.item;
    }

    @Nullable
    public final String getSellerId() {
        return this.sellerId;
    }

    @NotNull
    public final VipItemCache.Source getSource() {
        return this.source;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
