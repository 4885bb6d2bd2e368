/*
 * Binds the block from R.layout.vip_category_block, whose views are placed straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's content
 * to the parent and then binds against that parent, so getRoot returns the parent. bind fetches
 * the icon, two text lines, the section head and the section layout, and throws if any of them is
 * missing.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipCategoryBlockBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, this is the caller's parent, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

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

  private VipCategoryBlockBinding(@NonNull View rootView, @NonNull ImageView vipCategoryIcon,
      @NonNull TextView vipCategoryL1, @NonNull TextView vipCategoryL2,
      @NonNull TextView vipCategorySectionHead, @NonNull LinearLayout vipCategorySectionLayout) {
    this.rootView = rootView;
    this.vipCategoryIcon = vipCategoryIcon;
    this.vipCategoryL1 = vipCategoryL1;
    this.vipCategoryL2 = vipCategoryL2;
    this.vipCategorySectionHead = vipCategorySectionHead;
    this.vipCategorySectionLayout = vipCategorySectionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's views need a container to be added to and to be
    // searched from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become children of parent
    // and no separate root is kept.
    inflater.inflate(R.layout.vip_category_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipCategoryBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so if both vipCategoryL1 and
    // vipCategoryL2 are missing, only vipCategoryL1 is named in the exception.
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

      // Searched for below rootView like the other children, since the root here is the caller's
      // view and not this section layout.
      id = R.id.vipCategorySectionLayout;
      LinearLayout vipCategorySectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipCategorySectionLayout == null) {
        break missingId;
      }

      return new VipCategoryBlockBinding(rootView, vipCategoryIcon, vipCategoryL1, vipCategoryL2,
          vipCategorySectionHead, vipCategorySectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
