/*
 * Holds the inflated fee bump-up layout and exposes its child views as typed fields. Both inflate
 * methods inflate the layout and hand the root view to bind. bind looks up each required child by
 * ID in a fixed order and builds the binding only when every lookup succeeds. The first missing
 * child stops the lookup and raises an exception naming its ID. The root view, a RelativeLayout,
 * is stored twice: as the private root and as bumpupContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the view {@code res/layout/feature_fees_bumpup_layout.xml}.
 */
public final class FeatureFeesBumpupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as bumpupContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bumpup;

  @NonNull
  public final RelativeLayout bumpupContainer;

  @NonNull
  public final TextView bumpupExtraDescription;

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

  /**
   * Inflate a view binding with the given inflater.
   * 
   * @param inflater The inflater used to inflate the underlying view.
   * @return A new view binding associated with the given inflater.
   */
  @NonNull
  public static FeatureFeesBumpupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding with the given inflater.
   * 
   * @param inflater The inflater used to inflate the underlying view.
   * @param root The parent view group.
   * @param attachToRoot If true, attach the inflated view to the parent.
   * @return A new view binding associated with the given inflater.
   */
  @NonNull
  public static FeatureFeesBumpupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is always false at inflation, so the inflated view is returned rather than the
    // parent, and attaching happens separately below. If attachToRoot is true and root is null,
    // addView throws NullPointerException.
    View view = inflater.inflate(ResourceIds11.LayoutResources.feature_fees_bumpup_layout, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  private FeatureFeesBumpupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bumpup,
      @NonNull RelativeLayout bumpupContainer, @NonNull TextView bumpupExtraDescription,
      @NonNull TextView description, @NonNull CheckBox featureChecked,
      @NonNull TextView featureCost, @NonNull TextView featureOriginalCost,
      @NonNull TextView header, @NonNull ImageView image) {
    this.rootView = rootView;
    this.bumpup = bumpup;
    this.bumpupContainer = bumpupContainer;
    this.bumpupExtraDescription = bumpupExtraDescription;
    this.description = description;
    this.featureChecked = featureChecked;
    this.featureCost = featureCost;
    this.featureOriginalCost = featureOriginalCost;
    this.header = header;
    this.image = image;
  }

  @NonNull
  public static FeatureFeesBumpupBinding bind(@NonNull View view) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID just
    // tried, and the code after the block turns that ID into the error message.
    missingId: {
      id = ResourceIds11.IdResources.bumpup;
      LinearLayout bumpup = ViewBindings.findChildViewById(view, id);
      if (bumpup == null) {
        break missingId;
      }

      // The root view itself serves as the container, so there is no lookup and no missing-ID case
      // for it; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout bumpupContainer = (RelativeLayout) view;

      id = ResourceIds11.IdResources.bumpupExtraDescription;
      TextView bumpupExtraDescription = ViewBindings.findChildViewById(view, id);
      if (bumpupExtraDescription == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.description;
      TextView description = ViewBindings.findChildViewById(view, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.featureChecked;
      CheckBox featureChecked = ViewBindings.findChildViewById(view, id);
      if (featureChecked == null) {
        break missingId;
      }

      id = ResourceIds8.IdResources.featureCost;
      TextView featureCost = ViewBindings.findChildViewById(view, id);
      if (featureCost == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.featureOriginalCost;
      TextView featureOriginalCost = ViewBindings.findChildViewById(view, id);
      if (featureOriginalCost == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.header;
      TextView header = ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      return new FeatureFeesBumpupBinding((RelativeLayout) view, bumpup, bumpupContainer,
          bumpupExtraDescription, description, featureChecked, featureCost, featureOriginalCost,
          header, image);
    }
    // This line is reached only through a break, so id is the first absent child's ID;
    // getResourceName turns it into the full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
