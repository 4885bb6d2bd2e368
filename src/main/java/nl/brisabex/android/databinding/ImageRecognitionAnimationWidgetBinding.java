/*
 * Binds image_recognition_animation_widget, a FrameLayout root containing an animation holder, an
 * image and a text. bind checks the three ids in turn and returns a binding whose fields point at
 * the found views; a missing id aborts with a NullPointerException carrying its resource name.
 */
package nl.brisabex.android.databinding;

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

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class ImageRecognitionAnimationWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View animationHolder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ImageRecognitionAnimationWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull View animationHolder, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.animationHolder = animationHolder;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecognitionAnimationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRecognitionAnimationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_recognition_animation_widget, parent, false);
    // Adds the root as the parent's last child; callers passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRecognitionAnimationWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error: animationHolder is checked first, so a layout lacking
      // both it and text reports animationHolder.
      id = R.id.animationHolder;
      View animationHolder = ViewBindings.findChildViewById(rootView, id);
      if (animationHolder == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast ties the binding to the layout's root type; changing that root in XML
      // without updating this class throws ClassCastException.
      return new ImageRecognitionAnimationWidgetBinding((FrameLayout) rootView, animationHolder,
          image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
