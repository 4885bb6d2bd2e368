/*
 * Shows or hides the post_nl_block layout inside a given view, based on whether the screen is
 * mobile and whether VipUtils.userIsOwner reports the ad as owned.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import nl.brisabex.android.features.vip.VipUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 1)
public final class PostNlBlockHelper {
    public static final int $stable = 0;

    public final void setPostNlPrepareShipmentView(@Nullable View v, @Nullable MpAd mpAd, boolean isMobile) {
        // A null view, a null ad or a missing block makes the method return without changing
        // visibility.
        if (v == null) return;

        if (mpAd == null) return;

        final LinearLayout postNlBlock = v.findViewById(R.id.post_nl_block);
        if (postNlBlock == null) return;

        // 0 and 8 are View.VISIBLE and View.GONE. For example, isMobile=false with an owned ad
        // stays 0, while isMobile=true gives 8 without calling the owner check.
        int visibility = 0;
        if (isMobile || !VipUtils.userIsOwner(mpAd)) {
            visibility = 8;
        }
        ViewExtensions.changeVisibility(postNlBlock, visibility);
    }
}
