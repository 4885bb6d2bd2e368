/*
 * Binds integer_input_field, a LinearLayout holding label, prefixLabel and postfixLabel texts and
 * an EditText value; it is also used as the nested binding for included copies of this layout.
 * bind resolves the four children in turn, keeps no state beyond those references, and throws
 * NullPointerException naming the first id it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class IntegerInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView postfixLabel;

  @NonNull
  public final TextView prefixLabel;

  /**
   * The only editable child; bind just finds it, and reading or setting its text is left to
   * callers.
   */
  @NonNull
  public final EditText value;

  private IntegerInputFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView postfixLabel, @NonNull TextView prefixLabel, @NonNull EditText value) {
    this.rootView = rootView;
    this.label = label;
    this.postfixLabel = postfixLabel;
    this.prefixLabel = prefixLabel;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegerInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegerInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the row joins the parent only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.integer_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegerInputFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go label, postfixLabel, prefixLabel, value; a layout missing both prefixLabel and
      // value reports prefixLabel, since value is never searched.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.postfixLabel;
      TextView postfixLabel = ViewBindings.findChildViewById(rootView, id);
      if (postfixLabel == null) {
        break missingId;
      }

      id = R.id.prefixLabel;
      TextView prefixLabel = ViewBindings.findChildViewById(rootView, id);
      if (prefixLabel == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new IntegerInputFieldBinding((LinearLayout) rootView, label, postfixLabel, prefixLabel,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
