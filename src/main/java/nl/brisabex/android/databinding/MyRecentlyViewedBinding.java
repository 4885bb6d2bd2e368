/*
 * Wraps the my_recently_viewed layout, whose FrameLayout root must contain one RecyclerView found
 * by id in bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MyRecentlyViewedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myMpItems;

  private MyRecentlyViewedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myMpItems) {
    this.rootView = rootView;
    this.myMpItems = myMpItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. addView below runs only for a true flag and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_recently_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecentlyViewedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it.
    int id;
    missingId: {
      // The only required child. When it is missing, control breaks to the throw below.
      id = R.id.myMpItems;
      RecyclerView myMpItems = ViewBindings.findChildViewById(rootView, id);
      if (myMpItems == null) {
        break missingId;
      }

      // The cast runs after the lookup; a root that is not a FrameLayout gives ClassCastException.
      return new MyRecentlyViewedBinding((FrameLayout) rootView, myMpItems);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
