/*
 * Binds image_viewer_item, a FrameLayout root holding a single TouchImageView named photoView.
 * inflate delegates to bind, which finds that view or throws NullPointerException with its
 * resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.TouchImageView;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class ImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Image view class from the core UI package, looked up by id under the root rather than being
   * the root itself.
   */
  @NonNull
  public final TouchImageView photoView;

  private ImageViewerItemBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the block either returns a binding or breaks out with id equal
    // to R.id.photoView, so the message can only name photoView.
    missingId: {
      id = R.id.photoView;
      TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new ImageViewerItemBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
