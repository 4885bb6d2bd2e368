/*
 * Holds typed references to the views of the multiad_feature_widget layout, so callers reach them
 * without repeated id lookups. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id, throws with the missing
 * view's resource name if one is absent, and otherwise fills the final fields. The root
 * RelativeLayout is returned by getRoot and is also exposed as urgentAdContainer.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MultiadFeatureWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  /**
   * Same object as the root view: bind passes the root for both, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final RelativeLayout urgentAdContainer;

  private MultiadFeatureWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsContainer, @NonNull TextView description, @NonNull View divider,
      @NonNull TextView extraText, @NonNull ImageView picture, @NonNull TextView title,
      @NonNull RelativeLayout urgentAdContainer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.description = description;
    this.divider = divider;
    this.extraText = extraText;
    this.picture = picture;
    this.title = title;
    this.urgentAdContainer = urgentAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiadFeatureWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiadFeatureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, not the parent;
    // passing parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.multiad_feature_widget, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiadFeatureWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the exception can name it.
    int id;
    // Lookups run in a fixed order and the first null ends the block with id still set to that
    // view's id; for example, if description is missing, id stays R.id.description and the message
    // names it.
    missingId: {
      id = R.id.ads_container;
      LinearLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the urgent ad container, so it cannot be missing, but the
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout urgentAdContainer = (RelativeLayout) rootView;

      return new MultiadFeatureWidgetBinding((RelativeLayout) rootView, adsContainer, description,
          divider, extraText, picture, title, urgentAdContainer);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
