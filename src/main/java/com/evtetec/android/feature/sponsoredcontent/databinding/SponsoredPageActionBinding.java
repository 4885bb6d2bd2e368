/*
 * Holds the views of the sponsored page action layout: a BorderLinearLayout root that contains one
 * MaterialButton found by id. Callers either inflate the layout or bind an existing view, and both
 * paths run bind. bind checks that the button is present before the private constructor runs, so a
 * binding built here never holds a null button.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.BorderLinearLayout;
import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageActionBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final MaterialButton sponsoredPageClickOut;

  private SponsoredPageActionBinding(@NonNull BorderLinearLayout rootView,
      @NonNull MaterialButton sponsoredPageClickOut) {
    this.rootView = rootView;
    this.sponsoredPageClickOut = sponsoredPageClickOut;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sponsored_page_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageActionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this label with id still set to the missing view, and the code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.sponsoredPageClickOut;
      MaterialButton sponsoredPageClickOut = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredPageClickOut == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a BorderLinearLayout throws
      // ClassCastException.
      return new SponsoredPageActionBinding((BorderLinearLayout) rootView, sponsoredPageClickOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
