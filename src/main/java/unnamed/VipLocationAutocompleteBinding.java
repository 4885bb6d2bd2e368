package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for vip_asq_car_location_autocomplete_layout. The root is exposed both as the private
 * root and as vipAsqCarLocationLayout.
 */
public final class VipLocationAutocompleteBinding implements leh {
  @uoa
  private final ConstraintLayout rootView;

  @uoa
  public final AutoCompleteTextView editLocation;

  @uoa
  public final TextView errorLocation;

  @uoa
  public final TextView optional;

  @uoa
  public final TextView txtLocationTitle;

  @uoa
  public final ConstraintLayout vipAsqCarLocationLayout;

  @uoa
  public static VipLocationAutocompleteBinding inflate(@uoa LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @uoa
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @uoa
  public static VipLocationAutocompleteBinding inflate(@uoa LayoutInflater inflater,
      @vsa ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds11.LayoutResources.vip_asq_car_location_autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VipLocationAutocompleteBinding(@uoa ConstraintLayout rootView,
      @uoa AutoCompleteTextView editLocation, @uoa TextView errorLocation,
      @uoa TextView optional, @uoa TextView txtLocationTitle,
      @uoa ConstraintLayout vipAsqCarLocationLayout) {
    this.rootView = rootView;
    this.editLocation = editLocation;
    this.errorLocation = errorLocation;
    this.optional = optional;
    this.txtLocationTitle = txtLocationTitle;
    this.vipAsqCarLocationLayout = vipAsqCarLocationLayout;
  }

  @uoa
  public static VipLocationAutocompleteBinding bind(@uoa View rootView) {
    // Lookups run in field order. The first missing view stops binding and sets the id the error
    // names.
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = ResourceIds11.IdResources.editLocation;
      AutoCompleteTextView editLocation = meh.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.errorLocation;
      TextView errorLocation = meh.findChildViewById(rootView, id);
      if (errorLocation == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.optional;
      TextView optional = meh.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.txtLocationTitle;
      TextView txtLocationTitle = meh.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      // The root is cast after the four lookups. A root of another type fails with
      // ClassCastException only once those views are found.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new VipLocationAutocompleteBinding((ConstraintLayout) rootView, editLocation,
          errorLocation, optional, txtLocationTitle, view);
    }
    // The message names the view, for example "<package>:id/errorLocation" when only errorLocation
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
