package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class SearchRefineMultipleSelectionBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final MaterialButton btnApply;

  @NonNull2
  public final View divider;

  @NonNull2
  public final Group groupButton;

  @NonNull2
  public final RecyclerView recyclerView;

  private SearchRefineMultipleSelectionBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 MaterialButton btnApply, @NonNull2 View divider, @NonNull2 Group groupButton,
      @NonNull2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.divider = divider;
    this.groupButton = groupButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static SearchRefineMultipleSelectionBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With no parent, the layout-parameter attributes on the root element of the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SearchRefineMultipleSelectionBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. The parent is only used to build layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(SearchR.layout.fragment_search_refine_multiple_selection, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SearchRefineMultipleSelectionBinding bind(@NonNull2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Views are looked up in field order, so only the first missing id is reported, even if
    // several are absent.
    missingId: {
      id = SearchR.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = SearchR.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = SearchR.id.groupButton;
      Group groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = SearchR.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchRefineMultipleSelectionBinding((ConstraintLayout) rootView, btnApply, divider,
          groupButton, recyclerView);
    }
    // The resource name, not the numeric id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
