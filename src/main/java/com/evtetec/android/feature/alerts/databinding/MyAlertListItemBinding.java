/*
 * Holds typed references to the views of the my_alert_list_item layout, so list code can reach
 * each child without repeated lookups. Callers either use one of the inflate overloads, which both
 * end in bind, or pass an already inflated root straight to bind. bind looks up every required
 * child by id under the root. It then either builds the binding from all of them or throws an
 * error naming the first id it could not find. The root is kept privately and returned by getRoot,
 * and the public row field refers to that same root object.
 */
package com.evtetec.android.feature.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;
import com.evtetec.android.feature.alerts.R;

public final class MyAlertListItemBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final TextView clickToAction;

  @NonNull
  public final View clickToActionBottomSpace;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final ImageViewWithMatchingBackground previewImage;

  @NonNull
  public final FrameLayout roundedCorners;

  @NonNull
  public final MaxWidthLinearLayout row;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView unreadIndicator;

  private MyAlertListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull TextView clickToAction, @NonNull View clickToActionBottomSpace,
      @NonNull LinearLayout content, @NonNull TextView description, @NonNull ImageView overflowMenu,
      @NonNull ImageViewWithMatchingBackground previewImage, @NonNull FrameLayout roundedCorners,
      @NonNull MaxWidthLinearLayout row, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull ImageView typeIcon, @NonNull ImageView unreadIndicator) {
    this.rootView = rootView;
    this.clickToAction = clickToAction;
    this.clickToActionBottomSpace = clickToActionBottomSpace;
    this.content = content;
    this.description = description;
    this.overflowMenu = overflowMenu;
    this.previewImage = previewImage;
    this.roundedCorners = roundedCorners;
    this.row = row;
    this.timestamp = timestamp;
    this.title = title;
    this.typeIcon = typeIcon;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params for the root;
    // attachment, when requested, happens just below. parent must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.my_alert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlertListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break from any check leaves id naming
    // exactly that view. The order of the checks decides which view gets reported when several are
    // absent.
    missingId: {
      id = R.id.clickToAction;
      // ViewBindings.findChildViewById searches the descendants of rootView, so these children may
      // sit at any depth inside the row.
      TextView clickToAction = ViewBindings.findChildViewById(rootView, id);
      if (clickToAction == null) {
        break missingId;
      }

      id = R.id.clickToActionBottomSpace;
      View clickToActionBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (clickToActionBottomSpace == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageViewWithMatchingBackground previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.roundedCorners;
      FrameLayout roundedCorners = ViewBindings.findChildViewById(rootView, id);
      if (roundedCorners == null) {
        break missingId;
      }

      // row is not looked up: the root itself is cast, so a root that is not a
      // MaxWidthLinearLayout fails here with a ClassCastException rather than the missing-view
      // error.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new MyAlertListItemBinding((MaxWidthLinearLayout) rootView, clickToAction,
          clickToActionBottomSpace, content, description, overflowMenu, previewImage,
          roundedCorners, row, timestamp, title, typeIcon, unreadIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
