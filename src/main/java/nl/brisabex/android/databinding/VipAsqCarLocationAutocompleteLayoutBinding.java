/*
 * Binds a form row with a ConstraintLayout root holding an AutoCompleteTextView and three
 * TextViews. It also exposes the root a second time under its own field. Both inflate overloads
 * end in bind. bind resolves the four children by id in declaration order, throwing on the first
 * absent one, and only then casts the root for both root fields. Holders exist only through bind,
 * since the constructor is private.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipAsqCarLocationAutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AutoCompleteTextView, so any suggestion adapter must be attached to this field. bind only
   * finds the view.
   */
  @NonNull
  public final AutoCompleteTextView editLocation;

  @NonNull
  public final TextView errorLocation;

  @NonNull
  public final TextView optional;

  @NonNull
  public final TextView txtLocationTitle;

  /**
   * The same object as rootView, not a child. bind fills it from the root cast rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout vipAsqCarLocationLayout;

  private VipAsqCarLocationAutocompleteLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAsqCarLocationAutocompleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAsqCarLocationAutocompleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. Attaching,
    // when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.vip_asq_car_location_autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAsqCarLocationAutocompleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming exactly the view not found. If
      // errorLocation is missing, for example, optional and txtLocationTitle are never searched.
      id = R.id.editLocation;
      AutoCompleteTextView editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.errorLocation;
      TextView errorLocation = ViewBindings.findChildViewById(rootView, id);
      if (errorLocation == null) {
        break missingId;
      }

      // A lookup fails when nothing under the root carries this id, and the whole bind then
      // throws.
      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      TextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      // This root cast comes after the four lookups, so a missing child is reported before any
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout vipAsqCarLocationLayout = (ConstraintLayout) rootView;

      // rootView and vipAsqCarLocationLayout receive the same object, so getRoot() and that field
      // are interchangeable.
      return new VipAsqCarLocationAutocompleteLayoutBinding((ConstraintLayout) rootView,
          editLocation, errorLocation, optional, txtLocationTitle, vipAsqCarLocationLayout);
    }
    // The int id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
