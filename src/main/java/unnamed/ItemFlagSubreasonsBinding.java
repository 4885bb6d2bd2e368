/*
 * View binding for an item with a section-title TextView and a RecyclerView of sub-reasons.
 * inflate adds the layout into the given parent and then binds against that parent, so the parent
 * becomes the root. bind fails fast with an exception when either child is absent, rather than
 * returning a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFlagSubreasonsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView flagUserSubReasonCategorySectionTitle;
    @NonNull
    public final RecyclerView subReasonsList;

    private ItemFlagSubreasonsBinding(@NonNull View view, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        this.rootView = view;
        this.flagUserSubReasonCategorySectionTitle = textView;
        this.subReasonsList = recyclerView;
    }

    @NonNull
    public static ItemFlagSubreasonsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception below names whichever view was
        // missing: the title ID if the first search fails, otherwise the list ID.
        int id = ResourceIds11.IdResources.flagUserSubReasonCategorySectionTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ResourceIds11.IdResources.subReasonsList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new ItemFlagSubreasonsBinding(view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemFlagSubreasonsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a non-null root this overload attaches the inflated layout to viewGroup, so
            // bind searches the parent and getRoot returns the parent rather than the item itself.
            layoutInflater.inflate(ResourceIds11.LayoutResources.item_flag_subreasons, viewGroup);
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
