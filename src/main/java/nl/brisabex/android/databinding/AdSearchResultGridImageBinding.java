/*
 * Wraps the ad_search_result_grid_image layout, whose only view is an aspect-ratio image. bind
 * accepts that view as both root and preview image, so it needs no child lookups.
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

public final class AdSearchResultGridImageBinding implements ViewBinding {
  @NonNull
  private final ImageViewWithAspectRatio rootView;

  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  private AdSearchResultGridImageBinding(@NonNull ImageViewWithAspectRatio rootView,
      @NonNull ImageViewWithAspectRatio previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ImageViewWithAspectRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSearchResultGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_search_result_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultGridImageBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming rootView, instead of letting a null reach the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the layout holds a single view, previewImage and rootView are the same object and no
    // missing-view error can arise.
    ImageViewWithAspectRatio previewImage = (ImageViewWithAspectRatio) rootView;

    return new AdSearchResultGridImageBinding((ImageViewWithAspectRatio) rootView, previewImage);
  }
}
