/*
 * Wraps the views of the shipping_price_explanation layout so callers reach them as typed fields
 * instead of repeated lookups. Callers get an instance from inflate, which creates the layout and
 * then calls bind, or from bind directly on a view that is already inflated. bind looks up all
 * twenty-six children in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first absent id. The fields never change after construction, and
 * getRoot returns the bound root, which bind requires to be a LinearLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ShippingPriceExplanationBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout; getRoot exposes it and the
   * binding never replaces it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null because bind calls the constructor only after every lookup
   * has returned a view.
   */
  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView border;

  @NonNull
  public final MaterialButton changeShipping;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final MaterialButton dismiss;

  @NonNull
  public final ImageView iconDescription1;

  @NonNull
  public final ImageView iconDescription2;

  @NonNull
  public final ImageView iconMarkplaats;

  @NonNull
  public final TextView labelDhl;

  @NonNull
  public final TextView labelDhl10kg;

  @NonNull
  public final TextView labelDhl2;

  @NonNull
  public final TextView labelMarkplaats;

  @NonNull
  public final TextView labelPost;

  @NonNull
  public final TextView labelPost2;

  @NonNull
  public final TextView labelPostnl10kg;

  @NonNull
  public final TextView labelPostnlPakage;

  @NonNull
  public final TextView labelServicePoint;

  @NonNull
  public final TextView priceDhlMp;

  @NonNull
  public final TextView priceDhlSelf;

  @NonNull
  public final TextView pricePostMailboxMp;

  @NonNull
  public final TextView pricePostMailboxSelf;

  @NonNull
  public final TextView pricePostPackageMp;

  @NonNull
  public final TextView pricePostPackageSelf;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Passes a null parent and no attaching, so the layout parameters on the layout root cannot be
   * resolved against a parent; use the three-argument form when a container is known.
   */
  @NonNull
  public static ShippingPriceExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is allowed only when attachToParent is false; with true and a null parent,
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ShippingPriceExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so it can supply layout parameters for
    // the root. The inflater then returns the layout root itself rather than the parent, and that
    // root is what bind expects.
    View root = inflater.inflate(R.LayoutIds.shipping_price_explanation, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so the binding still wraps the layout root and
      // not the parent.
      parent.addView(root);
    }
    // bind performs every child lookup, so a layout missing any required id fails here and not
    // later on first use.
    return bind(root);
  }

  /**
   * Private, so bind is the only way to build an instance, and every reference it passes has
   * already been checked for null.
   */
  private ShippingPriceExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTitle, @NonNull ImageView border,
      @NonNull MaterialButton changeShipping, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull MaterialButton dismiss,
      @NonNull ImageView iconDescription1, @NonNull ImageView iconDescription2,
      @NonNull ImageView iconMarkplaats, @NonNull TextView labelDhl,
      @NonNull TextView labelDhl10kg, @NonNull TextView labelDhl2,
      @NonNull TextView labelMarkplaats, @NonNull TextView labelPost,
      @NonNull TextView labelPost2, @NonNull TextView labelPostnl10kg,
      @NonNull TextView labelPostnlPakage, @NonNull TextView labelServicePoint,
      @NonNull TextView priceDhlMp, @NonNull TextView priceDhlSelf,
      @NonNull TextView pricePostMailboxMp, @NonNull TextView pricePostMailboxSelf,
      @NonNull TextView pricePostPackageMp, @NonNull TextView pricePostPackageSelf,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.border = border;
    this.changeShipping = changeShipping;
    this.description1 = description1;
    this.description2 = description2;
    this.dismiss = dismiss;
    this.iconDescription1 = iconDescription1;
    this.iconDescription2 = iconDescription2;
    this.iconMarkplaats = iconMarkplaats;
    this.labelDhl = labelDhl;
    this.labelDhl10kg = labelDhl10kg;
    this.labelDhl2 = labelDhl2;
    this.labelMarkplaats = labelMarkplaats;
    this.labelPost = labelPost;
    this.labelPost2 = labelPost2;
    this.labelPostnl10kg = labelPostnl10kg;
    this.labelPostnlPakage = labelPostnlPakage;
    this.labelServicePoint = labelServicePoint;
    this.priceDhlMp = priceDhlMp;
    this.priceDhlSelf = priceDhlSelf;
    this.pricePostMailboxMp = pricePostMailboxMp;
    this.pricePostMailboxSelf = pricePostMailboxSelf;
    this.pricePostPackageMp = pricePostPackageMp;
    this.pricePostPackageSelf = pricePostPackageSelf;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static ShippingPriceExplanationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. For example, if action_title is found but border is not, id holds R.ViewIds.border
      // and the message names border.
      id = R.ViewIds.action_title;
      // findChildViewById searches beneath rootView rather than matching rootView itself. Its
      // result is cast to the declared type, so a view that has the right id but a different class
      // throws ClassCastException instead of returning null.
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        // Leaving the labeled block skips the return below, so control goes straight to the error
        // path while id still holds the failing value.
        break missingId;
      }

      id = R.ViewIds.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // Requires a MaterialButton here and not a plain Button, so a layout that declares this id
      // with another widget class fails when the result is cast.
      id = R.ViewIds.changeShipping;
      MaterialButton changeShipping = ViewBindings.findChildViewById(rootView, id);
      if (changeShipping == null) {
        break missingId;
      }

      id = R.ViewIds.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.ViewIds.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.ViewIds.dismiss;
      MaterialButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.ViewIds.icon_description1;
      ImageView iconDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (iconDescription1 == null) {
        break missingId;
      }

      id = R.ViewIds.icon_description2;
      ImageView iconDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (iconDescription2 == null) {
        break missingId;
      }

      id = R.ViewIds.icon_markplaats;
      ImageView iconMarkplaats = ViewBindings.findChildViewById(rootView, id);
      if (iconMarkplaats == null) {
        break missingId;
      }

      id = R.ViewIds.label_dhl;
      TextView labelDhl = ViewBindings.findChildViewById(rootView, id);
      if (labelDhl == null) {
        break missingId;
      }

      id = R.ViewIds.label_dhl_10kg;
      TextView labelDhl10kg = ViewBindings.findChildViewById(rootView, id);
      if (labelDhl10kg == null) {
        break missingId;
      }

      id = R.ViewIds.label_dhl2;
      TextView labelDhl2 = ViewBindings.findChildViewById(rootView, id);
      if (labelDhl2 == null) {
        break missingId;
      }

      id = R.ViewIds.label_markplaats;
      TextView labelMarkplaats = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkplaats == null) {
        break missingId;
      }

      id = R.ViewIds.label_post;
      TextView labelPost = ViewBindings.findChildViewById(rootView, id);
      if (labelPost == null) {
        break missingId;
      }

      id = R.ViewIds.label_post2;
      TextView labelPost2 = ViewBindings.findChildViewById(rootView, id);
      if (labelPost2 == null) {
        break missingId;
      }

      id = R.ViewIds.label_postnl_10kg;
      TextView labelPostnl10kg = ViewBindings.findChildViewById(rootView, id);
      if (labelPostnl10kg == null) {
        break missingId;
      }

      id = R.ViewIds.label_postnl_pakage;
      TextView labelPostnlPakage = ViewBindings.findChildViewById(rootView, id);
      if (labelPostnlPakage == null) {
        break missingId;
      }

      id = R.ViewIds.label_service_point;
      TextView labelServicePoint = ViewBindings.findChildViewById(rootView, id);
      if (labelServicePoint == null) {
        break missingId;
      }

      id = R.ViewIds.price_dhl_mp;
      TextView priceDhlMp = ViewBindings.findChildViewById(rootView, id);
      if (priceDhlMp == null) {
        break missingId;
      }

      id = R.ViewIds.price_dhl_self;
      TextView priceDhlSelf = ViewBindings.findChildViewById(rootView, id);
      if (priceDhlSelf == null) {
        break missingId;
      }

      id = R.ViewIds.price_post_mailbox_mp;
      TextView pricePostMailboxMp = ViewBindings.findChildViewById(rootView, id);
      if (pricePostMailboxMp == null) {
        break missingId;
      }

      id = R.ViewIds.price_post_mailbox_self;
      TextView pricePostMailboxSelf = ViewBindings.findChildViewById(rootView, id);
      if (pricePostMailboxSelf == null) {
        break missingId;
      }

      id = R.ViewIds.price_post_package_mp;
      TextView pricePostPackageMp = ViewBindings.findChildViewById(rootView, id);
      if (pricePostPackageMp == null) {
        break missingId;
      }

      id = R.ViewIds.price_post_package_self;
      TextView pricePostPackageSelf = ViewBindings.findChildViewById(rootView, id);
      if (pricePostPackageSelf == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // title2 is the last lookup; reaching the return means all twenty-six children are present.
      id = R.ViewIds.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws, even though every child was found.
      return new ShippingPriceExplanationBinding((LinearLayout) rootView, actionTitle, border,
          changeShipping, description1, description2, dismiss, iconDescription1, iconDescription2,
          iconMarkplaats, labelDhl, labelDhl10kg, labelDhl2, labelMarkplaats, labelPost, labelPost2,
          labelPostnl10kg, labelPostnlPakage, labelServicePoint, priceDhlMp, priceDhlSelf,
          pricePostMailboxMp, pricePostMailboxSelf, pricePostPackageMp, pricePostPackageSelf, title,
          title2);
    }
    // getResourceName gives the full name in package:type/entry form and throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, keeping the promise that every public
    // field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
