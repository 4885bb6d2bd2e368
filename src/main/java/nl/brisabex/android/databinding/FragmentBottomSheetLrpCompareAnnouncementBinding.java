/*
 * Binds the fragment_bottom_sheet_lrp_compare_announcement layout to final fields: a LinearLayout
 * root holding three MaterialButtons, two TextViews and two plain View dividers. Both inflate
 * overloads end in bind, which checks seven ids in declaration order and stops at the first one
 * that is absent. A missing child makes bind throw a NullPointerException carrying that id's
 * resource name. Because the private constructor is called only after all checks pass, no instance
 * holds a null field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class FragmentBottomSheetLrpCompareAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Filled from the id top_divider; the error message uses that resource name, not this field
   * name.
   */
  @NonNull
  public final View topDivider;

  private FragmentBottomSheetLrpCompareAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull View divider,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull TextView titleBarText, @NonNull TextView titleTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleBarText = titleBarText;
    this.titleTextView = titleTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLrpCompareAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves placing the root to the caller
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLrpCompareAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; only the addView below attaches it, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_lrp_compare_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLrpCompareAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With seven checks in sequence, if for example negativeButton and titleTextView are both
      // absent, the break happens with id holding negativeButton's value, and that is the name
      // thrown.
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleBarText;
      TextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // even if all seven children are found.
      return new FragmentBottomSheetLrpCompareAnnouncementBinding((LinearLayout) rootView,
          closeButton, divider, negativeButton, positiveButton, titleBarText, titleTextView,
          topDivider);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/top_divider when that child is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
