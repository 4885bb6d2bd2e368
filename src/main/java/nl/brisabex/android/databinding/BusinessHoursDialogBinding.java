/*
 * Binds the business_hours_dialog layout, whose ConstraintLayout root holds two TextViews for day
 * labels and day values. inflate builds the tree, optionally attaching it to parent, and bind
 * pulls both TextViews out by id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BusinessHoursDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayLabels;

  @NonNull
  public final TextView dayValues;

  private BusinessHoursDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayLabels, @NonNull TextView dayValues) {
    this.rootView = rootView;
    this.dayLabels = dayLabels;
    this.dayValues = dayValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHoursDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root comes back detached, and its
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHoursDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_hours_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHoursDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dayLabels is checked before dayValues, so when both are absent the exception names
    // dayLabels.
    missingId: {
      id = R.id.dayLabels;
      TextView dayLabels = ViewBindings.findChildViewById(rootView, id);
      if (dayLabels == null) {
        break missingId;
      }

      id = R.id.dayValues;
      TextView dayValues = ViewBindings.findChildViewById(rootView, id);
      if (dayValues == null) {
        break missingId;
      }

      // Both fields are final and set only here, and getRoot returns the same ConstraintLayout
      // instance that bind was given.
      return new BusinessHoursDialogBinding((ConstraintLayout) rootView, dayLabels, dayValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
