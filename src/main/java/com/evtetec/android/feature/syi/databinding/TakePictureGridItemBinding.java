/*
 * Binds one cell of the take_picture_grid_item layout, whose root is a ConstraintLayout holding a
 * picture ImageView, a pictureFrame FrameLayout and a selectionOrder text. bind finds the three
 * children by id and wraps them with the root, and the inflate overloads inflate the layout and
 * delegate to bind. A missing child ends in NullPointerException naming its resource id, and
 * getRoot returns the ConstraintLayout.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class TakePictureGridItemBinding implements ViewBinding {
    /**
     * Kept as ConstraintLayout, so callers of getRoot get that type without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final FrameLayout pictureFrame;
    @NonNull
    public final TextView selectionOrder;

    private TakePictureGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picture,
            @NonNull FrameLayout pictureFrame, @NonNull TextView selectionOrder) {
        this.rootView = rootView;
        this.picture = picture;
        this.pictureFrame = pictureFrame;
        this.selectionOrder = selectionOrder;
    }

    @NonNull
    public static TakePictureGridItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Checked in the order picture, pictureFrame, selectionOrder; the first absent one is
            // the one named in the exception.
            id = R.id.picture;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.pictureFrame;
            FrameLayout pictureFrame = ViewBindings.findChildViewById(rootView, id);
            if (pictureFrame == null) {
                break missingId;
            }

            id = R.id.selectionOrder;
            TextView selectionOrder = ViewBindings.findChildViewById(rootView, id);
            if (selectionOrder == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new TakePictureGridItemBinding((ConstraintLayout) rootView, picture, pictureFrame,
                    selectionOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TakePictureGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TakePictureGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root rather than parent, which
        // bind requires; parent only shapes the layout params.
        View root = inflater.inflate(R.layout.take_picture_grid_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
