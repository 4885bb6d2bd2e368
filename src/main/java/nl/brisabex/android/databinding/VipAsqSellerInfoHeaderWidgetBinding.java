/*
 * Binds the vip_asq_seller_info_header_widget layout to typed fields: a ShapeableImageView, a
 * RecyclerView and two TextViews inside a ConstraintLayout root. Callers inflate it through one of
 * the inflate overloads or pass an existing root to bind. bind resolves the four children in
 * declaration order and throws on the first one it cannot find, so callers never see a partly
 * filled binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl.brisabex.android.R;

public final class VipAsqSellerInfoHeaderWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imgSellerProfilePhoto;

    /**
     * Only the RecyclerView reference is kept; nothing in this class sets its adapter, so the
     * caller owns that setup.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Renaming this field alone leaves bind's lookup of R.id.txtSelleName unchanged; the layout id
     * is what the lookup depends on.
     */
    @NonNull
    public final TextView txtSelleName;

    @NonNull
    public final TextView txtSellerLocation;

    private VipAsqSellerInfoHeaderWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imgSellerProfilePhoto, @NonNull RecyclerView recyclerView,
            @NonNull TextView txtSelleName, @NonNull TextView txtSellerLocation) {
        this.rootView = rootView;
        this.imgSellerProfilePhoto = imgSellerProfilePhoto;
        this.recyclerView = recyclerView;
        this.txtSelleName = txtSelleName;
        this.txtSellerLocation = txtSellerLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqSellerInfoHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqSellerInfoHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout's own root, which bind needs. Passing
        // parent still lets it build layout params for that parent.
        View root = inflater.inflate(R.layout.vip_asq_seller_info_header_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqSellerInfoHeaderWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Order is imgSellerProfilePhoto, recyclerView, txtSelleName, txtSellerLocation. If the
        // first two exist but txtSelleName does not, id equals R.id.txtSelleName when the block
        // exits and the message names that resource.
        missingId: {
            id = R.id.imgSellerProfilePhoto;
            ShapeableImageView imgSellerProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgSellerProfilePhoto == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtSelleName;
            TextView txtSelleName = ViewBindings.findChildViewById(rootView, id);
            if (txtSelleName == null) {
                break missingId;
            }

            id = R.id.txtSellerLocation;
            TextView txtSellerLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtSellerLocation == null) {
                break missingId;
            }

            return new VipAsqSellerInfoHeaderWidgetBinding((ConstraintLayout) rootView, imgSellerProfilePhoto,
                    recyclerView, txtSelleName, txtSellerLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
