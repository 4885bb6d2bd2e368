/*
 * Holds the views of a photo viewer item: a FrameLayout root and its zoomable photo view. Callers
 * either inflate the layout or pass an existing root to bind. bind looks up the photo view and
 * throws at once if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evtetec.android.core.ui.view.TouchImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView photoView;

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds11.LayoutResources.image_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ImageViewerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @NonNull
  public static ImageViewerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when the photo view is missing, falling through to an
    // exception naming the missing id's resource.
    missingId: {
      id = ResourceIds11.IdResources.photoView;
      TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type fails with ClassCastException.
      return new ImageViewerItemBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
