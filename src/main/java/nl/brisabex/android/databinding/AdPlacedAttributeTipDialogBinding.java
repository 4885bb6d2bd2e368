/*
 * Gives typed fields for the placed attribute tip dialog layout: a ScrollView holding an image and
 * three text views. inflate builds the tree and optionally attaches it. bind checks for each child
 * in order and throws with the first missing view's resource name. The root ScrollView is kept
 * both as rootView and as adPlacedAttributeTipDialogLayout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdPlacedAttributeTipDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView adPlacedAttributeTipDialogLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final TextView slogan;

  private AdPlacedAttributeTipDialogBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView adPlacedAttributeTipDialogLayout, @NonNull ImageView image,
      @NonNull TextView line1, @NonNull TextView lineTitle, @NonNull TextView slogan) {
    this.rootView = rootView;
    this.adPlacedAttributeTipDialogLayout = adPlacedAttributeTipDialogLayout;
    this.image = image;
    this.line1 = line1;
    this.lineTitle = lineTitle;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlacedAttributeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlacedAttributeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent only if attachToParent is true. A null
    // parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.ad_placed_attribute_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlacedAttributeTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ScrollView root throws ClassCastException
      // before any id is checked.
      ScrollView adPlacedAttributeTipDialogLayout = (ScrollView) rootView;
      // R.id values share one app-wide namespace, and image, line1 and slogan are also looked up
      // by AdPlacedBuyFeaturesDialogBinding. Each search is confined to the given rootView, so
      // views from other layouts do not interfere.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // lineTitle is checked after line1, so when both are missing the message names line1.
      id = R.id.lineTitle;
      TextView lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      // The same ScrollView is passed for rootView and adPlacedAttributeTipDialogLayout. This
      // second cast cannot fail, because the earlier cast of the same object already succeeded.
      return new AdPlacedAttributeTipDialogBinding((ScrollView) rootView,
          adPlacedAttributeTipDialogLayout, image, line1, lineTitle, slogan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
