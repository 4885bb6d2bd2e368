/*
 * A view binding for a dialog layout whose root LinearLayout holds a RecyclerView of values.
 * inflate loads the layout and hands the root to bind, which looks up the child and throws if it
 * is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiselectAttributeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView values;

  private MultiselectAttributeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView values) {
    this.rootView = rootView;
    this.values = values;
  }

  @NonNull
  public static MultiselectAttributeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectAttributeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the single root is added by hand when requested. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(com.evtetec.android.feature.textinput.R.layout.multiselect_attribute_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectAttributeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump past the return to the error path, with id still
    // set for the message.
    missingId: {
      id = com.evtetec.android.feature.textinput.R.id.values;
      RecyclerView values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      // bind expects the given root to be a LinearLayout; any other view type fails the cast.
      return new MultiselectAttributeDialogBinding((LinearLayout) rootView, values);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
