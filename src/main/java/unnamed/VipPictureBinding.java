/*
 * View binding for the vip_picture layout, whose root is itself an ImageViewWithAspectRatio. Both
 * inflate overloads create the root from the layout without attaching it, add it to the parent
 * only when asked, and hand it to bind. bind casts that root and exposes the same object both as
 * getRoot and as the vipPicture field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import nl.brisabex.android.R;

public final class VipPictureBinding implements ViewBinding {
  @NonNull
  private final ImageViewWithAspectRatio rootView;

  @NonNull
  public final ImageViewWithAspectRatio vipPicture;

  private VipPictureBinding(@NonNull ImageViewWithAspectRatio rootView,
      @NonNull ImageViewWithAspectRatio vipPicture) {
    this.rootView = rootView;
    this.vipPicture = vipPicture;
  }

  @Override
  @NonNull
  public ImageViewWithAspectRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching is done only by the explicit addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPictureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the picture view.
    ImageViewWithAspectRatio vipPicture = (ImageViewWithAspectRatio) rootView;

    // A root of any other view type fails with ClassCastException at the cast above, so both
    // fields always reference the same view.
    return new VipPictureBinding((ImageViewWithAspectRatio) rootView, vipPicture);
  }
}
