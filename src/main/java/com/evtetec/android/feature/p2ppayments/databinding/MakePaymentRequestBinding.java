/*
 * Wraps a screen whose root holds one component block and exposes it as a nested
 * MakePaymentRequestComponentBinding. inflate creates the layout detached, adds it to a parent
 * only when attachToParent is true, and binds it. bind finds the block by id and hands it to the
 * nested bind. Any missing view inside the block is therefore reported by the nested binding,
 * while a missing block is reported here.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class MakePaymentRequestBinding implements ViewBinding {
  /**
   * A plain View with no cast, so bind accepts a root of any type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MakePaymentRequestComponentBinding makePaymentRequestComponents;

  private MakePaymentRequestBinding(@NonNull View rootView,
      @NonNull MakePaymentRequestComponentBinding makePaymentRequestComponents) {
    this.rootView = rootView;
    this.makePaymentRequestComponents = makePaymentRequestComponents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MakePaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding to parent is left to the flag below, and parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.make_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePaymentRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.makePaymentRequestComponents;
      View makePaymentRequestComponents = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentRequestComponents == null) {
        break missingId;
      }
      // The nested binding looks up its own required views under this child and throws if one is
      // absent.
      MakePaymentRequestComponentBinding binding_makePaymentRequestComponents = MakePaymentRequestComponentBinding.bind(makePaymentRequestComponents);

      return new MakePaymentRequestBinding(rootView, binding_makePaymentRequestComponents);
    }
    // Reached only when the component block itself is missing, and the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
