/*
 * Binds the business_description_widget layout by inflating it into a given parent and binding
 * that parent as the root. bind finds a label TextView and a DeprecatedHzEditText by id, and
 * getRoot returns the parent container.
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

public final class BusinessDescriptionWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final DeprecatedHzEditText editText;

  private BusinessDescriptionWidgetBinding(@NonNull View rootView,
      @NonNull TextView descriptionLabel, @NonNull DeprecatedHzEditText editText) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the inflated views are attached only to parent and
    // bind needs parent as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.business_description_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessDescriptionWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.editText;
      // The lookup is typed to DeprecatedHzEditText, so the layout must declare that class for
      // this id or the assignment throws ClassCastException.
      DeprecatedHzEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. Otherwise id still holds the last id tried, and
      // the code after the block reports it.
      return new BusinessDescriptionWidgetBinding(rootView, descriptionLabel, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
