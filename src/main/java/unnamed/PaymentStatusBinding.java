/*
 * View binding for the payment_status layout: inflate builds the view tree, and bind looks up the
 * required children by id and wraps them with the root. The root itself is taken as
 * paymentStatusLayout, so it must be a RelativeLayout. A missing child ends in a
 * NullPointerException naming the resource of the first id not found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("all")
public final class PaymentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView paymentOptionMenuIcon;

  @NonNull
  public final RelativeLayout paymentStatusLayout;

  @NonNull
  public final TextView paymentStatusMessage;

  private PaymentStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView paymentOptionMenuIcon, @NonNull RelativeLayout paymentStatusLayout,
      @NonNull TextView paymentStatusMessage) {
    this.rootView = rootView;
    this.paymentOptionMenuIcon = paymentOptionMenuIcon;
    this.paymentStatusLayout = paymentStatusLayout;
    this.paymentStatusMessage = paymentStatusMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflation still gets the parent while attachToParent
    // decides only about addView. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(ResourceIds11.LayoutResources.payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds11.IdResources.paymentOptionMenuIcon;
      ImageView paymentOptionMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMenuIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout paymentStatusLayout = (RelativeLayout) rootView;

      id = ResourceIds11.IdResources.paymentStatusMessage;
      TextView paymentStatusMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusMessage == null) {
        break missingId;
      }

      return new PaymentStatusBinding((RelativeLayout) rootView, paymentOptionMenuIcon,
          paymentStatusLayout, paymentStatusMessage);
    }
    // id still holds the id whose lookup came back null; for example, if the icon was found but
    // not the message, this names paymentStatusMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
