/*
 * Binds the four views of one price row, an old price text, a price text, a start icon and a title
 * text, to typed fields. inflate adds the price_breakdown_row views into the given parent and
 * binds that parent, so parent becomes the root and must be non-null. bind looks the four ids up
 * in order and throws on the first missing one.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class PriceBreakdownRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  /**
   * The only ImageView here; the other three fields are TextViews.
   */
  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private PriceBreakdownRowBinding(@NonNull View rootView, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull ImageView startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.oldPrice = oldPrice;
    this.price = price;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parameter explicitly, since a null passed despite the annotation still reaches
    // this line at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because parent is non-null; the returned view is not used.
    inflater.inflate(R.layout.price_breakdown_row, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceBreakdownRowBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.oldPrice;
      // A view of another class under this id fails with ClassCastException at the assignment, not
      // with the missing-view message.
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PriceBreakdownRowBinding(rootView, oldPrice, price, startIcon, title);
    }
    // With oldPrice and price present but no startIcon, id is R.id.startIcon here and the message
    // ends in id/startIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
