/*
 * Binds the ad list item image layout: a FrameLayout root with a preview image, two extra images,
 * an extraImagesBlock LinearLayout, an energy label and a microTip text. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind requires all six children. The first
 * one it cannot find stops the lookup, and its resource name goes into a NullPointerException.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class AdListItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView energyLabel;

  /**
   * The layout must declare this view with the ImageViewWithAspectRatio class, or assigning the
   * found view in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageViewWithAspectRatio extraImage1;

  @NonNull
  public final ImageViewWithAspectRatio extraImage2;

  @NonNull
  public final LinearLayout extraImagesBlock;

  @NonNull
  public final TextView microTip;

  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  private AdListItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView energyLabel,
      @NonNull ImageViewWithAspectRatio extraImage1, @NonNull ImageViewWithAspectRatio extraImage2,
      @NonNull LinearLayout extraImagesBlock, @NonNull TextView microTip,
      @NonNull ImageViewWithAspectRatio previewImage) {
    this.rootView = rootView;
    this.energyLabel = energyLabel;
    this.extraImage1 = extraImage1;
    this.extraImage2 = extraImage2;
    this.extraImagesBlock = extraImagesBlock;
    this.microTip = microTip;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is attached below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdListItemImageBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, so with energyLabel present and both extra images
    // missing, the message names extraImage1.
    missingId: {
      id = R.id.energyLabel;
      ImageView energyLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyLabel == null) {
        break missingId;
      }

      id = R.id.extraImage1;
      ImageViewWithAspectRatio extraImage1 = ViewBindings.findChildViewById(rootView, id);
      if (extraImage1 == null) {
        break missingId;
      }

      id = R.id.extraImage2;
      ImageViewWithAspectRatio extraImage2 = ViewBindings.findChildViewById(rootView, id);
      if (extraImage2 == null) {
        break missingId;
      }

      id = R.id.extraImagesBlock;
      LinearLayout extraImagesBlock = ViewBindings.findChildViewById(rootView, id);
      if (extraImagesBlock == null) {
        break missingId;
      }

      id = R.id.microTip;
      TextView microTip = ViewBindings.findChildViewById(rootView, id);
      if (microTip == null) {
        break missingId;
      }

      // The lookup uses the snake_case id preview_image while the field is previewImage. Renaming
      // that id in the layout means changing this line, while the field name can stay.
      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a FrameLayout fails here with
      // ClassCastException, not with a missing-view message.
      return new AdListItemImageBinding((FrameLayout) rootView, energyLabel, extraImage1,
          extraImage2, extraImagesBlock, microTip, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
