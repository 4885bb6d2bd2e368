/*
 * Wraps a layout whose root LinearLayout doubles as asqNameBlock and contains one required
 * EditText for the name. inflate builds the view tree and bind finds the EditText by id, throwing
 * with the resource name when it is absent.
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

public final class AsqNameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through one show on the other.
   */
  @NonNull
  public final LinearLayout asqNameBlock;

  @NonNull
  public final EditText asqNameInput;

  private AsqNameInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asqNameBlock,
      @NonNull EditText asqNameInput) {
    this.rootView = rootView;
    this.asqNameBlock = asqNameBlock;
    this.asqNameInput = asqNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsqNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsqNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a non-null parent, as addView is called
    // on it.
    View root = inflater.inflate(R.layout.asq_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsqNameInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast once here and again in the constructor call below; both produce the same reference.
      LinearLayout asqNameBlock = (LinearLayout) rootView;

      id = R.id.asqNameInput;
      EditText asqNameInput = ViewBindings.findChildViewById(rootView, id);
      if (asqNameInput == null) {
        break missingId;
      }

      return new AsqNameInputBinding((LinearLayout) rootView, asqNameBlock, asqNameInput);
    }
    // Only a failed asqNameInput lookup gets here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
