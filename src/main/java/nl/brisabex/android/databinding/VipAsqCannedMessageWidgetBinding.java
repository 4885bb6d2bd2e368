/*
 * Binds a layout with a ConstraintLayout root holding a Material ChipGroup, exposing both with
 * their concrete types. The parameterless inflate delegates to the three-argument one, which
 * inflates detached and attaches only on request. Both end in bind, which finds the chip group by
 * id or throws naming it, so any holder returned has a non-null chip group.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import nl.brisabex.android.R;

public final class VipAsqCannedMessageWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup asqCannedMessageChipGroup;

  private VipAsqCannedMessageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup asqCannedMessageChipGroup) {
    this.rootView = rootView;
    this.asqCannedMessageChipGroup = asqCannedMessageChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAsqCannedMessageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAsqCannedMessageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated ConstraintLayout and not parent. bind
    // depends on that root.
    View root = inflater.inflate(R.layout.vip_asq_canned_message_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAsqCannedMessageWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before the search so that a miss leaves it ready for the error path after
      // the block.
      id = R.id.asqCannedMessageChipGroup;
      ChipGroup asqCannedMessageChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (asqCannedMessageChipGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VipAsqCannedMessageWidgetBinding((ConstraintLayout) rootView,
          asqCannedMessageChipGroup);
    }
    // getResourceName turns the id into a resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
