/*
 * Gives typed access to a row layout with an ImageView and two TextViews under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which resolves the three children in the
 * order icon, keyText, valueText; the first one absent ends construction with a
 * NullPointerException naming its id, so a built instance has all fields set.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class KeyValueRowWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private KeyValueRowWithIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView keyText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.icon = icon;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyValueRowWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyValueRowWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.key_value_row_with_icon, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyValueRowWithIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new KeyValueRowWithIconBinding((LinearLayout) rootView, icon, keyText, valueText);
    }
    // getResourceName returns a qualified name in package:type/entry form, e.g. one ending in
    // id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
