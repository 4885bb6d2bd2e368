/*
 * View binding for a product list entry whose root is a RelativeLayout. inflate creates the layout
 * and hands it to bind. bind looks up the description, price, radio button and title children by
 * ID and keeps them as fields. If a child is missing, bind throws a NullPointerException naming
 * the first missing ID, checked in that order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProductListItemBinding implements leh {

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView price;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Inflates with no parent and without attaching. Layout parameters from a parent are therefore
     * not applied.
     */
    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params, but the inflater never attaches the view itself. When
        // attachToParent is true the view is added by hand, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.postnl_product_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ProductListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView description, @NonNull TextView price, @NonNull RadioButton radioButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.price = price;
        this.radioButton = radioButton;
        this.title = title;
    }

    @NonNull
    public static ProductListItemBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup currently being tried. When a lookup fails, the
        // throw below reports that ID.
        int id = com.evtetec.android.feature.textinput.R.id.description;
        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, id);
        if (descriptionView != null) {
            int priceId = com.evtetec.android.feature.textinput.R.id.price;
            TextView priceView = (TextView) ViewBindings.findChildViewById(view, priceId);
            if (priceView != null) {
                int radioButtonId = com.evtetec.android.feature.textinput.R.id.radioButton;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, radioButtonId);
                if (radioButton != null) {
                    int titleId = com.evtetec.android.feature.textinput.R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, titleId);
                    if (titleView != null) {
                        // The root is cast to RelativeLayout, so binding a view of any other type
                        // fails with ClassCastException.
                        return new ProductListItemBinding((RelativeLayout) view, descriptionView, priceView, radioButton, titleView);
                    }
                    id = titleId;
                } else {
                    id = radioButtonId;
                }
            } else {
                id = priceId;
            }
        }
        // Reports the resource name of the first child not found, for example the title ID when
        // only the title is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
