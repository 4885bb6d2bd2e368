/*
 * View binding for a gallery item layout whose root is a ConstraintLayout holding add and remove
 * photo buttons, a photo image and a progress bar. inflate builds the layout, can add it to a
 * parent, then passes it to bind. bind looks up each child by id and builds the binding, and
 * throws if any child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class GalleryItemBinding implements ViewBinding {
    @NonNull
    public final ImageView btnAddPhoto;
    @NonNull
    public final ImageView btnRemovePhoto;
    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the view is not attached and gets no layout params from a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so the binding's root is
        // the item itself and not the parent. When attachToParent is true, viewGroup must not be
        // null, or addView throws.
        View root = layoutInflater.inflate(R2.Layout2.vip_asq_photo_gallery_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private GalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddPhoto, @NonNull ImageView btnRemovePhoto, @NonNull ImageView imgPhoto, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnAddPhoto = btnAddPhoto;
        this.btnRemovePhoto = btnRemovePhoto;
        this.imgPhoto = imgPhoto;
        this.progressBar = progressBar;
    }

    @NonNull
    public static GalleryItemBinding bind(@NonNull View view) {
        // The children are looked up in a fixed order. id is set again before each lookup, so when
        // one is missing the error names the first missing view. The root is cast to
        // ConstraintLayout, so any other root type fails with ClassCastException.
        int id = R2.ViewIds.btnAddPhoto;
        ImageView btnAddPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnAddPhoto != null) {
            id = R2.ViewIds.btnRemovePhoto;
            ImageView btnRemovePhoto = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnRemovePhoto != null) {
                id = R2.ViewIds.imgPhoto;
                ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgPhoto != null) {
                    id = R2.ViewIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        return new GalleryItemBinding((ConstraintLayout) view, btnAddPhoto, btnRemovePhoto, imgPhoto, progressBar);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; id still holds that missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
