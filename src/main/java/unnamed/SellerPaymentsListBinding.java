/*
 * View binding for the seller payments list layout. inflate attaches the layout to a parent, then
 * bind finds the empty-message text view and the recycler view by id and keeps them with the root.
 * A missing view raises NullPointerException naming its resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SellerPaymentsListBinding implements ViewBinding {
    
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final RecyclerView recyclerView;
    
    private SellerPaymentsListBinding(
            @NonNull View rootView,
            @NonNull TextView emptyMessage,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
    }
    
    
    @Override
    
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static SellerPaymentsListBinding bind(@NonNull View rootView) {
        // id is declared outside the checks so the failure message can name whichever lookup
        // failed.
        int id;
        id = ResourceIds.ViewIds.emptyMessage;
        TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The nested checks stop at the first missing view, so id still holds that view's id at
        // the throw; for example, if emptyMessage is found but recyclerView is not, the message
        // names recyclerView's resource.
        if (emptyMessage != null) {
            id = ResourceIds.ViewIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new SellerPaymentsListBinding(rootView, emptyMessage, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources()
                                                               .getResourceName(id)));
    }
    
    @NonNull
    public static SellerPaymentsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root, inflate attaches the layout to the parent, so bind then
            // searches inside the parent.
            inflater.inflate(ResourceIds.LayoutIds.widget_seller_payments_list, parent);
            // The binding root is the parent passed in, not a separately inflated view.
            return bind((View) parent);
        }
    }
}
