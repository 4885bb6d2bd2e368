/*
 * Binds the bid_row layout: a LinearLayout root holding three TextViews (amount, time, bidder
 * name) and an ImageView. inflate creates a fresh view tree and optionally adds it to parent. It
 * then passes the root to bind, which collects the four children by id into final fields.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BidRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final ImageView bidEditableIcon;

  @NonNull
  public final TextView bidTime;

  @NonNull
  public final TextView bidderName;

  private BidRowBinding(@NonNull LinearLayout rootView, @NonNull TextView bidAmount,
      @NonNull ImageView bidEditableIcon, @NonNull TextView bidTime, @NonNull TextView bidderName) {
    this.rootView = rootView;
    this.bidAmount = bidAmount;
    this.bidEditableIcon = bidEditableIcon;
    this.bidTime = bidTime;
    this.bidderName = bidderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the root is inflated with the parent's layout params and then
    // added through addView after the parent's existing children.
    View root = inflater.inflate(R.layout.bid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the block so its last value survives a break. For example, with
    // bidAmount and bidEditableIcon present but bidTime absent, the message names bidTime.
    missingId: {
      id = R.id.bidAmount;
      TextView bidAmount = ViewBindings.findChildViewById(rootView, id);
      if (bidAmount == null) {
        break missingId;
      }

      id = R.id.bidEditableIcon;
      ImageView bidEditableIcon = ViewBindings.findChildViewById(rootView, id);
      if (bidEditableIcon == null) {
        break missingId;
      }

      id = R.id.bidTime;
      TextView bidTime = ViewBindings.findChildViewById(rootView, id);
      if (bidTime == null) {
        break missingId;
      }

      id = R.id.bidderName;
      TextView bidderName = ViewBindings.findChildViewById(rootView, id);
      if (bidderName == null) {
        break missingId;
      }

      // The cast matches getRoot's narrowed return type; a layout with a different root type would
      // throw ClassCastException here.
      return new BidRowBinding((LinearLayout) rootView, bidAmount, bidEditableIcon, bidTime,
          bidderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
