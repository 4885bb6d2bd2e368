/*
 * Binds the my_address_explanation_content layout: a ConstraintLayout root that holds an image and
 * a hide button. The root is exposed twice, as getRoot and as addressExplanation, because the
 * layout's root carries that id. The two children are found by id in a fixed order. The class can
 * be inflated on its own or reached through MyAddressExplanationBinding, which calls bind on its
 * content child.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.address.R;

public final class MyAddressExplanationContentBinding implements ViewBinding {
  /**
   * The same object as addressExplanation; both are set from one cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup but the root itself, so changing this view's state changes the whole bound
   * tree.
   */
  @NonNull
  public final ConstraintLayout addressExplanation;

  @NonNull
  public final ImageView addressExplanationImage;

  @NonNull
  public final MaterialButton hideExplanationButton;

  private MyAddressExplanationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressExplanation,
      @NonNull ImageView addressExplanationImage,
      @NonNull MaterialButton hideExplanationButton) {
    this.rootView = rootView;
    this.addressExplanation = addressExplanation;
    this.addressExplanationImage = addressExplanationImage;
    this.hideExplanationButton = hideExplanationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressExplanationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressExplanationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root, then attaches by hand on
    // request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.my_address_explanation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressExplanationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is assigned and outside the missing-id path, so a root of the
      // wrong type throws ClassCastException rather than the missing-view message.
      ConstraintLayout addressExplanation = (ConstraintLayout) rootView;

      id = R.id.addressExplanationImage;
      ImageView addressExplanationImage = ViewBindings.findChildViewById(rootView, id);
      if (addressExplanationImage == null) {
        break missingId;
      }

      // Checked after the image, so if both children are absent the message names
      // addressExplanationImage.
      id = R.id.hideExplanationButton;
      MaterialButton hideExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (hideExplanationButton == null) {
        break missingId;
      }

      // The first two arguments are the same root object, once cast here and once in the line
      // above.
      return new MyAddressExplanationContentBinding((ConstraintLayout) rootView, addressExplanation,
          addressExplanationImage, hideExplanationButton);
    }
    // Reached only by a break, so id names the first of the two children whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
