/*
 * Wraps an inflated button panel layout: inflate builds the view tree and passes its root to bind,
 * which looks up the two required buttons by id and returns an object holding them along with the
 * root. The root must be a LinearLayout, because bind casts it, and each button must be a
 * MaterialButton. Callers reach the buttons through the public fields and the whole view through
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonsPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton primary;

  @NonNull
  public final MaterialButton secondary;

  private ButtonsPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primary,
      @NonNull MaterialButton secondary) {
    this.rootView = rootView;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // attaching the view. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.evtetec.android.core.designsystem.R.layout.buttons_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsPanelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path.
    // primary is looked up before secondary, so when both are absent only primary is reported.
    missingId: {
      id = com.evtetec.android.core.designsystem.R.id.primary;
      MaterialButton primary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = com.evtetec.android.core.designsystem.R.id.secondary;
      MaterialButton secondary = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new ButtonsPanelBinding((LinearLayout) rootView, primary, secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
