/*
 * Treats an ad as empty when the ad is null or its user is null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.evtetec.android.core.datamodel.MpAd;

public final class MpAdUtils {
    public static final boolean isEmpty(@Nullable MpAd $this$isEmpty) {
        return ($this$isEmpty != null ? $this$isEmpty.getUser() : null) == null;
    }
}
