/*
 * Fills an ad view's unique-selling-points section with one inflated row per label/value pair of
 * the ad. A null view, ad, list or missing section leaves the view untouched; otherwise the
 * section is cleared and shown only when the list is non-empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.LabelValuePair;
import com.evtetec.android.core.datamodel.MpAd;

import java.util.List;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 1)
public final class UniqueSellingPointsBinder {

    public static final int $stable = 0;

    public final void setUniqueSellingPoints(@Nullable View view, @Nullable MpAd mpAd, @NonNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // These early returns skip all changes, so a section bound earlier keeps its old rows.
        if (view == null) {
            return;
        }
        if (mpAd == null) {
            return;
        }
        List<LabelValuePair> uniqueSellingPoints = mpAd.getUniqueSellingPoints();
        if (uniqueSellingPoints == null) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.vipUniqueSellingPointsSection);
        if (linearLayout == null) {
            return;
        }
        boolean z = !uniqueSellingPoints.isEmpty();
        // Clearing first keeps rows from piling up when the same view is bound again.
        linearLayout.removeAllViews();
        // An empty list hides the section entirely.
        linearLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        if (z) {
            for (LabelValuePair labelValuePair : uniqueSellingPoints) {
                // Inflates against the section for layout params but without attaching; the row is
                // added explicitly after its two texts are set.
                View inflate = layoutInflater.inflate(R.layout.unique_selling_point_row, linearLayout, false);
                ((TextView) inflate.findViewById(R.id.keyText)).setText(labelValuePair.getLabel());
                ((TextView) inflate.findViewById(R.id.valueText)).setText(labelValuePair.getValue());
                linearLayout.addView(inflate);
            }
        }
    }
}
