/*
 * Binds a LinearLayout snippet that shows a preview image, a price and a title. Both inflate
 * overloads end in bind, which finds the three children by id in the order image, price, title and
 * only then builds the binding. The image is an ImageViewWithAspectRatio from a core UI library,
 * so the view with that id must be of that class.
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

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class AdSnippetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageViewWithAspectRatio rather than ImageView, so code using this field can reach
   * that class's own members.
   */
  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  @NonNull
  public final TextView previewPrice;

  @NonNull
  public final TextView previewTitle;

  private AdSnippetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewWithAspectRatio previewImage, @NonNull TextView previewPrice,
      @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.previewPrice = previewPrice;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSnippetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSnippetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without adding it.
    // Adding is done below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_snippet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSnippetLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // The ids here use underscores (preview_image, preview_price, preview_title), while the fields
    // use camel case. A missing price with a present image is reported as preview_price.
    missingId: {
      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdSnippetLayoutBinding((LinearLayout) rootView, previewImage, previewPrice,
          previewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
