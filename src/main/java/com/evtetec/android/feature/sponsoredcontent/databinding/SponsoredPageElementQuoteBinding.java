/*
 * Wraps a sponsored quote: a LinearLayout root holding an author text and a message text. inflate
 * builds the layout and passes it to bind. bind requires both texts below the root, checking the
 * author first, and throws NullPointerException naming the missing id when one is absent.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageElementQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quoteAuthorView;

  @NonNull
  public final TextView quoteMessageView;

  private SponsoredPageElementQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quoteAuthorView, @NonNull TextView quoteMessageView) {
    this.rootView = rootView;
    this.quoteAuthorView = quoteAuthorView;
    this.quoteMessageView = quoteMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageElementQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageElementQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes the layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sponsored_page_element_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageElementQuoteBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, so when both views are missing the error names
    // quoteAuthorView.
    missingId: {
      id = R.id.quoteAuthorView;
      TextView quoteAuthorView = ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthorView == null) {
        break missingId;
      }

      id = R.id.quoteMessageView;
      TextView quoteMessageView = ViewBindings.findChildViewById(rootView, id);
      if (quoteMessageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root other than a LinearLayout throws
      // ClassCastException.
      return new SponsoredPageElementQuoteBinding((LinearLayout) rootView, quoteAuthorView,
          quoteMessageView);
    }
    // Runs only after a break, turning the stored id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
