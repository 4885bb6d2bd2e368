/*
 * View binding for a picture item layout. inflate builds the layout from a LayoutInflater and
 * passes its root to bind. bind looks up the add, picture and remove child views by ID and wraps
 * them together with the FrameLayout root. All references are final, so each inflated view needs
 * its own binding.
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

import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

public final class PictureItemBinding3 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView addPictureImage;

    @NonNull
    public final ImageViewWithMatchingBackground pictureImage;

    @NonNull
    public final ImageView removePictureImage;

    /**
     * Private, so only bind creates instances, and only after all three children were found.
     */
    private PictureItemBinding3(@NonNull FrameLayout rootView, @NonNull ImageView addPictureImage, @NonNull ImageViewWithMatchingBackground pictureImage, @NonNull ImageView removePictureImage) {
        this.rootView = rootView;
        this.addPictureImage = addPictureImage;
        this.pictureImage = pictureImage;
        this.removePictureImage = removePictureImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand, so the returned binding
        // wraps the layout root rather than the parent. The parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R2.h.syi_picture_item_regular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureItemBinding3 bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so on a miss it names the view that was absent.
        int id;
        // Each failed lookup breaks out to the error path below; the block returns only when all
        // three views are found.
        missingId: {
            id = R2.f.addPictureImage;
            ImageView addPictureImage = ViewBindings.findChildViewById(rootView, id);
            if (addPictureImage == null) break missingId;
            id = R2.f.pictureImage;
            ImageViewWithMatchingBackground pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) break missingId;
            id = R2.f.removePictureImage;
            ImageView removePictureImage = ViewBindings.findChildViewById(rootView, id);
            if (removePictureImage == null) break missingId;
            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new PictureItemBinding3((FrameLayout) rootView, addPictureImage, pictureImage, removePictureImage);
        }
        // Turns the last tried ID into its resource name for the message; for example, a missing
        // removePictureImage is reported by that view's name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
