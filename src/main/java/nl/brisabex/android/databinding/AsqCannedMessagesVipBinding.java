/*
 * Wraps a layout whose root is a ScrollView and exposes one TextView and five LinearLayout rows as
 * final fields. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. Adding a view to the layout therefore means adding a field, a constructor parameter
 * and a lookup step together.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AsqCannedMessagesVipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView helloSellerView;

  @NonNull
  public final LinearLayout iWantItForAskingPrice;

  @NonNull
  public final LinearLayout iWantToButItForCannedMessage;

  @NonNull
  public final LinearLayout isItStillForSaleCannedMessage;

  @NonNull
  public final LinearLayout isThePriceNegotiableCannedMessage;

  @NonNull
  public final LinearLayout typeNewMessage;

  private AsqCannedMessagesVipBinding(@NonNull ScrollView rootView,
      @NonNull TextView helloSellerView, @NonNull LinearLayout iWantItForAskingPrice,
      @NonNull LinearLayout iWantToButItForCannedMessage,
      @NonNull LinearLayout isItStillForSaleCannedMessage,
      @NonNull LinearLayout isThePriceNegotiableCannedMessage,
      @NonNull LinearLayout typeNewMessage) {
    this.rootView = rootView;
    this.helloSellerView = helloSellerView;
    this.iWantItForAskingPrice = iWantItForAskingPrice;
    this.iWantToButItForCannedMessage = iWantToButItForCannedMessage;
    this.isItStillForSaleCannedMessage = isItStillForSaleCannedMessage;
    this.isThePriceNegotiableCannedMessage = isThePriceNegotiableCannedMessage;
    this.typeNewMessage = typeNewMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AsqCannedMessagesVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsqCannedMessagesVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for it.
    // false keeps the inflater from adding the view, which leaves addView below as the only attach
    // step. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.asq_canned_messages_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsqCannedMessagesVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view
    // and skips the rest. If only iWantItForAskingPrice is absent, id holds
    // R.id.iWantItForAskingPrice on exit.
    missingId: {
      id = R.id.helloSellerView;
      TextView helloSellerView = ViewBindings.findChildViewById(rootView, id);
      if (helloSellerView == null) {
        break missingId;
      }

      id = R.id.iWantItForAskingPrice;
      LinearLayout iWantItForAskingPrice = ViewBindings.findChildViewById(rootView, id);
      if (iWantItForAskingPrice == null) {
        break missingId;
      }

      id = R.id.iWantToButItForCannedMessage;
      LinearLayout iWantToButItForCannedMessage = ViewBindings.findChildViewById(rootView, id);
      if (iWantToButItForCannedMessage == null) {
        break missingId;
      }

      id = R.id.isItStillForSaleCannedMessage;
      LinearLayout isItStillForSaleCannedMessage = ViewBindings.findChildViewById(rootView, id);
      if (isItStillForSaleCannedMessage == null) {
        break missingId;
      }

      id = R.id.isThePriceNegotiableCannedMessage;
      LinearLayout isThePriceNegotiableCannedMessage = ViewBindings.findChildViewById(rootView, id);
      if (isThePriceNegotiableCannedMessage == null) {
        break missingId;
      }

      id = R.id.typeNewMessage;
      LinearLayout typeNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (typeNewMessage == null) {
        break missingId;
      }

      return new AsqCannedMessagesVipBinding((ScrollView) rootView, helloSellerView,
          iWantItForAskingPrice, iWantToButItForCannedMessage, isItStillForSaleCannedMessage,
          isThePriceNegotiableCannedMessage, typeNewMessage);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
