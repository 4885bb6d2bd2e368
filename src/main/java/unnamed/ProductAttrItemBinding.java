package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

public final class ProductAttrItemBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView title;

    @NonNull2
    public final TextView value;

    private ProductAttrItemBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 TextView titleView, @NonNull2 TextView valueView) {
        this.rootView = linearLayout;
        this.title = titleView;
        this.value = valueView;
    }

    @NonNull2
    public static ProductAttrItemBinding bind(@NonNull2 View view) {
        // i holds the id of the view being looked up, so the error names the missing one
        int i = R.id.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView != null) {
            i = R.id.value;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, i);
            if (valueView != null) {
                // The cast assumes the layout root is a LinearLayout; any other root throws
                // ClassCastException.
                return new ProductAttrItemBinding((LinearLayout) view, titleView, valueView);
            }
        }
        // Reached only when the title or value lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static ProductAttrItemBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ProductAttrItemBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToParent is always false so bind receives the inflated layout, not the parent;
        // attaching happens below.
        View view = layoutInflater.inflate(R.layout.barcode_product_attr_item, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
