/*
 * Binds the picture_item layout, a SquareFrameLayout root with add, picture and remove image
 * views, to typed fields. Both inflate overloads end in bind, which looks up the three children by
 * id in order and builds the binding only when all are found. A missing child makes bind throw a
 * NullPointerException naming the resource of the first id that was not found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;
import unnamed.R;
import com.evtetec.android.feature.syi.pictures.SquareFrameLayout;

public final class PictureItemBinding2 implements ViewBinding {
    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final ImageView addPictureImage;

    @NonNull
    public final ImageViewWithMatchingBackground pictureImage;

    @NonNull
    public final ImageView removePictureImage;

    @NonNull
    public static PictureItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public SquareFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PictureItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so when
        // attachToParent is true parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.picture_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PictureItemBinding2(@NonNull SquareFrameLayout rootView, @NonNull ImageView addPictureImage, @NonNull ImageViewWithMatchingBackground pictureImage, @NonNull ImageView removePictureImage) {
        this.rootView = rootView;
        this.addPictureImage = addPictureImage;
        this.pictureImage = pictureImage;
        this.removePictureImage = removePictureImage;
    }

    @NonNull
    public static PictureItemBinding2 bind(@NonNull View view) {
        // id is updated before each lookup so that, on failure, it still holds the id that was not
        // found; for example a missing pictureImage leaves id at R.id.pictureImage for the error
        // message.
        int id = R.id.addPictureImage;
        ImageView addPictureImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (addPictureImage != null) {
            id = R.id.pictureImage;
            ImageViewWithMatchingBackground pictureImage = (ImageViewWithMatchingBackground) ViewBindings.findChildViewById(view, id);
            if (pictureImage != null) {
                id = R.id.removePictureImage;
                ImageView removePictureImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (removePictureImage != null) {
                    // The root view is cast to SquareFrameLayout, so binding any other view type
                    // fails with a ClassCastException even when all three children exist.
                    return new PictureItemBinding2((SquareFrameLayout) view, addPictureImage, pictureImage, removePictureImage);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
