/*
 * An immutable pair of a picture and the URL picked for displaying it. The constructor throws when
 * either argument is null, and the getters return the stored values. Nothing in this class picks
 * the URL; the caller supplies it.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.MpPicture;

/**
 * Holds a picture together with the URL chosen to display it.
 */
@StabilityInferred(parameters = 0)
public final class PictureToShow {
    public static final int $stable = 8;
    @NotNull
    private final MpPicture picture;
    @NotNull
    private final String imageUrlToShow;

    public PictureToShow(@NotNull MpPicture picture, @NotNull String imageUrlToShow) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(imageUrlToShow, "imageUrlToShow");
        this.picture = picture;
        this.imageUrlToShow = imageUrlToShow;
    }

    @NotNull
    public final String getImageUrlToShow() {
        return imageUrlToShow;
    }

    @NotNull
    public final MpPicture getPicture() {
        return picture;
    }
}
