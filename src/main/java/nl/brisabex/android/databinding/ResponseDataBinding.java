/*
 * Wraps the response_data layout, a LinearLayout root holding one TextView, responseLabel. Both
 * inflate overloads pass the inflated root to bind, which also works on a view inflated elsewhere
 * and succeeds only when the label is found under the root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ResponseDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView responseLabel;

  private ResponseDataBinding(@NonNull LinearLayout rootView, @NonNull TextView responseLabel) {
    this.rootView = rootView;
    this.responseLabel = responseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView still gives the root parent's layout
    // params. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.response_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.responseLabel;
      TextView responseLabel = ViewBindings.findChildViewById(rootView, id);
      if (responseLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type fails here with
      // ClassCastException.
      return new ResponseDataBinding((LinearLayout) rootView, responseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
