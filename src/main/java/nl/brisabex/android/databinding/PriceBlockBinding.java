/*
 * Binds the price_block layout, exposing its one required EditText, askingPriceInput, beneath a
 * LinearLayout root. Inflate delegates to bind, which either finds that view and returns the
 * binding or throws naming its id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PriceBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText askingPriceInput;

  private PriceBlockBinding(@NonNull LinearLayout rootView, @NonNull EditText askingPriceInput) {
    this.rootView = rootView;
    this.askingPriceInput = askingPriceInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the one-argument overload passes null
   * and false, which avoids that call.
   */
  @NonNull
  public static PriceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.askingPriceInput;
      EditText askingPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (askingPriceInput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here rather than the missing-id error.
      return new PriceBlockBinding((LinearLayout) rootView, askingPriceInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
