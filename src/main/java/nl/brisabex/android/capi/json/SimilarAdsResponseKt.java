/*
 * Picks one segment from the middle of a similar-ads response, or returns null when there is
 * nothing to pick.
 */
package nl.brisabex.android.capi.json;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import nl.brisabex.android.utils.MpExtensionUtilsKt;

public final class SimilarAdsResponseKt {
    /**
     * Returns null when the response or its segments are null or the list is empty. Otherwise it
     * asks getMiddleIndex for an index and throws NullPointerException if that index is null. It
     * then uses getOrNull, so an out-of-range index also yields null.
     */
    @Nullable
    public static final SimilarAdsResponse.Segment getMiddleSegment(@Nullable SimilarAdsResponse similarAdsResponse) {
        List<SimilarAdsResponse.Segment> segments;
        List<SimilarAdsResponse.Segment> nonEmptySegments;
        if (similarAdsResponse == null || (segments = similarAdsResponse.getSegments()) == null) {
            nonEmptySegments = null;
        } else {
            nonEmptySegments = segments;
            if (segments.isEmpty()) {
                nonEmptySegments = null;
            }
        }
        if (nonEmptySegments == null) {
            return null;
        }
        // These non-null checks repeat what the emptiness test above established, so they fail
        // only if getSegments returns a different value on a later call.
        Intrinsics.checkNotNull(similarAdsResponse);
        List<SimilarAdsResponse.Segment> segments2 = similarAdsResponse.getSegments();
        Intrinsics.checkNotNull(segments2);
        List<SimilarAdsResponse.Segment> segments3 = similarAdsResponse.getSegments();
        Intrinsics.checkNotNull(segments3);
        Integer middleIndex = MpExtensionUtilsKt.getMiddleIndex(segments3);
        Intrinsics.checkNotNull(middleIndex);
        return (SimilarAdsResponse.Segment) CollectionsKt.getOrNull(segments2, middleIndex);
    }
}
