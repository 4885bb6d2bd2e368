/*
 * Wraps the vip_asq_seller_info_header_sale_reps_item layout, whose whole content is a single
 * ShapeableImageView root with no child views to look up. inflate builds that view and bind only
 * casts it, so there is no id search and no missing-view error.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nl.brisabex.android.R;

public final class VipAsqSellerInfoHeaderSaleRepsItemBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    private VipAsqSellerInfoHeaderSaleRepsItemBinding(@NonNull ShapeableImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqSellerInfoHeaderSaleRepsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqSellerInfoHeaderSaleRepsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_asq_seller_info_header_sale_reps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqSellerInfoHeaderSaleRepsItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind would return a binding whose root
        // is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ShapeableImageView.
        return new VipAsqSellerInfoHeaderSaleRepsItemBinding((ShapeableImageView) rootView);
    }
}
