/*
 * Holds the views of the vip_pager layout, whose root is itself a HackyViewPager, so rootView and
 * vipPager always refer to the same object. Both inflate overloads lead into bind, which does the
 * only type check.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.ui.view.HackyViewPager;

import nl.brisabex.android.R;

public final class VipPagerBinding implements ViewBinding {
  @NonNull
  private final HackyViewPager rootView;

  @NonNull
  public final HackyViewPager vipPager;

  private VipPagerBinding(@NonNull HackyViewPager rootView, @NonNull HackyViewPager vipPager) {
    this.rootView = rootView;
    this.vipPager = vipPager;
  }

  @Override
  @NonNull
  public HackyViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false defers
    // attaching so the view is added once, by the check below.
    View root = inflater.inflate(R.layout.vip_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the root cast is the lookup, and a root of another type
    // fails here with ClassCastException.
    HackyViewPager vipPager = (HackyViewPager) rootView;

    return new VipPagerBinding((HackyViewPager) rootView, vipPager);
  }
}
