/*
 * Binds the vip_asq_photo_gallery_item layout's two button images, photo image and progress bar to
 * typed fields. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * the four ids in a fixed order and throws on the first one absent, so every field of a returned
 * binding is non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipAsqPhotoGalleryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnAddPhoto;

    @NonNull
    public final ImageView btnRemovePhoto;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final ProgressBar progressBar;

    private VipAsqPhotoGalleryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddPhoto,
            @NonNull ImageView btnRemovePhoto, @NonNull ImageView imgPhoto,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnAddPhoto = btnAddPhoto;
        this.btnRemovePhoto = btnRemovePhoto;
        this.imgPhoto = imgPhoto;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the inflater has no parent to build layout params from
        // and the root's layout_ attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqPhotoGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_asq_photo_gallery_item, parent, false);
        // addView runs only when the flag asks for it, after inflation with attach false. A true
        // flag with a null parent throws at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqPhotoGalleryItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnAddPhoto, btnRemovePhoto, imgPhoto, progressBar. With both buttons
        // present but imgPhoto absent, id still equals R.id.imgPhoto when the block breaks, and
        // the message names it.
        missingId: {
            id = R.id.btnAddPhoto;
            ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPhoto == null) {
                break missingId;
            }

            id = R.id.btnRemovePhoto;
            ImageView btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnRemovePhoto == null) {
                break missingId;
            }

            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new VipAsqPhotoGalleryItemBinding((ConstraintLayout) rootView, btnAddPhoto, btnRemovePhoto,
                    imgPhoto, progressBar);
        }
        // getResourceName turns the failed int id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
