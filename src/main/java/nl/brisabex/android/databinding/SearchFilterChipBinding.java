/*
 * Binds the inflated search_filter_chip layout to typed fields: a FrameLayout root with three
 * TextViews and two ImageViews, so callers avoid repeated id lookups. Both inflate overloads end
 * in bind, which resolves each child id once, in a fixed order, and either returns a fully
 * populated instance or throws naming the first id it could not find. An instance holds only the
 * references captured at bind time and never looks views up again, so a layout change must be
 * mirrored in the fields, the constructor and bind together.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SearchFilterChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterBadge;

  @NonNull
  public final ImageView filterDropDown;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final TextView filtersActiveBadge;

  private SearchFilterChipBinding(@NonNull FrameLayout rootView, @NonNull TextView filterBadge,
      @NonNull ImageView filterDropDown, @NonNull ImageView filterIcon,
      @NonNull TextView filterValue, @NonNull TextView filtersActiveBadge) {
    this.rootView = rootView;
    this.filterBadge = filterBadge;
    this.filterDropDown = filterDropDown;
    this.filterIcon = filterIcon;
    this.filterValue = filterValue;
    this.filtersActiveBadge = filtersActiveBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container; use
    // the three-argument form when the chip's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent build LayoutParams for the root while attaching
    // stays an explicit step below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterChipBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The labeled block works as a jump target: any failed lookup breaks out to the error path
    // with id still holding the id that failed, e.g. if filterBadge and filterDropDown are found
    // but filterIcon is not, id stays R.id.filterIcon.
    missingId: {
      id = R.id.filterBadge;
      TextView filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.filterDropDown;
      ImageView filterDropDown = ViewBindings.findChildViewById(rootView, id);
      if (filterDropDown == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterValue;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      id = R.id.filtersActiveBadge;
      TextView filtersActiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (filtersActiveBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new SearchFilterChipBinding((FrameLayout) rootView, filterBadge, filterDropDown,
          filterIcon, filterValue, filtersActiveBadge);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
