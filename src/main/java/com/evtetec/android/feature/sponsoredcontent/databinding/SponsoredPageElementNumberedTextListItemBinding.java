/*
 * Binds one row of a numbered text list: a ConstraintLayout root holding a body text, a title text
 * and a number text. inflate creates the row and passes it to bind. bind checks the three texts in
 * the order body, title, number and throws NullPointerException naming the first one that is
 * missing. A binding is returned only when all three are present, so its fields are never null.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageElementNumberedTextListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemBodyView;

  @NonNull
  public final TextView listItemTitleView;

  @NonNull
  public final TextView numberCountView;

  private SponsoredPageElementNumberedTextListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemBodyView, @NonNull TextView listItemTitleView,
      @NonNull TextView numberCountView) {
    this.rootView = rootView;
    this.listItemBodyView = listItemBodyView;
    this.listItemTitleView = listItemTitleView;
    this.numberCountView = numberCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageElementNumberedTextListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageElementNumberedTextListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; when attachToParent is true parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.sponsored_page_element_numbered_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageElementNumberedTextListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this label with id still holding its id; for example a row
    // lacking only numberCountView passes the first two checks and reports numberCountView.
    missingId: {
      id = R.id.listItemBodyView;
      TextView listItemBodyView = ViewBindings.findChildViewById(rootView, id);
      if (listItemBodyView == null) {
        break missingId;
      }

      id = R.id.listItemTitleView;
      TextView listItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitleView == null) {
        break missingId;
      }

      id = R.id.numberCountView;
      TextView numberCountView = ViewBindings.findChildViewById(rootView, id);
      if (numberCountView == null) {
        break missingId;
      }

      // The root is cast, not found by id; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SponsoredPageElementNumberedTextListItemBinding((ConstraintLayout) rootView,
          listItemBodyView, listItemTitleView, numberCountView);
    }
    // Reached only after a break; the stored id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
