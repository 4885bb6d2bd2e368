/*
 * View binding for a link item that holds a single TextView. inflate attaches the layout to a
 * required parent and binds against that parent, and bind throws as soon as the text view is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class LinkItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textView;

    private LinkItemBinding(@NonNull View view, @NonNull TextView textView) {
        this.rootView = view;
        this.textView = textView;
    }

    @NonNull
    public static LinkItemBinding bind(@NonNull View view) {
        // The id is kept in a local so the exception can name the missing view by its resource
        // name.
        int i = BpInfoResources.Id.text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new LinkItemBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LinkItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The layout is always attached to the parent, so a null parent throws a
        // NullPointerException with the message parent.
        if (viewGroup != null) {
            layoutInflater.inflate(BpInfoResources.Layout2.bp_info_modal_link_item_widget, viewGroup);
            // The parent is bound, not the inflated child, so getRoot returns the parent and the
            // text view is searched for among its children.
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
