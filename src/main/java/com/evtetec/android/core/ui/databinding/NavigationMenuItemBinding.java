/*
 * Binds one navigation menu row layout, exposing its title, subtitle, beta label, icons, divider
 * and unread-count badge as typed fields. inflate builds the row from its layout resource and
 * passes it to bind, and bind can also wrap an already inflated row. bind requires every child to
 * be present and reports the first missing id by its resource name.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.R;
import com.evtetec.android.core.ui.view.BadgeTextView;

public final class NavigationMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView betaIndicationText;

  @NonNull
  public final ImageView collapseExpandIcon;

  @NonNull
  public final ImageView icon;

  /**
   * The divider is typed as a plain View, so a view of any class with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BadgeTextView unreadMessagesCount;

  private NavigationMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView betaIndicationText, @NonNull ImageView collapseExpandIcon,
      @NonNull ImageView icon, @NonNull View listDivider, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull BadgeTextView unreadMessagesCount) {
    this.rootView = rootView;
    this.betaIndicationText = betaIndicationText;
    this.collapseExpandIcon = collapseExpandIcon;
    this.icon = icon;
    this.listDivider = listDivider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.unreadMessagesCount = unreadMessagesCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. When attachToParent is true,
    // the parent is attached to below and must not be null.
    View root = inflater.inflate(R.layout.navigation_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups follow the order of the fields. The first absent id ends the block, so when
    // several are missing, only the earliest one in this order is named.
    missingId: {
      id = R.id.betaIndicationText;
      TextView betaIndicationText = ViewBindings.findChildViewById(rootView, id);
      if (betaIndicationText == null) {
        break missingId;
      }

      id = R.id.collapseExpandIcon;
      ImageView collapseExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listDivider;
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unreadMessagesCount;
      // The generic lookup is assigned to BadgeTextView, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      BadgeTextView unreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new NavigationMenuItemBinding((FrameLayout) rootView, betaIndicationText,
          collapseExpandIcon, icon, listDivider, subtitleText, titleText, unreadMessagesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
