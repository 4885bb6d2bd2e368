/*
 * Binds the item_reason_subreason layout, whose whole tree is a single Material Chip. bind does no
 * child lookup: it casts the root to Chip and stores it twice, as the root and as
 * reasonSubreasonView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import nl.brisabex.android.R;

public final class ItemReasonSubreasonBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as rootView, so changing one changes the other.
   */
  @NonNull
  public final Chip reasonSubreasonView;

  private ItemReasonSubreasonBinding(@NonNull Chip rootView, @NonNull Chip reasonSubreasonView) {
    this.rootView = rootView;
    this.reasonSubreasonView = reasonSubreasonView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonSubreasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonSubreasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason_subreason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonSubreasonBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-view path in the other bindings,
    // since there are no child ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Chip.
    Chip reasonSubreasonView = (Chip) rootView;

    return new ItemReasonSubreasonBinding((Chip) rootView, reasonSubreasonView);
  }
}
