/*
 * Picks a thumbnail URL for an ad from its picture list, using only the first picture: the
 * extra-extra-large variant on a large screen without a mobile connection, otherwise the full-size
 * URL, and an empty string when there are no pictures.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.MpPicture;

import java.util.List;

public final class ThumbUrlProvider implements CapiAd.ThumbUrlProvider {

    @NonNull
    private final ScreenSizeUtil screenSizeUtil;

    @NonNull
    private final NetworkConnectionUtil connectionUtil;

    public ThumbUrlProvider(@NonNull ScreenSizeUtil screenSizeUtil, @NonNull NetworkConnectionUtil connectionUtil) {
        Intrinsics.checkNotNullParameter(screenSizeUtil, "screenSizeUtil");
        Intrinsics.checkNotNullParameter(connectionUtil, "connectionUtil");
        this.screenSizeUtil = screenSizeUtil;
        this.connectionUtil = connectionUtil;
    }

    @Override // com.evtetec.android.core.datamodel.CapiAd.ThumbUrlProvider
    @NonNull
    public String getThumbUrl(@Nullable List<MpPicture> list) {
        String thumbUrl;
        if (list == null || list.isEmpty()) {
            // Null and empty lists both give "" rather than null, which keeps the non-null return
            // type.
            thumbUrl = "";
        } else if (this.screenSizeUtil.hasLargeScreen() && !this.connectionUtil.hasMobileConnection()) {
            MpPicture firstPicture = (MpPicture) CollectionsKt.first((List) list);
            thumbUrl = firstPicture.extraExtraLarge;
            // A null variant throws here rather than being returned.
            Intrinsics.checkNotNullExpressionValue(thumbUrl, "extraExtraLarge");
        } else {
            MpPicture firstPicture = (MpPicture) CollectionsKt.first((List) list);
            thumbUrl = firstPicture.getUrlFull();
            Intrinsics.checkNotNullExpressionValue(thumbUrl, "getUrlFull(...)");
        }
        return thumbUrl;
    }
}
