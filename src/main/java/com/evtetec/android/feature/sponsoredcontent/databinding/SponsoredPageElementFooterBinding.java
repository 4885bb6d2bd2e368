/*
 * Wraps the footer card of a sponsored page element: a MaterialCardView root with an action text
 * and a description text. Both inflate overloads end in bind, which looks up the two texts below
 * the root and builds the binding only when both are found. Otherwise bind throws
 * NullPointerException with the resource name of the first missing one.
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

public final class SponsoredPageElementFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView footerAction;

  @NonNull
  public final TextView footerDescription;

  private SponsoredPageElementFooterBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView footerAction, @NonNull TextView footerDescription) {
    this.rootView = rootView;
    this.footerAction = footerAction;
    this.footerDescription = footerDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageElementFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageElementFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets layout params here; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.sponsored_page_element_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageElementFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order footerAction then footerDescription, and a break leaves id on the one
    // that failed.
    missingId: {
      id = R.id.footerAction;
      TextView footerAction = ViewBindings.findChildViewById(rootView, id);
      if (footerAction == null) {
        break missingId;
      }

      id = R.id.footerDescription;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      // The root itself is cast to MaterialCardView, and any other root type throws
      // ClassCastException.
      return new SponsoredPageElementFooterBinding((MaterialCardView) rootView, footerAction,
          footerDescription);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
