/*
 * Binds the syi_oneclick_info_dialog layout: a FrameLayout root with one required TextView child,
 * paymentMethod. inflate produces the tree and delegates to bind. bind either finds paymentMethod
 * and builds the instance or throws, naming the missing ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SyiOneclickInfoDialogBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView paymentMethod;

  private SyiOneclickInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView paymentMethod) {
    this.rootView = rootView;
    this.paymentMethod = paymentMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiOneclickInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiOneclickInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syi_oneclick_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiOneclickInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With a single required child, the labeled block has only one exit. id is always
      // R.id.paymentMethod when the throw is reached, and getResourceName turns it into a readable
      // name for the message.
      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of the wrong type shows up as
      // ClassCastException only once paymentMethod has been found.
      return new SyiOneclickInfoDialogBinding((FrameLayout) rootView, paymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
