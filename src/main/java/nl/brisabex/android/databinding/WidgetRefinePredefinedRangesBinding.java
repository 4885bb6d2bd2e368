/*
 * Wraps the inflated widget_refine_predefined_ranges layout so callers reach its ConstraintLayout
 * root and two HzDropdown children, hzHubRangeFrom and hzHubRangeTo, through typed final fields.
 * Both inflate overloads end in bind, which looks up each child by id, so a binding exists only
 * once every required view has been found; otherwise bind throws.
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

import com.evtetec.android.core.designsystem.view.input.HzDropdown;

import nl.brisabex.android.R;

public final class WidgetRefinePredefinedRangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HzDropdown hzHubRangeFrom;

  @NonNull
  public final HzDropdown hzHubRangeTo;

  private WidgetRefinePredefinedRangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HzDropdown hzHubRangeFrom, @NonNull HzDropdown hzHubRangeTo) {
    this.rootView = rootView;
    this.hzHubRangeFrom = hzHubRangeFrom;
    this.hzHubRangeTo = hzHubRangeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefinePredefinedRangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefinePredefinedRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params from it, but attaching is left
    // false and done by addView below only when requested, so attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.widget_refine_predefined_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefinePredefinedRangesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.hzHubRangeFrom;
      HzDropdown hzHubRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeFrom == null) {
        break missingId;
      }

      id = R.id.hzHubRangeTo;
      HzDropdown hzHubRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeTo == null) {
        break missingId;
      }

      return new WidgetRefinePredefinedRangesBinding((ConstraintLayout) rootView, hzHubRangeFrom,
          hzHubRangeTo);
    }
    // Reached only through a break: if hzHubRangeFrom is found but hzHubRangeTo is not, id was
    // last set to R.id.hzHubRangeTo, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
