/*
 * Builds a transparent vertical layout holding one square image view whose bitmap comes from a
 * ChatHeadsModel; the constructor sizes the image, shows the normal bitmap and starts the whole
 * view at zero alpha, so it stays invisible until its alpha is raised.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import org.jetbrains.annotations.NotNull;

/** Vertical layout showing one of the model's bitmaps in an image view. */
@SuppressLint("ViewConstructor")
public final class ImageModelView extends LinearLayout {
  @NotNull public ChatHeadsModel model;

  public ImageModelView(@NotNull Context context, @NotNull ChatHeadsModel model) {
    super(context);
    this.model = model;

    imageView = new ImageView(context);
    LayoutParams modelViewLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    LayoutParams imageViewLayout = new LayoutParams(DensityUtils.dpToPx(60), DensityUtils.dpToPx(60));
    this.setBackgroundColor(Color.TRANSPARENT);
    this.setOrientation(VERTICAL);
    this.setLayoutParams(modelViewLayout);
    imageView = new ImageView(context);
    imageView.setLayoutParams(imageViewLayout);
    this.updateBitmap(false);
    this.setAlpha(0f);
    this.addView(this.imageView);
  }

  /**
   * Reads the bitmap from the current model at call time; setModel does not refresh the image, so
   * this must be called again after swapping models.
   */
  public final void updateBitmap(boolean isChatHead) {
    if (isChatHead) {
      imageView.setImageBitmap(model.chatHeadsPressed);
    } else {
      imageView.setImageBitmap(model.chatHeadsNormal);
    }
  }

  /** The image. */
  @NotNull public ImageView imageView;

  @NotNull
  public final ChatHeadsModel getModel() {
    return model;
  }

  public final void setModel(@NotNull ChatHeadsModel model) {
    this.model = model;
  }
}
