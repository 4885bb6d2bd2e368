/*
 * Gives typed access to the seller profile header views: background image, logo, logo frame,
 * mission statement, name and verified badge. Unlike a binding that owns its root, inflate adds
 * the header layout straight into a caller-supplied parent and then binds that parent, so the
 * parent itself becomes the root and every view is looked up among its descendants. bind can also
 * be called alone on any view that already contains all six ids. Each field is non-null once
 * construction succeeds, because bind refuses to build the object if any lookup fails.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class SellerProfileHeaderBinding implements ViewBinding {
    /**
     * Either the parent passed to inflate or the view given to bind; no cast is applied, so any
     * View type works.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageViewWithAspectRatio sellerProfileBackground;
    @NonNull
    public final ImageViewWithMatchingBackground sellerProfileLogo;
    @NonNull
    public final RelativeLayout sellerProfileLogoFrame;
    @NonNull
    public final TextView sellerProfileMissionStatement;
    @NonNull
    public final TextView sellerProfileName;
    @NonNull
    public final ImageView verifiedSellerBadge;

    private SellerProfileHeaderBinding(@NonNull View rootView, @NonNull ImageViewWithAspectRatio imageViewWithAspectRatio,
            @NonNull ImageViewWithMatchingBackground imageViewWithMatchingBackground,
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.sellerProfileBackground = imageViewWithAspectRatio;
        this.sellerProfileLogo = imageViewWithMatchingBackground;
        this.sellerProfileLogoFrame = relativeLayout;
        this.sellerProfileMissionStatement = textView;
        this.sellerProfileName = textView2;
        this.verifiedSellerBadge = imageView;
    }

    /**
     * Resolves the six children in a fixed order and stops at the first one absent; id is
     * reassigned before each lookup, so the exception message names exactly the missing resource.
     * The casts assume each id points to a view of the declared class, else a ClassCastException
     * is thrown.
     */
    @NonNull
    public static SellerProfileHeaderBinding bind(@NonNull View rootView) {
        int id = SellerProfileResources.IdResources.sellerProfileBackground;
        ImageViewWithAspectRatio imageViewWithAspectRatio = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(rootView, id);
        if (imageViewWithAspectRatio != null) {
            id = SellerProfileResources.IdResources.sellerProfileLogo;
            ImageViewWithMatchingBackground imageViewWithMatchingBackground =
                    (ImageViewWithMatchingBackground) ViewBindings.findChildViewById(rootView, id);
            if (imageViewWithMatchingBackground != null) {
                id = SellerProfileResources.IdResources.sellerProfileLogoFrame;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    id = SellerProfileResources.IdResources.sellerProfileMissionStatement;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = SellerProfileResources.IdResources.sellerProfileName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = SellerProfileResources.IdResources.verifiedSellerBadge;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                return new SellerProfileHeaderBinding(
                                        rootView,
                                        imageViewWithAspectRatio,
                                        imageViewWithMatchingBackground,
                                        relativeLayout,
                                        textView,
                                        textView2,
                                        imageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every success path returns inside the
        // nested checks.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * The parent is required because the header is inflated into it and the parent, not the
     * inflated view, is bound.
     */
    @NonNull
    public static SellerProfileHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the inflated content to the parent, so the header
            // is already part of the hierarchy when bind runs.
            inflater.inflate(SellerProfileResources.LayoutResources.seller_profile_header, parent);
            // Binding the parent means lookups also see any of the parent's other children, so ids
            // must be unique within it.
            return bind(parent);
        }
        // Runtime guard matching the NonNull annotation, for callers that pass null anyway.
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
