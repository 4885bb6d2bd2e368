/*
 * Binds a section label and three DeprecatedHzEditText fields that are inflated straight into a
 * caller-supplied parent. inflate always attaches the layout to that parent, and bind then
 * searches the parent, so the parent itself becomes the root view. Lookups run in a fixed order
 * and stop at the first missing child, which the thrown message names.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class UspsWidgetBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView sectionLabel;

    @NonNull
    public final DeprecatedHzEditText usp1;

    @NonNull
    public final DeprecatedHzEditText usp2;

    @NonNull
    public final DeprecatedHzEditText usp3;

    private UspsWidgetBinding(@NonNull View view, @NonNull TextView textView, @NonNull DeprecatedHzEditText deprecatedHzEditText, @NonNull DeprecatedHzEditText deprecatedHzEditText2, @NonNull DeprecatedHzEditText deprecatedHzEditText3) {
        this.rootView = view;
        this.sectionLabel = textView;
        this.usp1 = deprecatedHzEditText;
        this.usp2 = deprecatedHzEditText2;
        this.usp3 = deprecatedHzEditText3;
    }

    @NonNull
    public static UspsWidgetBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up so the thrown message can name whichever child
        // is missing.
        int i = SellerProfileResources.IdResources.sectionLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = SellerProfileResources.IdResources.usp1;
            DeprecatedHzEditText deprecatedHzEditText = (DeprecatedHzEditText) ViewBindings.findChildViewById(view, i);
            if (deprecatedHzEditText != null) {
                i = SellerProfileResources.IdResources.usp2;
                DeprecatedHzEditText deprecatedHzEditText2 = (DeprecatedHzEditText) ViewBindings.findChildViewById(view, i);
                if (deprecatedHzEditText2 != null) {
                    i = SellerProfileResources.IdResources.usp3;
                    DeprecatedHzEditText deprecatedHzEditText3 = (DeprecatedHzEditText) ViewBindings.findChildViewById(view, i);
                    if (deprecatedHzEditText3 != null) {
                        // The passed view, not a child, is kept as root; after inflate this is the
                        // parent ViewGroup.
                        return new UspsWidgetBinding(view, textView, deprecatedHzEditText, deprecatedHzEditText2, deprecatedHzEditText3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UspsWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent ends in a NullPointerException whose message is parent, before any
        // inflation happens.
        if (viewGroup != null) {
            // The two-argument inflate attaches to viewGroup, so the children are found by binding
            // against the parent.
            layoutInflater.inflate(SellerProfileResources.LayoutResources.usps_widget, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
