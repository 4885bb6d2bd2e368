/*
 * View binding for a seller-profile ads layout: a button, a text view and a RecyclerView under a
 * RelativeLayout root. inflate builds the view tree and passes it to bind, which resolves each
 * child by ID in a fixed order and throws on the first ID it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SellerProfileAdsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button sellerProfileAdsAlleButton;

    @NonNull
    public final TextView sellerProfileAdsDisplaying;

    @NonNull
    public final RecyclerView sellerProfileAdsList;

    private SellerProfileAdsBinding(@NonNull RelativeLayout rootView, @NonNull Button sellerProfileAdsAlleButton, @NonNull TextView sellerProfileAdsDisplaying, @NonNull RecyclerView sellerProfileAdsList) {
        this.rootView = rootView;
        this.sellerProfileAdsAlleButton = sellerProfileAdsAlleButton;
        this.sellerProfileAdsDisplaying = sellerProfileAdsDisplaying;
        this.sellerProfileAdsList = sellerProfileAdsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SellerProfileAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellerProfileAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the view is only added by addView below when requested; a true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(com.evtetec.android.feature.seller.profile.SellerProfileResources.LayoutResources.fragment_seller_profile_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellerProfileAdsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID. The nested checks stop at the first view not found; for example, an absent
        // list leaves id at the list's ID.
        int id = com.evtetec.android.feature.seller.profile.SellerProfileResources.IdResources.sellerProfileAdsAlleButton;
        Button sellerProfileAdsAlleButton = ViewBindings.findChildViewById(rootView, id);
        if (sellerProfileAdsAlleButton != null) {
            id = com.evtetec.android.feature.seller.profile.SellerProfileResources.IdResources.sellerProfileAdsDisplaying;
            TextView sellerProfileAdsDisplaying = ViewBindings.findChildViewById(rootView, id);
            if (sellerProfileAdsDisplaying != null) {
                id = com.evtetec.android.feature.seller.profile.SellerProfileResources.IdResources.sellerProfileAdsList;
                RecyclerView sellerProfileAdsList = ViewBindings.findChildViewById(rootView, id);
                if (sellerProfileAdsList != null) {
                    // The root must be a RelativeLayout, or this cast throws a ClassCastException.
                    return new SellerProfileAdsBinding((RelativeLayout) rootView, sellerProfileAdsAlleButton, sellerProfileAdsDisplaying, sellerProfileAdsList);
                }
            }
        }

        // Resolves the numeric ID to its resource name, so the message names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
