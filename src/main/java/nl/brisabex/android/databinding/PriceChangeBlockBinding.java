/*
 * Binds the price_change_block layout, a LinearLayout root with eight required children: a
 * SwitchCompat, a Spinner, an EditText, two TextViews and three nested LinearLayouts. inflate
 * builds the tree and hands its root to bind. bind resolves the children in a fixed alphabetical
 * order, stops at the first missing one, and builds the binding only when all eight are found. The
 * fields are final, so a binding always points at the views it was created with.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PriceChangeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allowBidsToggleButton;

  @NonNull
  public final TextView askingPriceHeader;

  /**
   * minBidBlock and minBidInputBlock are each looked up by their own id from the root, not through
   * one another, so each must be found somewhere below the root.
   */
  @NonNull
  public final LinearLayout minBidBlock;

  @NonNull
  public final EditText minBidInput;

  @NonNull
  public final LinearLayout minBidInputBlock;

  @NonNull
  public final TextView minBidLabel;

  @NonNull
  public final Spinner priceTypeSelector;

  @NonNull
  public final LinearLayout syiAskingPriceBlock;

  private PriceChangeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allowBidsToggleButton, @NonNull TextView askingPriceHeader,
      @NonNull LinearLayout minBidBlock, @NonNull EditText minBidInput,
      @NonNull LinearLayout minBidInputBlock, @NonNull TextView minBidLabel,
      @NonNull Spinner priceTypeSelector, @NonNull LinearLayout syiAskingPriceBlock) {
    this.rootView = rootView;
    this.allowBidsToggleButton = allowBidsToggleButton;
    this.askingPriceHeader = askingPriceHeader;
    this.minBidBlock = minBidBlock;
    this.minBidInput = minBidInput;
    this.minBidInputBlock = minBidInputBlock;
    this.minBidLabel = minBidLabel;
    this.priceTypeSelector = priceTypeSelector;
    this.syiAskingPriceBlock = syiAskingPriceBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChangeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent affects only the layout params the root receives; the tree is added to parent
   * only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static PriceChangeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_change_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns a generic result typed by the receiving variable. A view with the
   * right id but a different class therefore fails with ClassCastException at that assignment, not
   * with the missing-id exception.
   */
  @NonNull
  public static PriceChangeBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allowBidsToggleButton;
      SwitchCompat allowBidsToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (allowBidsToggleButton == null) {
        break missingId;
      }

      id = R.id.askingPriceHeader;
      TextView askingPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (askingPriceHeader == null) {
        break missingId;
      }

      id = R.id.minBidBlock;
      LinearLayout minBidBlock = ViewBindings.findChildViewById(rootView, id);
      if (minBidBlock == null) {
        break missingId;
      }

      id = R.id.minBidInput;
      EditText minBidInput = ViewBindings.findChildViewById(rootView, id);
      if (minBidInput == null) {
        break missingId;
      }

      id = R.id.minBidInputBlock;
      LinearLayout minBidInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (minBidInputBlock == null) {
        break missingId;
      }

      id = R.id.minBidLabel;
      TextView minBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (minBidLabel == null) {
        break missingId;
      }

      id = R.id.priceTypeSelector;
      Spinner priceTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeSelector == null) {
        break missingId;
      }

      id = R.id.syiAskingPriceBlock;
      LinearLayout syiAskingPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (syiAskingPriceBlock == null) {
        break missingId;
      }

      return new PriceChangeBlockBinding((LinearLayout) rootView, allowBidsToggleButton,
          askingPriceHeader, minBidBlock, minBidInput, minBidInputBlock, minBidLabel,
          priceTypeSelector, syiAskingPriceBlock);
    }
    // Example: with minBidInput missing, the first three lookups succeed and id then holds
    // R.id.minBidInput. The break skips the remaining four lookups, and the thrown message names
    // minBidInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
