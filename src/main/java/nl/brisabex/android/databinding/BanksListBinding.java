/*
 * Binds the banks_list layout to typed view references. inflate builds the view tree and hands its
 * root to bind. bind finds a RecyclerView and two included sub-layouts by id, and wraps each
 * sub-layout in its own binding type. It either returns a binding whose fields are all set or
 * throws, so callers never get a partial binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BanksListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView banksList;

  @NonNull
  public final PaymentTransactionByObpBinding paymentByObp;

  @NonNull
  public final ButteryProgressBarBinding progressBar;

  private BanksListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView banksList,
      @NonNull PaymentTransactionByObpBinding paymentByObp,
      @NonNull ButteryProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.banksList = banksList;
    this.paymentByObp = paymentByObp;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false and is done by addView below, so root is the layout's own root view.
    View root = inflater.inflate(R.layout.banks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if banksList is found but paymentByObp is not, id is R.id.paymentByObp
    // when the block exits.
    missingId: {
      id = R.id.banksList;
      RecyclerView banksList = ViewBindings.findChildViewById(rootView, id);
      if (banksList == null) {
        break missingId;
      }

      id = R.id.paymentByObp;
      View paymentByObp = ViewBindings.findChildViewById(rootView, id);
      if (paymentByObp == null) {
        break missingId;
      }
      // The found container is handed to the nested binding's bind, and any exception it throws
      // propagates out of this bind unchanged.
      PaymentTransactionByObpBinding binding_paymentByObp = PaymentTransactionByObpBinding.bind(paymentByObp);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ButteryProgressBarBinding binding_progressBar = ButteryProgressBarBinding.bind(progressBar);

      // The layout's root must be a RelativeLayout here; any other root type throws
      // ClassCastException.
      return new BanksListBinding((RelativeLayout) rootView, banksList, binding_paymentByObp,
          binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
