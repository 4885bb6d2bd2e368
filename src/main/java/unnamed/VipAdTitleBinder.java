/*
 * Fills an ad screen's title and slogan text views from an MpAd, doing nothing when the view or ad
 * is null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.MpAd;

@StabilityInferred(parameters = 1)
public final class VipAdTitleBinder {
    public static final int $stable = 0;

    public final void setTitle(@Nullable View view, @Nullable MpAd ad) {
        if (view == null || ad == null) {
            return;
        }
        TextView textView3 = (TextView) view.findViewById(VipResources.IdResources.vipAdTitle);
        if (textView3 != null) {
            textView3.setText(ad.getTitle());
        }
        // A missing title view is skipped and the slogan is still handled, but a missing slogan
        // view ends the call.
        TextView textView4 = (TextView) view.findViewById(VipResources.IdResources.vipAdSlogan);
        if (textView4 == null) {
            return;
        }
        CharSequence slogan = ad.getSlogan();
        // A null or blank slogan hides the view.
        textView4.setVisibility((slogan == null || StringsKt.isBlank(slogan)) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden, so the view stays in step with the ad.
        textView4.setText(ad.getSlogan());
    }
}
