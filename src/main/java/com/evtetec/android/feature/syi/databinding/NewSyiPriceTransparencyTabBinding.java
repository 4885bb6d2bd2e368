/*
 * Binds a tab layout with a LinearLayout root to two TextViews, priceSegmentHeaderText and
 * priceSegmentRangeText. Both inflate overloads pass the new view to bind. bind finds the header
 * first and the range text second, then builds the holder. If either is absent, it throws with the
 * resource name of the first one not found.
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

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class NewSyiPriceTransparencyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceSegmentHeaderText;

  @NonNull
  public final TextView priceSegmentRangeText;

  /**
   * Private. Only bind constructs this, once both text views have been located.
   */
  private NewSyiPriceTransparencyTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceSegmentHeaderText, @NonNull TextView priceSegmentRangeText) {
    this.rootView = rootView;
    this.priceSegmentHeaderText = priceSegmentHeaderText;
    this.priceSegmentRangeText = priceSegmentRangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiPriceTransparencyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tab view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiPriceTransparencyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching happens below.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_syi_price_transparency_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiPriceTransparencyTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If the header is missing, the block exits before the range
    // text is searched for and the message names the header id.
    missingId: {
      id = R.id.priceSegmentHeaderText;
      TextView priceSegmentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (priceSegmentHeaderText == null) {
        break missingId;
      }

      id = R.id.priceSegmentRangeText;
      TextView priceSegmentRangeText = ViewBindings.findChildViewById(rootView, id);
      if (priceSegmentRangeText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout must use as its top element.
      return new NewSyiPriceTransparencyTabBinding((LinearLayout) rootView, priceSegmentHeaderText,
          priceSegmentRangeText);
    }
    // Turns the stored id into a resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
