/*
 * Binds the fragment_refine_predefined_ranges layout, a ConstraintLayout root with a header
 * widget, a footer widget and a body widget, to final fields. The inflate overloads inflate the
 * tree and pass it to bind. bind looks up footer, header and body in that order and throws a
 * NullPointerException naming the first absent one. A successful bind returns an instance whose
 * root and three widget fields are all set.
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

import nl.brisabex.android.R;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefinePredefinedRangesWidget;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget;
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget;

public final class FragmentRefinePredefinedRangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchRefineSelectionFooterWidget footer;

  @NonNull
  public final SearchRefineSelectionHeaderWidget header;

  /**
   * Found under R.id.refineRangeSelectionBodyWidget; because the field type is
   * SearchRefinePredefinedRangesWidget, a view of another class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SearchRefinePredefinedRangesWidget refineRangeSelectionBodyWidget;

  /**
   * Private, so instances exist only after bind has checked all three children.
   */
  private FragmentRefinePredefinedRangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchRefineSelectionFooterWidget footer,
      @NonNull SearchRefineSelectionHeaderWidget header,
      @NonNull SearchRefinePredefinedRangesWidget refineRangeSelectionBodyWidget) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.refineRangeSelectionBodyWidget = refineRangeSelectionBodyWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefinePredefinedRangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefinePredefinedRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the addView below is the only attachment, and it throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refine_predefined_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefinePredefinedRangesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // footer is checked before header, so if both are missing the footer's id is reported.
      id = R.id.footer;
      SearchRefineSelectionFooterWidget footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      SearchRefineSelectionHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.refineRangeSelectionBodyWidget;
      SearchRefinePredefinedRangesWidget refineRangeSelectionBodyWidget = ViewBindings.findChildViewById(rootView, id);
      if (refineRangeSelectionBodyWidget == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentRefinePredefinedRangesBinding((ConstraintLayout) rootView, footer, header,
          refineRangeSelectionBodyWidget);
    }
    // id still holds the value from the failed lookup, so the message names exactly that child,
    // for example one ending in id/header when only the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
