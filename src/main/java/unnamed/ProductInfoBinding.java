/*
 * View binding for the product_info_activity layout, a LinearLayout root with six required
 * children: an attrs LinearLayout, a catIcon ImageView and four TextViews. inflate creates the
 * view and hands it to bind. bind resolves each child by id and builds the binding only when all
 * six are found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

public final class ProductInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout attrs;

    @NonNull
    public final ImageView catIcon;

    @NonNull
    public final TextView catName;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView parentCatName;

    @NonNull
    public final TextView title;

    /**
     * Convenience overload with no parent and no attachment.
     */
    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here; attachment happens only through the z flag below, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.product_info_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private, so instances come only from bind, which has already checked every child for null.
     */
    private ProductInfoBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.attrs = linearLayout2;
        this.catIcon = imageView;
        this.catName = textView;
        this.description = textView2;
        this.parentCatName = textView3;
        this.title = textView4;
    }

    @NonNull
    public static ProductInfoBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when a lookup returns null it still names the
        // missing view for the exception. For example, if catName is absent, id holds R.id.catName
        // when the chain falls through.
        int id = R.id.attrs;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.catIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.catName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.description;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.parentCatName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                // Reached only when every lookup succeeded; the root cast means
                                // bind expects the layout's root LinearLayout.
                                return new ProductInfoBinding((LinearLayout) view, linearLayout, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing child in lookup order is reported, checking from attrs through
        // title.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
