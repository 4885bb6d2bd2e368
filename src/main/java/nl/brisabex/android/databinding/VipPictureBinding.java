/*
 * Holds the vip_picture layout, a single ImageViewWithAspectRatio that is both the root and the
 * vipPicture field. inflate creates the view and passes it to bind, which checks it and builds the
 * binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.vip_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPictureBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast doubles as the view lookup; a root of any other type throws
    // ClassCastException.
    ImageViewWithAspectRatio vipPicture = (ImageViewWithAspectRatio) rootView;

    return new VipPictureBinding((ImageViewWithAspectRatio) rootView, vipPicture);
  }
}
