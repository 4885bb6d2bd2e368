/*
 * Binds the LRP compare announcement bottom sheet layout. inflate creates the layout and passes
 * its root to bind, which finds the close, negative and positive buttons, the title bar and title
 * texts, and the two dividers by id. bind throws with the resource name of the first view it
 * cannot find. Once built, the binding exposes each view through a public final field and the root
 * through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class LrpCompareAnnouncementBottomSheetBinding implements ViewBinding {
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
    @NonNull
    public final View topDivider;

    @NonNull
    public static LrpCompareAnnouncementBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached, leaving the caller to place the root in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LrpCompareAnnouncementBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent set to false, inflate returns the sheet's own root instead of the
      // parent, so bind receives the view it expects.
      View root = inflater.inflate(LrpResources.Layouts.fragment_bottom_sheet_lrp_compare_announcement, parent, false);
      if (attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    private LrpCompareAnnouncementBottomSheetBinding(@NonNull LinearLayout rootView,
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

    @NonNull
    public static LrpCompareAnnouncementBottomSheetBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        // Lookups run in the order of the fields, so with both dividers missing the error names
        // the divider resource.
        id = LrpResources.Ids.closeButton;
        MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = LrpResources.Ids.divider;
        // The dividers stay plain View, so any view type with this id is accepted without a cast.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = LrpResources.Ids.negativeButton;
        MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (negativeButton == null) {
          break missingId;
        }

        id = LrpResources.Ids.positiveButton;
        MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
          break missingId;
        }

        id = LrpResources.Ids.titleBarText;
        TextView titleBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleBarText == null) {
          break missingId;
        }

        id = LrpResources.Ids.titleTextView;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
          break missingId;
        }

        // The resource id is named top_divider while the field is topDivider.
        id = LrpResources.Ids.top_divider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
          break missingId;
        }

        // Throws ClassCastException if the root view is not a LinearLayout.
        return new LrpCompareAnnouncementBottomSheetBinding((LinearLayout) rootView, closeButton,
            divider, negativeButton, positiveButton, titleBarText, titleTextView, topDivider);
      }
      // Converts the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
