/*
 * Holds typed references to the five child views of the compare fake-door activity layout and to
 * its ConstraintLayout root. inflate builds the view hierarchy from the layout and passes it to
 * bind. bind looks up each required child by ID and creates the binding only when all of them are
 * found. Otherwise it throws, naming the resource of the first ID that was not found.
 */
package com.evtetec.android.feature.compare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.compare.R;

public final class ActivityCompareFakeDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fakeDoorBody;

  @NonNull
  public final MaterialButton fakeDoorButton;

  @NonNull
  public final TextView fakeDoorHeader;

  @NonNull
  public final ImageView fakeDoorImage;

  @NonNull
  public final Toolbar fakeDoorToolbar;

  private ActivityCompareFakeDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fakeDoorBody, @NonNull MaterialButton fakeDoorButton,
      @NonNull TextView fakeDoorHeader, @NonNull ImageView fakeDoorImage,
      @NonNull Toolbar fakeDoorToolbar) {
    this.rootView = rootView;
    this.fakeDoorBody = fakeDoorBody;
    this.fakeDoorButton = fakeDoorButton;
    this.fakeDoorHeader = fakeDoorHeader;
    this.fakeDoorImage = fakeDoorImage;
    this.fakeDoorToolbar = fakeDoorToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityCompareFakeDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareFakeDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so root is the
    // layout's own root view and not the parent, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_compare_fake_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareFakeDoorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup jump to the error path while id still holds the ID
    // that failed. For example, if fakeDoorHeader is missing, id is R.id.fakeDoorHeader and the
    // two earlier lookups are discarded.
    missingId: {
      id = R.id.fakeDoorBody;
      TextView fakeDoorBody = ViewBindings.findChildViewById(rootView, id);
      if (fakeDoorBody == null) {
        break missingId;
      }

      id = R.id.fakeDoorButton;
      MaterialButton fakeDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeDoorButton == null) {
        break missingId;
      }

      id = R.id.fakeDoorHeader;
      TextView fakeDoorHeader = ViewBindings.findChildViewById(rootView, id);
      if (fakeDoorHeader == null) {
        break missingId;
      }

      id = R.id.fakeDoorImage;
      ImageView fakeDoorImage = ViewBindings.findChildViewById(rootView, id);
      if (fakeDoorImage == null) {
        break missingId;
      }

      id = R.id.fakeDoorToolbar;
      Toolbar fakeDoorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeDoorToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The cast assumes the layout's root view
      // is a ConstraintLayout.
      return new ActivityCompareFakeDoorBinding((ConstraintLayout) rootView, fakeDoorBody,
          fakeDoorButton, fakeDoorHeader, fakeDoorImage, fakeDoorToolbar);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
