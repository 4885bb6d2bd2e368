/*
 * Binds the vip_asq_photo_gallery_widget layout, a ConstraintLayout holding a RecyclerView and two
 * TextViews, to typed fields. inflate produces the root view and bind resolves each child by id.
 * Code that already holds an inflated root can call bind directly and skip inflation.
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

import nl.brisabex.android.R;

public final class VipAsqPhotoGalleryWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the RecyclerView reference is held here; its adapter and layout manager are not set in
     * this class.
     */
    @NonNull
    public final RecyclerView recyclerViewPhotoGallery;

    @NonNull
    public final TextView txtPhotoGalleryDescription;

    @NonNull
    public final TextView txtPhotoGalleryTitle;

    private VipAsqPhotoGalleryWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewPhotoGallery, @NonNull TextView txtPhotoGalleryDescription,
            @NonNull TextView txtPhotoGalleryTitle) {
        this.rootView = rootView;
        this.recyclerViewPhotoGallery = recyclerViewPhotoGallery;
        this.txtPhotoGalleryDescription = txtPhotoGalleryDescription;
        this.txtPhotoGalleryTitle = txtPhotoGalleryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipAsqPhotoGalleryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller is left to add getRoot to
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAsqPhotoGalleryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attachment is done separately below so that
        // bind always receives the layout's own root rather than the parent, which inflate would
        // return if asked to attach.
        View root = inflater.inflate(R.layout.vip_asq_photo_gallery_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAsqPhotoGalleryWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so on break id holds the first id whose view was missing.
        // For example, it is R.id.txtPhotoGalleryDescription when the RecyclerView is found but
        // that TextView is not.
        missingId: {
            id = R.id.recyclerViewPhotoGallery;
            RecyclerView recyclerViewPhotoGallery = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPhotoGallery == null) {
                break missingId;
            }

            id = R.id.txtPhotoGalleryDescription;
            TextView txtPhotoGalleryDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotoGalleryDescription == null) {
                break missingId;
            }

            id = R.id.txtPhotoGalleryTitle;
            TextView txtPhotoGalleryTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPhotoGalleryTitle == null) {
                break missingId;
            }

            return new VipAsqPhotoGalleryWidgetBinding((ConstraintLayout) rootView, recyclerViewPhotoGallery,
                    txtPhotoGalleryDescription, txtPhotoGalleryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
