/*
 * Gives typed access to the single edit text of the business_name_widget layout. inflate puts the
 * layout into a required parent and calls bind on that parent, so getRoot returns the parent
 * rather than a new view. bind throws a NullPointerException naming the id if the edit text is not
 * found under the root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;

import nl.brisabex.android.R;

public final class BusinessNameWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DeprecatedHzEditText editText;

  private BusinessNameWidgetBinding(@NonNull View rootView, @NonNull DeprecatedHzEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessNameWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      DeprecatedHzEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new BusinessNameWidgetBinding(rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BusinessNameWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.business_name_widget, parent);
    return bind(parent);
  }
}
