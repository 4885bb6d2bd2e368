/*
 * View binding for the base_text_switch_widget layout. inflate creates the layout and hands it to
 * bind. bind looks up the five required child views by id and wraps them together with the root.
 * The root must be a LinearLayout, otherwise the cast in bind throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public final class TextSwitchWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView info;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final EditText value;

  private TextSwitchWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView hint, @NonNull ImageView info, @NonNull Switch switchView,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.error = error;
    this.hint = hint;
    this.info = info;
    this.switchView = switchView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand only on request; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(com.evtetec.android.feature.textinput.R.layout.base_text_switch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSwitchWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the view, so a break leaves id set to the missing
    // view. The lookups run in the order error, hint, info, switchView, value.
    missingId: {
      id = com.evtetec.android.feature.textinput.R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new TextSwitchWidgetBinding((LinearLayout) rootView, error, hint, info, switchView,
          value);
    }
    // The exception names only the first missing view, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
