/*
 * Gives typed access to a LinearLayout row holding two TextViews, keyText and valueText, in the
 * same shape as the key/value row bindings above but tied to its own layout resource. inflate
 * builds the tree and hands it to bind, which resolves both children and throws if either is
 * absent.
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

public final class LicensePlaceAttributeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private LicensePlaceAttributeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicensePlaceAttributeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicensePlaceAttributeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row; a parent passed in still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.license_place_attribute_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicensePlaceAttributeRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.keyText;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LicensePlaceAttributeRowBinding((LinearLayout) rootView, keyText, valueText);
    }
    // Runs only after a break; id then holds the id of the first child not found, resolved to its
    // qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
