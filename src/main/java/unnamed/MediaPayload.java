/*
 * Immutable holder for a media type string, a picture list and a video, all nullable, with a
 * no-argument constructor that fills in defaults.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evtetec.android.core.datamodel.MpPicture;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class MediaPayload {
    public static final int $stable = 8;
    @Nullable
    private final List<MpPicture> pictures;
    @Nullable
    private final String type;
    @Nullable
    private final NativeAdVideo video;

    public MediaPayload() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: type becomes an
        // empty string rather than null, and pictures and video stay null.
        this((String) null, (List) null, (NativeAdVideo) null, 7, (DefaultConstructorMarker) null);
    }

    public MediaPayload(@Nullable String str, @Nullable List<? extends MpPicture> list, @Nullable NativeAdVideo nativeAdVideo) {
        this.type = str;
        this.pictures = (List<MpPicture>) list;
        this.video = nativeAdVideo;
    }

    public MediaPayload(String str, List list, NativeAdVideo nativeAdVideo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i replaces the matching argument with its default; for i = 2 only the
        // list is forced to null, and the given type and video are kept.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : nativeAdVideo);
    }

    @Nullable
    public final List<MpPicture> getPictures() {
        return this.pictures;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final NativeAdVideo getVideo() {
        return this.video;
    }
}
