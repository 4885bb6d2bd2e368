/*
 * Gives typed access to the views of the fee feature homepage layout. inflate loads that layout
 * and passes its root to bind. bind looks up each child by id and stops at the first one that is
 * missing, throwing with that id's resource name. Otherwise it stores the root and every child in
 * final fields, and the root also serves as the container field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class FeatureFeesHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blikvanger;

  @NonNull
  public final RelativeLayout blikvangerContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final CheckBox featureChecked;

  @NonNull
  public final TextView featureCost;

  @NonNull
  public final TextView featureOriginalCost;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  private FeatureFeesHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blikvanger, @NonNull RelativeLayout blikvangerContainer,
      @NonNull TextView description, @NonNull CheckBox featureChecked,
      @NonNull TextView featureCost, @NonNull TextView featureOriginalCost,
      @NonNull TextView header, @NonNull ImageView image) {
    this.rootView = rootView;
    this.blikvanger = blikvanger;
    this.blikvangerContainer = blikvangerContainer;
    this.description = description;
    this.featureChecked = featureChecked;
    this.featureCost = featureCost;
    this.featureOriginalCost = featureOriginalCost;
    this.header = header;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FeatureFeesHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so parent only supplies layout
    // parameters here; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.feature_fees_homepage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesHomepageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view not
    // found; the checks run in field order.
    missingId: {
      id = R.id.blikvanger;
      LinearLayout blikvanger = ViewBindings.findChildViewById(rootView, id);
      if (blikvanger == null) {
        break missingId;
      }

      // There is no lookup here: the container is the root view cast to RelativeLayout, so a root
      // of any other type fails with ClassCastException.
      RelativeLayout blikvangerContainer = (RelativeLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.featureChecked;
      CheckBox featureChecked = ViewBindings.findChildViewById(rootView, id);
      if (featureChecked == null) {
        break missingId;
      }

      // This one id comes from CommonR, not R.
      id = CommonR.id.featureCost;
      TextView featureCost = ViewBindings.findChildViewById(rootView, id);
      if (featureCost == null) {
        break missingId;
      }

      id = R.id.featureOriginalCost;
      TextView featureOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (featureOriginalCost == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // blikvangerContainer.
      return new FeatureFeesHomepageBinding((RelativeLayout) rootView, blikvanger,
          blikvangerContainer, description, featureChecked, featureCost, featureOriginalCost, header,
          image);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
