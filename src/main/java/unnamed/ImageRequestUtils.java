/*
 * Helpers over a coil ImageRequest: one decides whether an inexact size is allowed, one holds a
 * shared ImageRequestDefaults, and one picks a drawable from an explicit one, a resource id or a
 * fallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;
import coil.size.Precision;
import coil.size.ViewSizeResolver;

import kotlin.NoWhenBranchMatchedException;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageRequestUtils {

    @NonNull
    private static final ImageRequestDefaults DEFAULT_REQUEST_OPTIONS = new ImageRequestDefaults(null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, 32767, null);

    public static final boolean getAllowInexactSize(@NonNull ImageRequest imageRequest) {
        Precision precision = imageRequest.getPrecision();
        // EXACT gives false and INEXACT gives true; AUTOMATIC gives true only in the two cases
        // tested below.
        switch (precision) {
            case EXACT:
                return false;
            case INEXACT:
                break;
            case AUTOMATIC:
                // True when getDefined() holds no size resolver and the resolver is a coil.size.d,
                // or when the target is a ViewImageTarget whose view is an ImageView and is the
                // very view the ViewSizeResolver measures; any other combination returns false.
                if ((imageRequest.getDefined().getSizeResolver() != null || !(imageRequest.getSizeResolver() instanceof coil.size.d)) && (!(imageRequest.getTarget() instanceof ViewImageTarget) || !(imageRequest.getSizeResolver() instanceof ViewSizeResolver) || !(((ViewImageTarget) imageRequest.getTarget()).getView() instanceof ImageView) || ((ViewImageTarget) imageRequest.getTarget()).getView() != ((ViewSizeResolver) imageRequest.getSizeResolver()).getView())) {
                    return false;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    @NonNull
    public static final ImageRequestDefaults getDEFAULT_REQUEST_OPTIONS() {
        return DEFAULT_REQUEST_OPTIONS;
    }

    @Nullable
    public static final Drawable getDrawableCompat(@NonNull ImageRequest imageRequest, @Nullable Drawable drawable, @Nullable @DrawableRes Integer num, @Nullable Drawable drawable2) {
        // An explicit drawable wins; otherwise a non-null resource id is resolved, with 0 giving
        // null rather than the fallback, and only a null id falls back to drawable2.
        if (drawable == null) {
            if (num != null) {
                drawable = num.intValue() != 0 ? ContextCompatHelper.getDrawableCompat(imageRequest.getContext(), num.intValue()) : null;
            } else {
                drawable = drawable2;
            }
        }
        return drawable;
    }
}
