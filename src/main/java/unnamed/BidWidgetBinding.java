/*
 * View binding for the bid_widget layout. inflate builds the view tree and hands it to bind, which
 * looks up the price input, switch, error text and minimum-bid block by ID and keeps typed
 * references to them alongside the root LinearLayout. A binding is returned only when all four
 * child views are found; otherwise bind throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evtetec.android.feature.syi.price.PriceInputWidget;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BidWidgetBinding implements ViewBinding {
    @NonNull
    public final PriceInputWidget bidInputWidget;
    @NonNull
    public final SwitchCompat bidSwitch;
    @NonNull
    public final TextView error;
    @NonNull
    public final LinearLayout minBidBlock;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static BidWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BidWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent can still supply layout params, then
        // attaches by hand when z is true; z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.bid_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private BidWidgetBinding(@NonNull LinearLayout linearLayout, @NonNull PriceInputWidget priceInputWidget, @NonNull SwitchCompat switchCompat, @NonNull TextView textView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.bidInputWidget = priceInputWidget;
        this.bidSwitch = switchCompat;
        this.error = textView;
        this.minBidBlock = linearLayout2;
    }

    @NonNull
    public static BidWidgetBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names that exact missing view.
        int i = com.evtetec.android.feature.textinput.R.id.bidInputWidget;
        PriceInputWidget priceInputWidget = (PriceInputWidget) ViewBindings.findChildViewById(view, i);
        if (priceInputWidget != null) {
            i = com.evtetec.android.feature.textinput.R.id.bidSwitch;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
            if (switchCompat != null) {
                i = com.evtetec.android.feature.textinput.R.id.error;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = com.evtetec.android.feature.textinput.R.id.minBidBlock;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // The passed view itself becomes the root and is cast to LinearLayout, so
                        // bind expects the layout's root to be one.
                        return new BidWidgetBinding((LinearLayout) view, priceInputWidget, switchCompat, textView, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
