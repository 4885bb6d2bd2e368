/*
 * Binds the autocompletable text attribute layout to typed fields: a LinearLayout root holding two
 * AutoCompletionsWidget views and a SearchWidget. Callers either inflate the layout, which ends in
 * bind, or pass an already inflated root straight to bind. The private constructor is reached only
 * from bind, once all three children are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtetec.android.feature.syi.attributes.selection.AutoCompletionsWidget;
import com.evtetec.android.feature.syi.category.SearchWidget;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutocompleteAttributeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompletionsWidget autoCompletionsWidget;

    @NonNull
    public final AutoCompletionsWidget emptyWidget;

    @NonNull
    public final SearchWidget searchWidget;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AutocompleteAttributeBinding inflate
            (@NonNull LayoutInflater inflater
            ) {
        // Inflates with no parent, so no container layout parameters apply and nothing is
        // attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AutocompleteAttributeBinding inflate
            (@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent,
             boolean attachToParent) {
        // The inflater is always told not to attach; attaching is done below by hand, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(com.evtetec.android.feature.textinput.Resources2.Layouts.autocompletable_text_attribute_activity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    private AutocompleteAttributeBinding
            (@NonNull LinearLayout rootView,
             @NonNull AutoCompletionsWidget autoCompletionsWidget,
             @NonNull AutoCompletionsWidget emptyWidget,
             @NonNull SearchWidget searchWidget) {
        this.rootView = rootView;
        this.autoCompletionsWidget = autoCompletionsWidget;
        this.emptyWidget = emptyWidget;
        this.searchWidget = searchWidget;
    }

    @NonNull
    public static AutocompleteAttributeBinding bind
            (@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it still holds the ID of the first
        // child not found, and the exception message names that view.
        int id = com.evtetec.android.feature.textinput.Resources2.Ids.autoCompletionsWidget;
        AutoCompletionsWidget autoCompletionsWidget = (AutoCompletionsWidget) ViewBindings.findChildViewById(rootView, id);
        if (autoCompletionsWidget != null) {
            id = com.evtetec.android.feature.textinput.Resources2.Ids.emptyWidget;
            AutoCompletionsWidget emptyWidget = (AutoCompletionsWidget) ViewBindings.findChildViewById(rootView, id);
            if (emptyWidget != null) {
                id = com.evtetec.android.feature.textinput.Resources2.Ids.searchWidget;
                SearchWidget searchWidget = (SearchWidget) ViewBindings.findChildViewById(rootView, id);
                if (searchWidget != null) {
                    // The cast throws ClassCastException if the given root is not a LinearLayout.
                    return new AutocompleteAttributeBinding((LinearLayout) rootView, autoCompletionsWidget, emptyWidget, searchWidget);
                }
            }
        }

        // Reached as soon as any lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
