/*
 * Binds the expired_vip_footer layout, rooted in a LinearLayout, to a category icon, two category
 * text lines, a section heading and a section layout. inflate creates the tree detached, attaches
 * it to parent only on request, then passes the new root to bind. bind resolves five child ids one
 * after another; the first absent id ends the search with a NullPointerException naming it. The
 * public fields are assigned once in the constructor and never change.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ExpiredVipFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipCategoryIcon;

  @NonNull
  public final TextView vipCategoryL1;

  @NonNull
  public final TextView vipCategoryL2;

  @NonNull
  public final TextView vipCategorySectionHead;

  @NonNull
  public final LinearLayout vipCategorySectionLayout;

  private ExpiredVipFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vipCategoryIcon, @NonNull TextView vipCategoryL1,
      @NonNull TextView vipCategoryL2, @NonNull TextView vipCategorySectionHead,
      @NonNull LinearLayout vipCategorySectionLayout) {
    this.rootView = rootView;
    this.vipCategoryIcon = vipCategoryIcon;
    this.vipCategoryL1 = vipCategoryL1;
    this.vipCategoryL2 = vipCategoryL2;
    this.vipCategorySectionHead = vipCategorySectionHead;
    this.vipCategorySectionLayout = vipCategorySectionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredVipFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredVipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.expired_vip_footer, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredVipFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.vipCategoryIcon;
      ImageView vipCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipCategoryIcon == null) {
        break missingId;
      }

      id = R.id.vipCategoryL1;
      TextView vipCategoryL1 = ViewBindings.findChildViewById(rootView, id);
      if (vipCategoryL1 == null) {
        break missingId;
      }

      id = R.id.vipCategoryL2;
      TextView vipCategoryL2 = ViewBindings.findChildViewById(rootView, id);
      if (vipCategoryL2 == null) {
        break missingId;
      }

      id = R.id.vipCategorySectionHead;
      TextView vipCategorySectionHead = ViewBindings.findChildViewById(rootView, id);
      if (vipCategorySectionHead == null) {
        break missingId;
      }

      // vipCategorySectionLayout is a LinearLayout inside the root, not the root itself, so it is
      // searched for like the others.
      id = R.id.vipCategorySectionLayout;
      LinearLayout vipCategorySectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCategorySectionLayout == null) {
        break missingId;
      }

      // The root cast runs only after all five views are found. A wrong root type then throws
      // ClassCastException rather than the missing-view error.
      return new ExpiredVipFooterBinding((LinearLayout) rootView, vipCategoryIcon, vipCategoryL1,
          vipCategoryL2, vipCategorySectionHead, vipCategorySectionLayout);
    }
    // Only one id is reported. If vipCategoryL1 and vipCategoryL2 are both absent, only
    // vipCategoryL1 appears, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
