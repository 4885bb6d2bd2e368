/*
 * Holds typed references into the svip_active_features_block layout: a FrameLayout root that also
 * serves as activeFeaturesBlock, and a TextView child named activeFeatures. Callers either inflate
 * the layout, which then goes through bind, or call bind on a view they already have. Both paths
 * end in the private constructor, so every instance carries views that bind has already checked.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SvipActiveFeaturesBlockBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeFeatures;

  @NonNull
  public final FrameLayout activeFeaturesBlock;

  private SvipActiveFeaturesBlockBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeFeatures, @NonNull FrameLayout activeFeaturesBlock) {
    this.rootView = rootView;
    this.activeFeatures = activeFeatures;
    this.activeFeaturesBlock = activeFeaturesBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipActiveFeaturesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipActiveFeaturesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in for inflation, but the root is attached only by addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.svip_active_features_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipActiveFeaturesBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.activeFeatures;
      TextView activeFeatures = ViewBindings.findChildViewById(rootView, id);
      if (activeFeatures == null) {
        break missingId;
      }

      // The block is the root itself rather than a looked-up child, so it is taken by casting
      // rootView. A root of another type fails here with ClassCastException, not with the
      // missing-view error.
      FrameLayout activeFeaturesBlock = (FrameLayout) rootView;

      return new SvipActiveFeaturesBlockBinding((FrameLayout) rootView, activeFeatures,
          activeFeaturesBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
