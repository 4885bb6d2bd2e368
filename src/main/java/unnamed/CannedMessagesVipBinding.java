/*
 * Holds typed references to the canned-message views of a layout whose root is a ScrollView: a
 * greeting text view and five LinearLayout rows. inflate builds the layout from its resource,
 * optionally adds it to a parent, and passes it to bind. bind looks up all six children by ID, in
 * declaration order, and throws a NullPointerException naming the first ID it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CannedMessagesVipBinding implements ViewBinding {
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

  @NonNull
  public static CannedMessagesVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout attributes against a
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CannedMessagesVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, not the parent, so bind receives
    // the ScrollView.
    View root = inflater.inflate(R2.Layout2.asq_canned_messages_vip, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  private CannedMessagesVipBinding(@NonNull ScrollView rootView, @NonNull TextView helloSellerView,
      @NonNull LinearLayout iWantItForAskingPrice, @NonNull LinearLayout iWantToButItForCannedMessage,
      @NonNull LinearLayout isItStillForSaleCannedMessage,
      @NonNull LinearLayout isThePriceNegotiableCannedMessage, @NonNull LinearLayout typeNewMessage) {
    this.rootView = rootView;
    this.helloSellerView = helloSellerView;
    this.iWantItForAskingPrice = iWantItForAskingPrice;
    this.iWantToButItForCannedMessage = iWantToButItForCannedMessage;
    this.isItStillForSaleCannedMessage = isItStillForSaleCannedMessage;
    this.isThePriceNegotiableCannedMessage = isThePriceNegotiableCannedMessage;
    this.typeNewMessage = typeNewMessage;
  }

  @NonNull
  public static CannedMessagesVipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the view being looked up, so after a break it names the first one missing.
    missingId: {
      id = R2.ViewIds.helloSellerView;
      TextView helloSellerView = ViewBindings.findChildViewById(rootView, id);
      if (helloSellerView == null) {
        break missingId;
      }

      id = R2.ViewIds.iWantItForAskingPrice;
      LinearLayout iWantItForAskingPrice = ViewBindings.findChildViewById(rootView, id);
      if (iWantItForAskingPrice == null) {
        break missingId;
      }

      id = R2.ViewIds.iWantToButItForCannedMessage;
      LinearLayout iWantToButItForCannedMessage = ViewBindings.findChildViewById(rootView, id);
      if (iWantToButItForCannedMessage == null) {
        break missingId;
      }

      id = R2.ViewIds.isItStillForSaleCannedMessage;
      LinearLayout isItStillForSaleCannedMessage = ViewBindings.findChildViewById(rootView, id);
      if (isItStillForSaleCannedMessage == null) {
        break missingId;
      }

      id = R2.ViewIds.isThePriceNegotiableCannedMessage;
      LinearLayout isThePriceNegotiableCannedMessage = ViewBindings.findChildViewById(rootView, id);
      if (isThePriceNegotiableCannedMessage == null) {
        break missingId;
      }

      id = R2.ViewIds.typeNewMessage;
      LinearLayout typeNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (typeNewMessage == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all six children are found. A root of another
      // type then throws ClassCastException instead of the missing-view exception.
      return new CannedMessagesVipBinding((ScrollView) rootView, helloSellerView,
          iWantItForAskingPrice, iWantToButItForCannedMessage, isItStillForSaleCannedMessage,
          isThePriceNegotiableCannedMessage, typeNewMessage);
    }
    // The numeric ID is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
