/*
 * Holds typed references to a navigation row's start icon, spacer, title, description, badge,
 * rating bar, end icon and barrier. Inflation needs a parent: the layout is inflated into that
 * parent and attached, and the parent is then bound as the root. bind looks up the children in
 * field order and throws on the first one missing. So getRoot returns whatever view the lookups
 * ran against, not a view created by this layout.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;
import com.evtetec.android.core.designsystem.view.HzRatingBar;

public final class HzNavigationRowBinding implements ViewBinding {
  /**
   * This is typed as View because it can be any view passed to bind. After inflate it is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final HzRatingBar ratingBar;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView title;

  private HzNavigationRowBinding(@NonNull View rootView, @NonNull TextView badge,
      @NonNull Barrier barrier, @NonNull TextView description, @NonNull ImageView endIcon,
      @NonNull HzRatingBar ratingBar, @NonNull ImageView startIcon, @NonNull Space startSpace,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.barrier = barrier;
    this.description = description;
    this.endIcon = endIcon;
    this.ratingBar = ratingBar;
    this.startIcon = startIcon;
    this.startSpace = startSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HzNavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so this check makes a null parent fail at once with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root means the inflated content is attached to parent immediately.
    inflater.inflate(R.layout.hz_navigation_row, parent);
    // Binding parent means the lookups search all of parent's descendants. If parent already holds
    // another view with one of these ids, the first match found may not be this row's view.
    return bind(parent);
  }

  @NonNull
  public static HzNavigationRowBinding bind(@NonNull View rootView) {
    int id;
    // id is recorded before each lookup, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      HzRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There is no cast because the root field is a plain View.
      return new HzNavigationRowBinding(rootView, badge, barrier, description, endIcon, ratingBar,
          startIcon, startSpace, title);
    }
    // The missing id is turned into its resource name, and getResourceName throws for an id it
    // does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
