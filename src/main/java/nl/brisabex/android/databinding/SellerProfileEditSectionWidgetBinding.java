/*
 * Wraps seller_profile_edit_section_widget, a layout whose root is itself a TextView. bind
 * null-checks and casts that root, then stores it as both the root and sectionLabel, so the two
 * fields are the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SellerProfileEditSectionWidgetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionLabel;

  private SellerProfileEditSectionWidgetBinding(@NonNull TextView rootView,
      @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileEditSectionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileEditSectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new TextView as the return value for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.seller_profile_edit_section_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileEditSectionWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the given view is not a TextView.
    TextView _rootView = (TextView) rootView;

    return new SellerProfileEditSectionWidgetBinding((TextView) rootView, _rootView);
  }
}
