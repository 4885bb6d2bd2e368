/*
 * Binds image_viewer, a FrameLayout screen with a toolbar, a rectangular FrameLayout slot, a
 * photo-count text and a pager of images. Inflation and binding follow one path: inflate builds
 * the views, and bind locates each of the four children by id and hands them to the private
 * constructor, so a half-filled binding cannot exist.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.HackyViewPager;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar imageViewToolbar;

  /**
   * A FrameLayout container found by id inside the root, separate from rootView itself.
   */
  @NonNull
  public final FrameLayout mediumRectangleLayout;

  @NonNull
  public final TextView photoCount;

  /**
   * Pager type from the project's core UI package; bind only resolves it and does no setup.
   */
  @NonNull
  public final HackyViewPager vipImagePager;

  private ImageViewerBinding(@NonNull FrameLayout rootView, @NonNull Toolbar imageViewToolbar,
      @NonNull FrameLayout mediumRectangleLayout, @NonNull TextView photoCount,
      @NonNull HackyViewPager vipImagePager) {
    this.rootView = rootView;
    this.imageViewToolbar = imageViewToolbar;
    this.mediumRectangleLayout = mediumRectangleLayout;
    this.photoCount = photoCount;
    this.vipImagePager = vipImagePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is supplied, so the attach step below
    // decides whether it joins the hierarchy.
    View root = inflater.inflate(R.layout.image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The four lookups run in declared order, and the first null breaks out with id still set to
      // that view. For example, if photoCount is absent, the toolbar and rectangle lookups
      // succeed, id becomes R.id.photoCount, and the pager is never searched.
      id = R.id.imageViewToolbar;
      Toolbar imageViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbar == null) {
        break missingId;
      }

      id = R.id.mediumRectangleLayout;
      FrameLayout mediumRectangleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleLayout == null) {
        break missingId;
      }

      id = R.id.photoCount;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.vipImagePager;
      HackyViewPager vipImagePager = ViewBindings.findChildViewById(rootView, id);
      if (vipImagePager == null) {
        break missingId;
      }

      return new ImageViewerBinding((FrameLayout) rootView, imageViewToolbar, mediumRectangleLayout,
          photoCount, vipImagePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
