/*
 * Wraps the block card of a sponsored page element: a MaterialCardView root holding an action text
 * and a description text. inflate creates the layout and passes it to bind. bind requires both
 * texts to exist below the root before it builds the binding, and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageElementBlockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView blockAction;

  @NonNull
  public final TextView blockDescription;

  private SponsoredPageElementBlockBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView blockAction, @NonNull TextView blockDescription) {
    this.rootView = rootView;
    this.blockAction = blockAction;
    this.blockDescription = blockDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageElementBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageElementBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only informs the layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sponsored_page_element_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageElementBlockBinding bind(@NonNull View rootView) {
    int id;
    // blockAction is checked before blockDescription, so when both are absent the error names
    // blockAction.
    missingId: {
      id = R.id.blockAction;
      TextView blockAction = ViewBindings.findChildViewById(rootView, id);
      if (blockAction == null) {
        break missingId;
      }

      id = R.id.blockDescription;
      TextView blockDescription = ViewBindings.findChildViewById(rootView, id);
      if (blockDescription == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a MaterialCardView throws
      // ClassCastException.
      return new SponsoredPageElementBlockBinding((MaterialCardView) rootView, blockAction,
          blockDescription);
    }
    // Runs only after a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
