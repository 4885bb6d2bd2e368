/*
 * Binds the dsa_search_header_layout view tree to typed fields: a LinearLayout root holding three
 * TextViews. inflate creates the tree and passes it to bind. bind looks up each child by ID in a
 * fixed order and either builds the binding or throws, naming the first absent view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import nl.brisabex.android.R;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsaSearchHeaderBinding implements ViewBinding {

    @NotNull
    private final LinearLayout rootView;

    @NotNull
    public final TextView complianceMessageText;

    @NotNull
    public final TextView tradingNameText;

    @NotNull
    public final TextView tradingNumberText;

    private DsaSearchHeaderBinding(@NotNull LinearLayout rootView, @NotNull TextView complianceMessageText, @NotNull TextView tradingNameText, @NotNull TextView tradingNumberText) {
        this.rootView = rootView;
        this.complianceMessageText = complianceMessageText;
        this.tradingNameText = tradingNameText;
        this.tradingNumberText = tradingNumberText;
    }

    @NotNull
    public static DsaSearchHeaderBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NotNull
    public static DsaSearchHeaderBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so the parent supplies layout params and only
        // the explicit addView below attaches the view.
        View root = layoutInflater.inflate(R.layout.dsa_search_header_layout, viewGroup, false);
        if (z) {
            // Throws NullPointerException if z is true while viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static DsaSearchHeaderBinding bind(@NotNull View view) {
        // i is set before each lookup, so the throw below names the first missing view. For
        // example, if tradingNameText is absent, i is still R.id.tradingNameText.
        int i = R.id.complianceMessageText;
        TextView complianceMessageText = (TextView) ViewBindings.findChildViewById(view, i);
        if (complianceMessageText != null) {
            i = R.id.tradingNameText;
            TextView tradingNameText = (TextView) ViewBindings.findChildViewById(view, i);
            if (tradingNameText != null) {
                i = R.id.tradingNumberText;
                TextView tradingNumberText = (TextView) ViewBindings.findChildViewById(view, i);
                if (tradingNumberText != null) {
                    // The root is cast to LinearLayout, so a layout with another root type throws
                    // ClassCastException.
                    return new DsaSearchHeaderBinding((LinearLayout) view, complianceMessageText, tradingNameText, tradingNumberText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
