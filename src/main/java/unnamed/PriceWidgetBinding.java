/*
 * Binds the views of the price_widget layout to typed fields, so callers reach the content
 * container, disabled cover, error and hint texts, price input widget and price type block without
 * repeated lookups. inflate adds the layout directly into a parent group, and bind then looks each
 * child up by id under that parent, which also becomes the root. Lookup stops at the first missing
 * view and fails with its resource name, so a binding is either complete or not created.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import com.evtetec.android.feature.syi.price.PriceInputWidget;

public final class PriceWidgetBinding implements ViewBinding {
    /**
     * The view the ids were searched under; for a binding made by inflate this is the parent group
     * itself.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View disabledCover;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView hint;
    @NonNull
    public final PriceInputWidget priceInputWidget;
    @NonNull
    public final FrameLayout priceTypeBlock;
    @NonNull
    public final TextView priceTypes;

    private PriceWidgetBinding(@NonNull View view, @NonNull LinearLayout linearLayout,
            @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull PriceInputWidget priceInputWidget, @NonNull FrameLayout frameLayout,
            @NonNull TextView textView3) {
        this.rootView = view;
        this.content = linearLayout;
        this.disabledCover = view2;
        this.error = textView;
        this.hint = textView2;
        this.priceInputWidget = priceInputWidget;
        this.priceTypeBlock = frameLayout;
        this.priceTypes = textView3;
    }

    @NonNull
    public static PriceWidgetBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so the single throw below can report
        // whichever view was missing; the checks run in a fixed order, so only the first absent
        // view is named.
        int i = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.disabledCover;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.error;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.hint;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.priceInputWidget;
                        PriceInputWidget priceInputWidget = (PriceInputWidget) ViewBindings.findChildViewById(view, i);
                        if (priceInputWidget != null) {
                            i = R.id.priceTypeBlock;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = R.id.priceTypes;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    return new PriceWidgetBinding(view, linearLayout, findChildViewById, textView, textView2, priceInputWidget, frameLayout, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PriceWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with the parent as root attaches the layout's views to it, so bind
            // searches the parent rather than a separately inflated view.
            layoutInflater.inflate(R.layout.price_widget, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected with a NullPointerException whose message is just the
        // parameter name.
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
