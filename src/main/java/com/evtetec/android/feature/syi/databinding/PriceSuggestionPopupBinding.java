/*
 * Binds a popup rooted at a LinearLayout with a how-it-works text and a suggestion text. bind
 * looks up the two texts by id and exposes the root twice, as getRoot() and as
 * priceSuggestionPopup, which refer to the same object.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class PriceSuggestionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final LinearLayout priceSuggestionPopup;

  @NonNull
  public final TextView suggestion;

  private PriceSuggestionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView howItWorks,
      @NonNull LinearLayout priceSuggestionPopup, @NonNull TextView suggestion) {
    this.rootView = rootView;
    this.howItWorks = howItWorks;
    this.priceSuggestionPopup = priceSuggestionPopup;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSuggestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSuggestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by the explicit addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.price_suggestion_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSuggestionPopupBinding bind(@NonNull View rootView) {
    int id;
    // howItWorks is checked before suggestion, so when both are missing the message names
    // howItWorks.
    missingId: {
      id = R.id.howItWorks;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      // This field is the root itself rather than a child lookup, so no null check or missing-id
      // case applies to it. The cast throws ClassCastException for a root that is not a
      // LinearLayout, before suggestion is looked up.
      LinearLayout priceSuggestionPopup = (LinearLayout) rootView;

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // Both root arguments receive the same cast view.
      return new PriceSuggestionPopupBinding((LinearLayout) rootView, howItWorks,
          priceSuggestionPopup, suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
