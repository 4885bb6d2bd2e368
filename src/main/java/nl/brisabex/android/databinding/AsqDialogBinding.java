/*
 * Wraps a layout with a ScrollView root holding one required EditText, asqMessage. inflate builds
 * the tree and passes its root to bind, which finds the EditText by id or throws a
 * NullPointerException naming that id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AsqDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText asqMessage;

  private AsqDialogBinding(@NonNull ScrollView rootView, @NonNull EditText asqMessage) {
    this.rootView = rootView;
    this.asqMessage = asqMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AsqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView only when asked, so a null
    // parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.asq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsqDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.asqMessage;
      EditText asqMessage = ViewBindings.findChildViewById(rootView, id);
      if (asqMessage == null) {
        break missingId;
      }

      // Casts the root to ScrollView, which throws ClassCastException for any other root type.
      return new AsqDialogBinding((ScrollView) rootView, asqMessage);
    }
    // Reached only by the break, when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
