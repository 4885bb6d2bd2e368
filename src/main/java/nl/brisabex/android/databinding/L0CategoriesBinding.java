/*
 * Gives typed access to a LinearLayout-rooted layout holding a FrameLayout, a TextView and a
 * ListView. inflate builds the tree and hands it to bind, which resolves each child by id before
 * any instance exists, so all public fields are non-null once construction returns.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class L0CategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ListView list;

  private L0CategoriesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout empty,
      @NonNull TextView emptyText, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyText = emptyText;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static L0CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static L0CategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.l0_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static L0CategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Two of the three ids come from the platform's android.R rather than the app's R, so the
      // layout must declare them in the android id namespace for these lookups to succeed.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new L0CategoriesBinding((LinearLayout) rootView, empty, emptyText, list);
    }
    // For the platform ids the resolved name carries the android package, e.g. a missing list
    // reports android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
