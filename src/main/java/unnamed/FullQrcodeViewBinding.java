/*
 * Binds the full_qrcode_view layout to typed fields for its seven child views: a save button, a
 * logo, a QR image, a progress bar and three text views. inflate attaches the layout's content to
 * the given parent and then calls bind on that parent. bind finds every view by id and fails on
 * the first one that is missing. Because of this, a binding made by inflate has the parent group
 * as its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FullQrcodeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonSaveImage;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewQrcode;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView textViewTimer;

  @NonNull
  public final TextView textViewTopLabel;

  @NonNull
  public final TextView textviewAmount;

  private FullQrcodeViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonSaveImage,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewQrcode,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView textViewTimer,
      @NonNull TextView textViewTopLabel, @NonNull TextView textviewAmount) {
    this.rootView = rootView;
    this.buttonSaveImage = buttonSaveImage;
    this.imageViewLogo = imageViewLogo;
    this.imageViewQrcode = imageViewQrcode;
    this.progressIndicator = progressIndicator;
    this.textViewTimer = textViewTimer;
    this.textViewTopLabel = textViewTopLabel;
    this.textviewAmount = textviewAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout is inflated directly into it and the views are then
   * looked up under it.
   */
  @NonNull
  public static FullQrcodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because Java callers can still pass null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.full_qrcode_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FullQrcodeViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so the error after the labeled block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out at once, so views after the first missing one are never looked
    // up.
    missingId: {
      id = R.id.button_saveImage;
      MaterialButton buttonSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveImage == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageView_qrcode;
      ImageView imageViewQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrcode == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.textView_top_label;
      TextView textViewTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopLabel == null) {
        break missingId;
      }

      id = R.id.textview_amount;
      TextView textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      return new FullQrcodeViewBinding(rootView, buttonSaveImage, imageViewLogo, imageViewQrcode,
          progressIndicator, textViewTimer, textViewTopLabel, textviewAmount);
    }
    // Turns the numeric id into its resource name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
