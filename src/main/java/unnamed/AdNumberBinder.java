/*
 * Writes an ad's urn into the ad-number TextView found under a given view, after cutting trailing
 * non-digit characters and formatting the rest through a string resource; one stateless method.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.MpAd;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 1)
public final class AdNumberBinder {
    public static final int $stable = 0;

    public final void setAdNumber(@Nullable View view, @Nullable MpAd ad) {
        // A null view or ad, a null or blank urn, or a layout without the ad-number view each
        // leave the screen untouched and raise no error.
        if (view != null && ad != null) {
            String urn = ad.getUrn();
            if (urn != null && !StringsKt.isBlank(urn)) {
                TextView textView = (TextView) view.findViewById(VipResources.ViewIds.vipAdNumber);
                if (textView == null) {
                    return;
                }
                String trimmedUrn = ad.getUrn();
                // Strip trailing non-digit characters from the urn
                while (true) {
                    Intrinsics.checkNotNull(trimmedUrn);
                    // The length check guards charAt on an empty string. Example: "m12345-x" loses
                    // 'x', then '-', and stops at '5', giving "m12345"; an urn with no digits
                    // shrinks to an empty string, which is still formatted and shown.
                    if (trimmedUrn.length() > 0 && !Character.isDigit(trimmedUrn.charAt(trimmedUrn.length() - 1))) {
                        Intrinsics.checkNotNull(trimmedUrn);
                        trimmedUrn = trimmedUrn.substring(0, trimmedUrn.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(trimmedUrn, "substring(...)");
                    } else {
                        break;
                    }
                }
                textView.setText(view.getContext().getString(AppResources.StringIds.adNumberFormat, trimmedUrn));
            }
        }
    }
}
