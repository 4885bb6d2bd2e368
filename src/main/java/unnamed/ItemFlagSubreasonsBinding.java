package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemFlagSubreasonsBinding implements leh {
    @uoa
    private final View rootView;
    @uoa
    public final TextView flagUserSubReasonCategorySectionTitle;
    @uoa
    public final RecyclerView subReasonsList;

    private ItemFlagSubreasonsBinding(@uoa View view, @uoa TextView textView, @uoa RecyclerView recyclerView) {
        this.rootView = view;
        this.flagUserSubReasonCategorySectionTitle = textView;
        this.subReasonsList = recyclerView;
    }

    @uoa
    public static ItemFlagSubreasonsBinding bind(@uoa View view) {
        // id is updated before each lookup so the exception names the first view that is missing.
        int id = ResourceIds11.IdResources.flagUserSubReasonCategorySectionTitle;
        TextView textView = (TextView) meh.findChildViewById(view, id);
        if (textView != null) {
            id = ResourceIds11.IdResources.subReasonsList;
            RecyclerView recyclerView = (RecyclerView) meh.findChildViewById(view, id);
            if (recyclerView != null) {
                return new ItemFlagSubreasonsBinding(view, textView, recyclerView);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @uoa
    public static ItemFlagSubreasonsBinding inflate(@uoa LayoutInflater layoutInflater, @uoa ViewGroup viewGroup) {
        // A parent is required because the layout is attached to it, not returned as its own root.
        if (viewGroup != null) {
            layoutInflater.inflate(ResourceIds11.LayoutResources.item_flag_subreasons, viewGroup);
            // Binds on the parent, since inflate attached the layout's views beneath viewGroup.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @uoa
    public View getRoot() {
        return this.rootView;
    }
}
