/*
 * View binding for the vip_trust_indicators_fragment layout: a root LinearLayout containing a
 * required nested LinearLayout with the ID indicators. inflate always inflates detached, attaches
 * to the parent if asked, and passes the root to bind. bind throws a NullPointerException naming
 * the missing ID if the nested layout is absent, so a layout that drops or renames that view fails
 * immediately.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import nl.brisabex.android.R;

public final class TrustIndicatorsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout indicators;

    @NonNull
    public static TrustIndicatorsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the caller adds getRoot() to a hierarchy itself.
        return TrustIndicatorsBinding.inflate(layoutInflater, null, false);
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrustIndicatorsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.vip_trust_indicators_fragment, viewGroup, false);
        // When z is true, viewGroup must not be null, or addView throws a NullPointerException.
        if(z) {
            viewGroup.addView(inflate);
        }
        return TrustIndicatorsBinding.bind(inflate);
    }

    private TrustIndicatorsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        super();
        this.rootView = linearLayout;
        this.indicators = linearLayout2;
    }

    @NonNull
    public static TrustIndicatorsBinding bind(@NonNull View view) {
        // The indicators child must itself be a LinearLayout; another view type with this ID fails
        // the cast.
        int n = R.id.indicators;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
        if(linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(n));
        }
        // The root is cast to LinearLayout as well, so a differently typed root throws
        // ClassCastException.
        return new TrustIndicatorsBinding((LinearLayout)view, linearLayout);
    }
}
