/*
 * Wraps a screen whose root holds a single component block and exposes that block as a nested
 * MakePaymentProposalComponentsBinding. inflate creates the layout detached, optionally adds it to
 * a parent, and binds it. bind finds the block by id and hands it to the nested bind, so any
 * missing view inside the block is reported from there.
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

public final class MakePaymentProposalBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MakePaymentProposalComponentsBinding makePaymentProposalComponents;

  private MakePaymentProposalBinding(@NonNull View rootView,
      @NonNull MakePaymentProposalComponentsBinding makePaymentProposalComponents) {
    this.rootView = rootView;
    this.makePaymentProposalComponents = makePaymentProposalComponents;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MakePaymentProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakePaymentProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding to parent stays under attachToParent, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.make_payment_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakePaymentProposalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.makePaymentProposalComponents;
      View makePaymentProposalComponents = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentProposalComponents == null) {
        break missingId;
      }
      // The nested binding looks up its views under this child and casts the child to
      // RelativeLayout.
      MakePaymentProposalComponentsBinding binding_makePaymentProposalComponents = MakePaymentProposalComponentsBinding.bind(makePaymentProposalComponents);

      return new MakePaymentProposalBinding(rootView, binding_makePaymentProposalComponents);
    }
    // Reached only when the component block itself is absent from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
