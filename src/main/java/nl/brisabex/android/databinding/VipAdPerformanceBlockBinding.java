/*
 * Binds a LinearLayout-rooted block of five counters and labels: four TextViewWithSizedDrawable
 * views and one BoostedViewsCounterView. The layout is inflated either detached or into a parent,
 * and in both cases bind receives the inflated root itself. bind finds each child by id in
 * declaration order and throws on the first that is absent, naming it. The private constructor
 * means every holder comes from bind with all fields set.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.core.ui.view.BoostedViewsCounterView;

import nl.brisabex.android.R;

public final class VipAdPerformanceBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithSizedDrawable vipAdFavoritedCount;

  @NonNull
  public final BoostedViewsCounterView vipBoostedViews;

  @NonNull
  public final TextViewWithSizedDrawable vipExpired;

  @NonNull
  public final TextViewWithSizedDrawable vipPlaced;

  @NonNull
  public final TextViewWithSizedDrawable vipViews;

  private VipAdPerformanceBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithSizedDrawable vipAdFavoritedCount,
      @NonNull BoostedViewsCounterView vipBoostedViews,
      @NonNull TextViewWithSizedDrawable vipExpired, @NonNull TextViewWithSizedDrawable vipPlaced,
      @NonNull TextViewWithSizedDrawable vipViews) {
    this.rootView = rootView;
    this.vipAdFavoritedCount = vipAdFavoritedCount;
    this.vipBoostedViews = vipBoostedViews;
    this.vipExpired = vipExpired;
    this.vipPlaced = vipPlaced;
    this.vipViews = vipViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAdPerformanceBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAdPerformanceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, which bind
    // needs. When attachToParent is true, the root is added by hand below.
    View root = inflater.inflate(R.layout.vip_ad_performance_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAdPerformanceBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.vipAdFavoritedCount;
      // findChildViewById is generic, and its result is cast to the declared custom type. If the
      // layout used a different class for this id, ClassCastException would be thrown at this
      // assignment.
      TextViewWithSizedDrawable vipAdFavoritedCount = ViewBindings.findChildViewById(rootView, id);
      if (vipAdFavoritedCount == null) {
        break missingId;
      }

      // id is reassigned before each search, so after a break it holds the id of the view not
      // found. A missing vipBoostedViews, for example, leaves the last three lookups unrun.
      id = R.id.vipBoostedViews;
      BoostedViewsCounterView vipBoostedViews = ViewBindings.findChildViewById(rootView, id);
      if (vipBoostedViews == null) {
        break missingId;
      }

      id = R.id.vipExpired;
      TextViewWithSizedDrawable vipExpired = ViewBindings.findChildViewById(rootView, id);
      if (vipExpired == null) {
        break missingId;
      }

      id = R.id.vipPlaced;
      TextViewWithSizedDrawable vipPlaced = ViewBindings.findChildViewById(rootView, id);
      if (vipPlaced == null) {
        break missingId;
      }

      id = R.id.vipViews;
      TextViewWithSizedDrawable vipViews = ViewBindings.findChildViewById(rootView, id);
      if (vipViews == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout,
      // matching the getRoot() return type.
      return new VipAdPerformanceBlockBinding((LinearLayout) rootView, vipAdFavoritedCount,
          vipBoostedViews, vipExpired, vipPlaced, vipViews);
    }
    // getResourceName converts the int id into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
