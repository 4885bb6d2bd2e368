/*
 * Binds the vip_asq_car_location_autocomplete_layout from ResourceIds11 into typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up four required descendants in order
 * and either returns a binding or throws a NullPointerException naming the first missing id.
 * vipAsqCarLocationLayout is the root itself, so it and rootView refer to one ConstraintLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VipLocationAutocompleteBinding implements leh {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView editLocation;

  @NonNull
  public final TextView errorLocation;

  @NonNull
  public final TextView optional;

  @NonNull
  public final TextView txtLocationTitle;

  @NonNull
  public final ConstraintLayout vipAsqCarLocationLayout;

  @NonNull
  public static VipLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent lends only layout parameters. Attachment is done by
    // addView below when attachToParent is true, and that then needs a non-null parent.
    View root = inflater.inflate(ResourceIds11.LayoutResources.vip_asq_car_location_autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VipLocationAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView editLocation, @NonNull TextView errorLocation,
      @NonNull TextView optional, @NonNull TextView txtLocationTitle,
      @NonNull ConstraintLayout vipAsqCarLocationLayout) {
    this.rootView = rootView;
    this.editLocation = editLocation;
    this.errorLocation = errorLocation;
    this.optional = optional;
    this.txtLocationTitle = txtLocationTitle;
    this.vipAsqCarLocationLayout = vipAsqCarLocationLayout;
  }

  @NonNull
  public static VipLocationAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = ResourceIds11.IdResources.editLocation;
      // Each lookup result is cast to its declared type on assignment, so editLocation must be an
      // AutoCompleteTextView. Another view class under this id throws ClassCastException, not the
      // missing-view error.
      AutoCompleteTextView editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.errorLocation;
      TextView errorLocation = ViewBindings.findChildViewById(rootView, id);
      if (errorLocation == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.txtLocationTitle;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. findChildViewById skips the root, so
      // the root's own id is never looked up and the root is taken directly.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new VipLocationAutocompleteBinding((ConstraintLayout) rootView, editLocation,
          errorLocation, optional, txtLocationTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
