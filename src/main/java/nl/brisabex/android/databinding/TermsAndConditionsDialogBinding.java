/*
 * Binds the terms_and_conditions_dialog layout, a ConstraintLayout root holding a ProgressBar, a
 * ScrollView and a TextView. inflate loads it unattached, optionally adds it to the parent, and
 * calls bind. bind finds the three children in order and throws a NullPointerException naming the
 * first missing one; otherwise it builds the instance.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class TermsAndConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar tNCLoading;

  @NonNull
  public final ScrollView tNCScroll;

  @NonNull
  public final TextView tNCText;

  private TermsAndConditionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar tNCLoading, @NonNull ScrollView tNCScroll, @NonNull TextView tNCText) {
    this.rootView = rootView;
    this.tNCLoading = tNCLoading;
    this.tNCScroll = tNCScroll;
    this.tNCText = tNCText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a non-null parent only provides layout parameters,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.terms_and_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both tNCLoading and tNCText were absent, the message
      // would name tNCLoading.
      id = R.id.tNCLoading;
      ProgressBar tNCLoading = ViewBindings.findChildViewById(rootView, id);
      if (tNCLoading == null) {
        break missingId;
      }

      id = R.id.tNCScroll;
      // Assigning to ScrollView casts the found view, so a view of a different class under this id
      // throws ClassCastException instead of taking the missing-id path.
      ScrollView tNCScroll = ViewBindings.findChildViewById(rootView, id);
      if (tNCScroll == null) {
        break missingId;
      }

      id = R.id.tNCText;
      TextView tNCText = ViewBindings.findChildViewById(rootView, id);
      if (tNCText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all three children resolve.
      return new TermsAndConditionsDialogBinding((ConstraintLayout) rootView, tNCLoading, tNCScroll,
          tNCText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
