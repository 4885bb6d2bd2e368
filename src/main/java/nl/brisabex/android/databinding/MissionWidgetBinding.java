/*
 * Binds the mission_widget layout, whose edit text and label are inflated straight into a
 * caller-supplied parent rather than under a root of their own. As a result the binding's root is
 * that parent, and getRoot returns a plain View.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;

import nl.brisabex.android.R;

public final class MissionWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DeprecatedHzEditText editText;

  @NonNull
  public final TextView missionLabel;

  private MissionWidgetBinding(@NonNull View rootView, @NonNull DeprecatedHzEditText editText,
      @NonNull TextView missionLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.missionLabel = missionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the annotated parameter at runtime as well. The two-argument inflate below only
    // attaches when parent is non-null, and bind then searches parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; bind(parent) then looks up editText and
    // missionLabel among parent's descendants.
    inflater.inflate(R.layout.mission_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      DeprecatedHzEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.missionLabel;
      TextView missionLabel = ViewBindings.findChildViewById(rootView, id);
      if (missionLabel == null) {
        break missingId;
      }

      return new MissionWidgetBinding(rootView, editText, missionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
