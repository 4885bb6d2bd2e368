/*
 * Binds a LinearLayout that holds a price text view and a title text view. bind, reached from
 * either inflate overload or called directly on an inflated view, finds the price first and then
 * the title, and throws naming the first one it cannot find. It uses the same preview_price and
 * preview_title ids as AdSnippetLayoutBinding, but has no image.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdTitleAndPricePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView previewPrice;

  @NonNull
  public final TextView previewTitle;

  private AdTitleAndPricePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView previewPrice, @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.previewPrice = previewPrice;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTitleAndPricePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTitleAndPricePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent requires a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.ad_title_and_price_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTitleAndPricePreviewBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // If both text views are missing, only preview_price is reported, because the block exits on
    // the first null.
    missingId: {
      id = R.id.preview_price;
      TextView previewPrice = ViewBindings.findChildViewById(rootView, id);
      if (previewPrice == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // Reached only with both views found. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new AdTitleAndPricePreviewBinding((LinearLayout) rootView, previewPrice, previewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
