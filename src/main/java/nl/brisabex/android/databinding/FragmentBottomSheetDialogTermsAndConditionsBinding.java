/*
 * Holds typed references to the close button, close image and terms text of the
 * fragment_bottom_sheet_dialog_terms_and_conditions layout, under its ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind. bind resolves the three children in a
 * fixed order and either builds the holder or throws a NullPointerException that names the first
 * absent id. The root and the fields are final and are set only by the private constructor, so
 * every instance is fully populated.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class FragmentBottomSheetDialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTermsAndConditions;

  private FragmentBottomSheetDialogTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull ImageView imgClose,
      @NonNull TextView txtTermsAndConditions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgClose = imgClose;
    this.txtTermsAndConditions = txtTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached; the caller places the root itself through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the addView below is the
    // only place the root gets attached; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order btnClose, imgClose, txtTermsAndConditions decides which id is reported
      // when more than one child is missing.
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      TextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentBottomSheetDialogTermsAndConditionsBinding((ConstraintLayout) rootView, btnClose, imgClose,
          txtTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
