/*
 * Inflates or wraps the bid_widget layout and holds typed references to its bid input, switch,
 * error text and minimum-bid block, with a LinearLayout as root. Both inflate paths end in bind,
 * which looks up each child by id and then either builds the holder or throws naming the first id
 * it could not find.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.price.PriceInputWidget;

public final class BidWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceInputWidget bidInputWidget;

  @NonNull
  public final SwitchCompat bidSwitch;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout minBidBlock;

  private BidWidgetBinding(@NonNull LinearLayout rootView, @NonNull PriceInputWidget bidInputWidget,
      @NonNull SwitchCompat bidSwitch, @NonNull TextView error, @NonNull LinearLayout minBidBlock) {
    this.rootView = rootView;
    this.bidInputWidget = bidInputWidget;
    this.bidSwitch = bidSwitch;
    this.error = error;
    this.minBidBlock = minBidBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, while
    // attaching is left to the caller's flag; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bid_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that after a break it still holds the id that
      // failed; with bidSwitch absent, the message ends in the resource name for bidSwitch.
      id = R.id.bidInputWidget;
      PriceInputWidget bidInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (bidInputWidget == null) {
        break missingId;
      }

      id = R.id.bidSwitch;
      SwitchCompat bidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bidSwitch == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.minBidBlock;
      LinearLayout minBidBlock = ViewBindings.findChildViewById(rootView, id);
      if (minBidBlock == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException after all four children were found.
      return new BidWidgetBinding((LinearLayout) rootView, bidInputWidget, bidSwitch, error,
          minBidBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
