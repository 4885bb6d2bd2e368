/*
 * Wraps a layout whose only bound view is its LinearLayout root. Both fields end up pointing to
 * that same object. Both inflate paths finish in bind, which does no child lookup and only casts
 * the root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class VipAdsenseContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsenseLayout;

  private VipAdsenseContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsenseLayout) {
    this.rootView = rootView;
    this.adsenseLayout = adsenseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAdsenseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAdsenseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated LinearLayout and not parent.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.vip_adsense_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAdsenseContainerBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; adsenseLayout is the root view itself. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout adsenseLayout = (LinearLayout) rootView;

    // rootView and adsenseLayout are passed as the same object, so getRoot() and adsenseLayout
    // refer to one view.
    return new VipAdsenseContainerBinding((LinearLayout) rootView, adsenseLayout);
  }
}
