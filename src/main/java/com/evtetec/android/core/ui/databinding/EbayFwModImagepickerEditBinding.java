/*
 * Binds an image-editing layout under a RelativeLayout root. It holds a CroppableImageView and a
 * TableLayout bar of ImageView buttons for brightness, crop, rotation, circle toggle and delete,
 * plus a brightness SeekBar and label, a ProgressBar and a FrameLayout. inflate builds the tree
 * and passes it to bind. bind resolves all seventeen child views in order and returns a binding
 * holding each one, or throws naming the first id it cannot find. The binding only keeps
 * references; listeners and state are set by its user.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.R;
import com.evtetec.android.core.ui.view.editimage.CroppableImageView;

public final class EbayFwModImagepickerEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonBrightness;

  @NonNull
  public final ImageView buttonCancelBrightness;

  @NonNull
  public final ImageView buttonCancelCrop;

  @NonNull
  public final ImageView buttonCrop;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonRotateLeft;

  @NonNull
  public final ImageView buttonRotateRight;

  @NonNull
  public final ImageView buttonSaveBrightness;

  @NonNull
  public final ImageView buttonSaveCrop;

  @NonNull
  public final ImageView buttonToggleCircle;

  /**
   * A custom view type from the editimage package; the lookup below hands it back typed as
   * CroppableImageView.
   */
  @NonNull
  public final CroppableImageView cropimageview;

  /**
   * Declared as a TableLayout, so the view with this id in the layout must be one.
   */
  @NonNull
  public final TableLayout ebayFwModImagepickerLinearlayoutEditBar;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbarBrightness;

  /**
   * The row inside the edit bar; it is required like every other field, so a layout without it
   * fails in bind.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView textviewBrightness;

  /**
   * Private so that bind is the only way in; every argument has already been checked non-null
   * there.
   */
  private EbayFwModImagepickerEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonBrightness, @NonNull ImageView buttonCancelBrightness,
      @NonNull ImageView buttonCancelCrop, @NonNull ImageView buttonCrop,
      @NonNull ImageView buttonDelete, @NonNull ImageView buttonRotateLeft,
      @NonNull ImageView buttonRotateRight, @NonNull ImageView buttonSaveBrightness,
      @NonNull ImageView buttonSaveCrop, @NonNull ImageView buttonToggleCircle,
      @NonNull CroppableImageView cropimageview,
      @NonNull TableLayout ebayFwModImagepickerLinearlayoutEditBar,
      @NonNull FrameLayout framelayout, @NonNull ProgressBar progressBar,
      @NonNull SeekBar seekbarBrightness, @NonNull TableRow tableRow1,
      @NonNull TextView textviewBrightness) {
    this.rootView = rootView;
    this.buttonBrightness = buttonBrightness;
    this.buttonCancelBrightness = buttonCancelBrightness;
    this.buttonCancelCrop = buttonCancelCrop;
    this.buttonCrop = buttonCrop;
    this.buttonDelete = buttonDelete;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.buttonSaveBrightness = buttonSaveBrightness;
    this.buttonSaveCrop = buttonSaveCrop;
    this.buttonToggleCircle = buttonToggleCircle;
    this.cropimageview = cropimageview;
    this.ebayFwModImagepickerLinearlayoutEditBar = ebayFwModImagepickerLinearlayoutEditBar;
    this.framelayout = framelayout;
    this.progressBar = progressBar;
    this.seekbarBrightness = seekbarBrightness;
    this.tableRow1 = tableRow1;
    this.textviewBrightness = textviewBrightness;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbayFwModImagepickerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbayFwModImagepickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated RelativeLayout; addView attaches it afterwards, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.ebay_fw_mod_imagepicker_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbayFwModImagepickerEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the throw, skipping the return; id still
    // holds the id that failed.
    missingId: {
      // The lookups run in field order, so when several views are absent the message names the
      // earliest, button_brightness first.
      id = R.id.button_brightness;
      ImageView buttonBrightness = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrightness == null) {
        break missingId;
      }

      id = R.id.button_cancel_brightness;
      ImageView buttonCancelBrightness = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBrightness == null) {
        break missingId;
      }

      id = R.id.button_cancel_crop;
      ImageView buttonCancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCrop == null) {
        break missingId;
      }

      id = R.id.button_crop;
      ImageView buttonCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrop == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_rotate_left;
      ImageView buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.button_rotate_right;
      ImageView buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.button_save_brightness;
      ImageView buttonSaveBrightness = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveBrightness == null) {
        break missingId;
      }

      id = R.id.button_save_crop;
      ImageView buttonSaveCrop = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCrop == null) {
        break missingId;
      }

      id = R.id.button_toggle_circle;
      ImageView buttonToggleCircle = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleCircle == null) {
        break missingId;
      }

      id = R.id.cropimageview;
      // The found view is converted to CroppableImageView on assignment; a plain ImageView under
      // this id would throw ClassCastException.
      CroppableImageView cropimageview = ViewBindings.findChildViewById(rootView, id);
      if (cropimageview == null) {
        break missingId;
      }

      id = R.id.ebay_fw_mod_imagepicker_linearlayout_edit_bar;
      // The edit bar lookup follows the same pattern; its variable takes the TableLayout type of
      // the field.
      TableLayout ebayFwModImagepickerLinearlayoutEditBar = ViewBindings.findChildViewById(rootView, id);
      if (ebayFwModImagepickerLinearlayoutEditBar == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      // tableRow1 is looked up from the root as well, not from inside the edit bar.
      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.textview_brightness;
      TextView textviewBrightness = ViewBindings.findChildViewById(rootView, id);
      if (textviewBrightness == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout.
      return new EbayFwModImagepickerEditBinding((RelativeLayout) rootView, buttonBrightness,
          buttonCancelBrightness, buttonCancelCrop, buttonCrop, buttonDelete, buttonRotateLeft,
          buttonRotateRight, buttonSaveBrightness, buttonSaveCrop, buttonToggleCircle,
          cropimageview, ebayFwModImagepickerLinearlayoutEditBar, framelayout, progressBar,
          seekbarBrightness, tableRow1, textviewBrightness);
    }
    // getResourceName gives the full resource name of the failing id, and the NullPointerException
    // carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
