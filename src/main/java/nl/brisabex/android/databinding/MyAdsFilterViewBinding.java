/*
 * Exposes the filter bar from my_ads_filter_view: a text input, a clear icon, a sort icon and its
 * divider, under a MaxWidthLinearLayout root. The inflate overloads create the views and pass the
 * root to bind. bind checks for all four children in turn and raises an error naming the first one
 * absent, so a returned binding never has a null view field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

import nl.brisabex.android.R;

public final class MyAdsFilterViewBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final ImageView filterClear;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final View sortButtonDivider;

  private MyAdsFilterViewBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull ImageView filterClear, @NonNull EditText filterInput, @NonNull ImageView sortButton,
      @NonNull View sortButtonDivider) {
    this.rootView = rootView;
    this.filterClear = filterClear;
    this.filterInput = filterInput;
    this.sortButton = sortButton;
    this.sortButtonDivider = sortButtonDivider;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params, and
    // attaching then happens in one place, the addView below.
    View root = inflater.inflate(R.layout.my_ads_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdsFilterViewBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    // Lookups run in the order clear, input, sort button, divider. If both the input and the
    // divider are absent, the error names filterInput because the first break wins.
    missingId: {
      id = R.id.filterClear;
      ImageView filterClear = ViewBindings.findChildViewById(rootView, id);
      if (filterClear == null) {
        break missingId;
      }

      id = R.id.filterInput;
      EditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.sortButton;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sortButtonDivider;
      View sortButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortButtonDivider == null) {
        break missingId;
      }

      // The root must be a MaxWidthLinearLayout, and the cast is checked only here, after every
      // child is found.
      return new MyAdsFilterViewBinding((MaxWidthLinearLayout) rootView, filterClear, filterInput,
          sortButton, sortButtonDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
