/*
 * Binds the category list item layout, rooted in a LinearLayout, to typed references for its icon,
 * two name text views, radio button and inner text layout. The inflate methods create the view
 * tree and pass its root to bind, which resolves each child in a fixed order and throws for the
 * first absent one, so a built instance has no null fields. outerLayout is not looked up as a
 * child: bind takes it from the root itself, so it and getRoot() return the same object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RadioButton categoryRadioButton;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView parentCategoryName;

  @NonNull
  public final LinearLayout textLayout;

  private CategoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryName, @NonNull RadioButton categoryRadioButton,
      @NonNull LinearLayout outerLayout, @NonNull TextView parentCategoryName,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.categoryRadioButton = categoryRadioButton;
    this.outerLayout = outerLayout;
    this.parentCategoryName = parentCategoryName;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item's root instead of the parent;
    // a null parent is only valid while attachToParent is false, since addView below would
    // otherwise be called on null.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the failed lookup; a missing radio button, for example, is reported
    // as "nl.brisabex.android:id/categoryRadioButton" and the two lookups after it are skipped.
    missingId: {
      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryRadioButton;
      RadioButton categoryRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryRadioButton == null) {
        break missingId;
      }

      // The root is the outer layout, and findChildViewById only searches below the root, so a
      // lookup could not return it; the cast is used instead and throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = R.id.parentCategoryName;
      TextView parentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryName == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // rootView and outerLayout are passed as the same LinearLayout instance.
      return new CategoryListItemBinding((LinearLayout) rootView, categoryIcon, categoryName,
          categoryRadioButton, outerLayout, parentCategoryName, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
