/*
 * Binds the image-recognition animation widget layout to typed view fields. The inflate methods
 * inflate the layout without attaching it, add it to the parent on request, then hand the root to
 * bind. bind finds the three required children by id, fails fast if any is missing, and wraps them
 * with the root in one binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a reference to the root view from layout and references to sub-views
 * via the id.
 */
public final class ImageRecognitionAnimationWidgetBinding implements ViewBinding {
    /**
     * Holds the layout root; bind casts the root to FrameLayout, so the layout's top view must be
     * a FrameLayout.
     */
    @NonNull 
    private final FrameLayout rootView;

    @NonNull
    public final View animationHolder;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public static ImageRecognitionAnimationWidgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull 
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRecognitionAnimationWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, because inflating with
        // attachToRoot true would return the parent instead, so attaching is done by hand below.
        final View root = inflater.inflate(ImageRecognitionResources.LayoutResources.image_recognition_animation_widget,
                parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ImageRecognitionAnimationWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull View animationHolder, @NonNull ImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.animationHolder = animationHolder;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ImageRecognitionAnimationWidgetBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error message names the id that was actually
        // missing.
        int id;

        id = ImageRecognitionResources.IdResources.animationHolder;
        View animationHolder = ViewBindings.findChildViewById(rootView, id);
        if (animationHolder == null) {
            // The message uses the full resource name, for example "Missing required view with ID:
            // <package>:id/animationHolder".
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ImageRecognitionResources.IdResources.image;
        // The cast throws ClassCastException if the view with this id is not an ImageView; the
        // same holds for TextView below.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        id = ImageRecognitionResources.IdResources.text;
        TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        return new ImageRecognitionAnimationWidgetBinding((FrameLayout) rootView,
                animationHolder, image, text);
    }
}
