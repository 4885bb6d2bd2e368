/*
 * Binds a LinearLayout row layout that contains a single required text view. Either inflate
 * overload inflates the layout and hands the root to bind, which finds the text view by id and
 * throws, naming the id, if it is missing. The root is exposed twice, through getRoot and through
 * the row field.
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

import nl.brisabex.android.R;

public final class AdSearchResultListItemPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadMoreText;

  /**
   * Same object as rootView, because bind assigns the root itself rather than searching for it.
   */
  @NonNull
  public final LinearLayout row;

  private AdSearchResultListItemPendingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadMoreText, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.loadMoreText = loadMoreText;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSearchResultListItemPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultListItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attaching waits for the check below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_search_result_list_item_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultListItemPendingBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // Only loadMoreText is searched, so it is the only id this path can report.
    missingId: {
      id = R.id.loadMoreText;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      // The root is reused as row without a lookup. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout row = (LinearLayout) rootView;

      return new AdSearchResultListItemPendingBinding((LinearLayout) rootView, loadMoreText, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
