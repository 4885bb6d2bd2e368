/*
 * Binds the canned message widget layout, whose ConstraintLayout root holds one required
 * ChipGroup. inflate creates the layout and passes it to bind, which fails with a
 * NullPointerException naming the resource if the chip group is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import nl.brisabex.android.R;
import org.jetbrains.annotations.NotNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AsqCannedMessageBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final ChipGroup asqCannedMessageChipGroup;

  private AsqCannedMessageBinding(@NotNull ConstraintLayout rootView,
      @NotNull ChipGroup asqCannedMessageChipGroup) {
    this.rootView = rootView;
    this.asqCannedMessageChipGroup = asqCannedMessageChipGroup;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AsqCannedMessageBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AsqCannedMessageBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it only for layout params. The root is added by addView only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_asq_canned_message_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AsqCannedMessageBinding bind(@NotNull View rootView) {
    int id = R.id.asqCannedMessageChipGroup;
    // Searches the children of rootView for the id; a null result means the layout lacks the chip
    // group.
    ChipGroup asqCannedMessageChipGroup = ViewBindings.findChildViewById(rootView, id);
    if (asqCannedMessageChipGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new AsqCannedMessageBinding((ConstraintLayout) rootView, asqCannedMessageChipGroup);
  }
}
