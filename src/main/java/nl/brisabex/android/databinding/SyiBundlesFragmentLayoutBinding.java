/*
 * Binds the syi_bundles_fragment_layout layout, whose LinearLayout root is also exposed as
 * syiBundlesLayout. The root holds three TextViews (automaticExtendTitle, bundlesTitle,
 * errorTextView) and a RecyclerView. inflate builds the tree and hands it to bind, which resolves
 * the four children in a fixed order and stops at the first absent one. It then wraps them with
 * the root in an instance whose fields are final. Callers read the public fields and getRoot; no
 * view is looked up again after construction.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SyiBundlesFragmentLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automaticExtendTitle;

  @NonNull
  public final TextView bundlesTitle;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout syiBundlesLayout;

  private SyiBundlesFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView automaticExtendTitle, @NonNull TextView bundlesTitle,
      @NonNull TextView errorTextView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout syiBundlesLayout) {
    this.rootView = rootView;
    this.automaticExtendTitle = automaticExtendTitle;
    this.bundlesTitle = bundlesTitle;
    this.errorTextView = errorTextView;
    this.recyclerView = recyclerView;
    this.syiBundlesLayout = syiBundlesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiBundlesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiBundlesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syi_bundles_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiBundlesFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Four lookups come before the root cast. For a layout that lacks only recyclerView, the
      // first three succeed and id ends as R.id.recyclerView, so the exception names that view.
      id = R.id.automaticExtendTitle;
      TextView automaticExtendTitle = ViewBindings.findChildViewById(rootView, id);
      if (automaticExtendTitle == null) {
        break missingId;
      }

      id = R.id.bundlesTitle;
      TextView bundlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bundlesTitle == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // syiBundlesLayout and rootView are the same object. The root is cast twice, here and again
      // in the constructor call, so getRoot() and syiBundlesLayout return the same view.
      LinearLayout syiBundlesLayout = (LinearLayout) rootView;

      return new SyiBundlesFragmentLayoutBinding((LinearLayout) rootView, automaticExtendTitle,
          bundlesTitle, errorTextView, recyclerView, syiBundlesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
