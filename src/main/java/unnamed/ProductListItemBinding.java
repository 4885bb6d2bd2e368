package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProductListItemBinding implements leh {

    @uoa
    public final TextView description;

    @uoa
    public final TextView price;

    @uoa
    public final RadioButton radioButton;

    @uoa
    private final RelativeLayout rootView;

    @uoa
    public final TextView title;

    @uoa
    public static ProductListItemBinding inflate(@uoa LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @uoa
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated unattached so bind gets the layout root itself. It is then added by
     * hand, which needs a non-null viewGroup whenever attachToParent is true.
     */
    @uoa
    public static ProductListItemBinding inflate(@uoa LayoutInflater layoutInflater, @vsa ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(com.evtetec.android.feature.textinput.R.layout.postnl_product_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ProductListItemBinding(@uoa RelativeLayout rootView, @uoa TextView description, @uoa TextView price, @uoa RadioButton radioButton, @uoa TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.price = price;
        this.radioButton = radioButton;
        this.title = title;
    }

    /**
     * Views are looked up in order: description, price, radioButton, title. id tracks the first
     * one missing, so the exception names that view. The root must be a RelativeLayout or the cast
     * fails.
     */
    @uoa
    public static ProductListItemBinding bind(@uoa View view) {
        int id = com.evtetec.android.feature.textinput.R.id.description;
        TextView descriptionView = (TextView) meh.findChildViewById(view, id);
        if (descriptionView != null) {
            int priceId = com.evtetec.android.feature.textinput.R.id.price;
            TextView priceView = (TextView) meh.findChildViewById(view, priceId);
            if (priceView != null) {
                int radioButtonId = com.evtetec.android.feature.textinput.R.id.radioButton;
                RadioButton radioButton = (RadioButton) meh.findChildViewById(view, radioButtonId);
                if (radioButton != null) {
                    int titleId = com.evtetec.android.feature.textinput.R.id.title;
                    TextView titleView = (TextView) meh.findChildViewById(view, titleId);
                    if (titleView != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
