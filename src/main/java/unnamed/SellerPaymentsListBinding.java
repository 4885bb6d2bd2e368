package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SellerPaymentsListBinding implements ViewBinding {
    
    @NonNull2
    private final View rootView;
    @NonNull2
    public final TextView emptyMessage;
    @NonNull2
    public final RecyclerView recyclerView;
    
    private SellerPaymentsListBinding(
            @NonNull2 View rootView,
            @NonNull2 TextView emptyMessage,
            @NonNull2 RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
    }
    
    
    @Override
    
    @NonNull2
    public View getRoot() {
        return this.rootView;
    }
    
    @NonNull2
    public static SellerPaymentsListBinding bind(@NonNull2 View rootView) {
        // id always holds the last looked-up id, so the error names the first missing view;
        // emptyMessage is checked before recyclerView.
        int id;
        id = ResourceIds.ViewIds.emptyMessage;
        TextView emptyMessage = (TextView) ViewBindingLookup.findChildViewById(rootView, id);
        if (emptyMessage != null) {
            id = ResourceIds.ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindingLookup.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new SellerPaymentsListBinding(rootView, emptyMessage, recyclerView);
            }
        }
        // Reached when either required child is absent; the message gives the resource name, not
        // the raw id.
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources()
                                                               .getResourceName(id)));
    }
    
    @NonNull2
    public static SellerPaymentsListBinding inflate(
            @NonNull2 LayoutInflater inflater,
            @NonNull2 ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The layout is attached to parent and then bound from parent, so parent itself
            // becomes the root view.
            inflater.inflate(ResourceIds.LayoutIds.widget_seller_payments_list, parent);
            return bind((View) parent);
        }
    }
}
