/*
 * Binds one list row for picking an ad: a checkbox, a content container, a preview image inside a
 * border frame, and two text views. They sit under a MaxWidthLinearLayout root that is exposed a
 * second time as row. bind searches the six child IDs in a fixed order and stops at the first one
 * that is missing. Three of those IDs use underscore names in the resources while their fields use
 * camel case, so an error message shows the resource form, such as preview_image.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class PickAdListItemBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final CheckBox adCheckBox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  @NonNull
  public final FrameLayout previewImageBorder;

  @NonNull
  public final TextView previewPlaceDate;

  @NonNull
  public final TextView previewViews;

  /**
   * This is the same object as rootView. It is filled by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final MaxWidthLinearLayout row;

  private PickAdListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull CheckBox adCheckBox, @NonNull LinearLayout content,
      @NonNull ImageViewWithAspectRatio previewImage, @NonNull FrameLayout previewImageBorder,
      @NonNull TextView previewPlaceDate, @NonNull TextView previewViews,
      @NonNull MaxWidthLinearLayout row) {
    this.rootView = rootView;
    this.adCheckBox = adCheckBox;
    this.content = content;
    this.previewImage = previewImage;
    this.previewImageBorder = previewImageBorder;
    this.previewPlaceDate = previewPlaceDate;
    this.previewViews = previewViews;
    this.row = row;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached. A true attachToParent adds it afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pick_ad_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickAdListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adCheckBox;
      CheckBox adCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (adCheckBox == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The resource name differs from the field: R.id.preview_image backs previewImage. Renaming
      // the view in XML means changing this ID reference, not the field name.
      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewImageBorder;
      FrameLayout previewImageBorder = ViewBindings.findChildViewById(rootView, id);
      if (previewImageBorder == null) {
        break missingId;
      }

      // Same mismatch as above: preview_place_date becomes previewPlaceDate, and preview_views
      // becomes previewViews.
      id = R.id.preview_place_date;
      TextView previewPlaceDate = ViewBindings.findChildViewById(rootView, id);
      if (previewPlaceDate == null) {
        break missingId;
      }

      id = R.id.preview_views;
      TextView previewViews = ViewBindings.findChildViewById(rootView, id);
      if (previewViews == null) {
        break missingId;
      }

      // The cast needs a MaxWidthLinearLayout root. Because it runs after all six lookups, a wrong
      // root type shows up as a ClassCastException only once every child has been found.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      return new PickAdListItemBinding((MaxWidthLinearLayout) rootView, adCheckBox, content,
          previewImage, previewImageBorder, previewPlaceDate, previewViews, row);
    }
    // The message uses the resource name. A missing date text therefore reads as
    // preview_place_date, not previewPlaceDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
