/*
 * Binds the dominant_category_widget layout, inflated straight into a caller-supplied parent, to a
 * label TextView and a DeprecatedHzHub. There is no parentless inflate: the parent itself becomes
 * the binding's root. bind searches it for both children in turn and fails on the first absent id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.DeprecatedHzHub;

import nl.brisabex.android.R;

public final class DominantCategoryWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dominantCategoryLabel;

  @NonNull
  public final DeprecatedHzHub hub;

  private DominantCategoryWidgetBinding(@NonNull View rootView,
      @NonNull TextView dominantCategoryLabel, @NonNull DeprecatedHzHub hub) {
    this.rootView = rootView;
    this.dominantCategoryLabel = dominantCategoryLabel;
    this.hub = hub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DominantCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it is both the attach target and the root handed to bind. The
    // explicit check names it in the exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // used.
    inflater.inflate(R.layout.dominant_category_widget, parent);
    // Binding the parent means getRoot returns the caller's own view. Lookups search all of the
    // parent's children, including any it held before.
    return bind(parent);
  }

  @NonNull
  public static DominantCategoryWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The label is looked up before the hub, so if both are absent the label's id is the one
    // reported.
    missingId: {
      id = R.id.dominantCategoryLabel;
      TextView dominantCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (dominantCategoryLabel == null) {
        break missingId;
      }

      id = R.id.hub;
      DeprecatedHzHub hub = ViewBindings.findChildViewById(rootView, id);
      if (hub == null) {
        break missingId;
      }

      return new DominantCategoryWidgetBinding(rootView, dominantCategoryLabel, hub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
