/*
 * Binds the placed buy features dialog layout: a ScrollView root containing a link text, a
 * featureFeesContainer LinearLayout, an image, line1 and a slogan. Both inflate paths end in bind.
 * bind casts the root, looks up the five children in a fixed order, and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first absent id.
 * The root is exposed twice, through getRoot and through adPlacedBuyFeaturesDialogLayout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdPlacedBuyFeaturesDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView adPlacedBuyFeaturesDialogLayout;

  @NonNull
  public final TextView buyFeaturesLinkText;

  /**
   * The layout element with this id must be a LinearLayout or a subclass of it; any other type
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout featureFeesContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView slogan;

  private AdPlacedBuyFeaturesDialogBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView adPlacedBuyFeaturesDialogLayout,
      @NonNull TextView buyFeaturesLinkText, @NonNull LinearLayout featureFeesContainer,
      @NonNull ImageView image, @NonNull TextView line1, @NonNull TextView slogan) {
    this.rootView = rootView;
    this.adPlacedBuyFeaturesDialogLayout = adPlacedBuyFeaturesDialogLayout;
    this.buyFeaturesLinkText = buyFeaturesLinkText;
    this.featureFeesContainer = featureFeesContainer;
    this.image = image;
    this.line1 = line1;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlacedBuyFeaturesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlacedBuyFeaturesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent's layout params, then added with addView only if
    // attachToParent is true. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.ad_placed_buy_features_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlacedBuyFeaturesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any child id is checked.
      ScrollView adPlacedBuyFeaturesDialogLayout = (ScrollView) rootView;
      id = R.id.buyFeaturesLinkText;
      TextView buyFeaturesLinkText = ViewBindings.findChildViewById(rootView, id);
      if (buyFeaturesLinkText == null) {
        break missingId;
      }

      id = R.id.featureFeesContainer;
      LinearLayout featureFeesContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureFeesContainer == null) {
        break missingId;
      }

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

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The second cast of rootView repeats the
      // first one, so it cannot fail.
      return new AdPlacedBuyFeaturesDialogBinding((ScrollView) rootView,
          adPlacedBuyFeaturesDialogLayout, buyFeaturesLinkText, featureFeesContainer, image, line1,
          slogan);
    }
    // getResourceName gives a name of the form package:type/entry. For example, with only slogan
    // missing, the message ends in id/slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
