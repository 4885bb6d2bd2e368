/*
 * View binding for the price change block layout. inflate creates the layout, and bind looks up
 * each required child by id and keeps it in a final public field. bind checks the children in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * naming that id's resource, so a binding never holds a null view. The root must be a LinearLayout
 * because bind casts it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import nl.brisabex.android.R;

public final class PriceChangeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allowBidsToggleButton;

  @NonNull
  public final TextView askingPriceHeader;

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

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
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
    // With no parent, the root is created detached, and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChangeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the returned view is the layout's own root rather
    // than the parent, and bind searches the right tree. The parent still supplies layout
    // parameters. Attaching is done below with addView.
    View root = inflater.inflate(R.layout.price_change_block, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChangeBlockBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error below can name the missing view.
    int id;
    // Any break jumps past the return to the error code, with id still set to the view that was
    // not found.
    missingId: {
      // Lookups run in this order. For example, if minBidBlock is missing, id holds
      // R.id.minBidBlock and the views after it are never searched.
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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new PriceChangeBlockBinding((LinearLayout) rootView, allowBidsToggleButton,
          askingPriceHeader, minBidBlock, minBidInput, minBidInputBlock, minBidLabel,
          priceTypeSelector, syiAskingPriceBlock);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
