/*
 * Binds the item_l1_page_content layout, a ConstraintLayout holding an L1PageCarouselView and a
 * title. bind fetches the carousel first and the title second, and stops with an exception at the
 * first one that is missing. The inflate overloads inflate without attaching, add to the parent
 * only on request, and then hand the root to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.features.feeds.category.L1PageCarouselView;

public final class ItemL1PageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the carousel class from the feeds.category package. The layout must declare that
   * class for this id, or the lookup's implicit cast fails.
   */
  @NonNull
  public final L1PageCarouselView l1PageCarouselView;

  @NonNull
  public final TextView txtTitle;

  private ItemL1PageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull L1PageCarouselView l1PageCarouselView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.l1PageCarouselView = l1PageCarouselView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemL1PageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemL1PageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating also constructs the L1PageCarouselView, so any exception from its constructor
    // surfaces here and not in bind.
    View root = inflater.inflate(R.layout.item_l1_page_content, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemL1PageContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.l1PageCarouselView;
      L1PageCarouselView l1PageCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (l1PageCarouselView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemL1PageContentBinding((ConstraintLayout) rootView, l1PageCarouselView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
