/*
 * Wraps the inflated picture item layout. The root must be a FrameLayout that contains an
 * ImageView with the picture ID. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only on request, and then bind. bind throws at once when the picture view
 * is missing, so a binding never holds a null view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import nl.brisabex.android.R;

public final class PictureItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView picture;

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the item as the returned root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.horizontal_pictures_widget_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureItemBinding bind(@NonNull View view) {
        int id = R.id.picture;
        // The lookup searches only below the root, not the root itself.
        ImageView picture = ViewBindings.findChildViewById(view, id);
        if (picture == null) {
            String missingId = view.getResources().getResourceName(id);
            // The resource name is put in the message so the missing view can be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new PictureItemBinding((FrameLayout) view, picture);
    }

    private PictureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView picture) {
        this.rootView = rootView;
        this.picture = picture;
    }
}
