/*
 * Binds the category_2_list_item_copy layout, a LinearLayout row with a check mark image, an icon,
 * a name and a parent name. inflate creates the row detached and attaches it only on request
 * before calling bind. bind looks up four children by id, stops at the first missing one, and
 * exposes the root a second time as outerLayout.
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

public final class Category2ListItemCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final TextView parentName;

  private Category2ListItemCopyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checked, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull LinearLayout outerLayout, @NonNull TextView parentName) {
    this.rootView = rootView;
    this.checked = checked;
    this.icon = icon;
    this.name = name;
    this.outerLayout = outerLayout;
    this.parentName = parentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Category2ListItemCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Category2ListItemCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while attachToRoot false
    // defers adding the view. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.category_2_list_item_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Category2ListItemCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No id lookup here: outerLayout is the root itself, so it and getRoot return the same
      // object. A root that is not a LinearLayout throws ClassCastException before parentName is
      // checked.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = R.id.parentName;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      return new Category2ListItemCopyBinding((LinearLayout) rootView, checked, icon, name,
          outerLayout, parentName);
    }
    // id keeps the last attempted lookup, so if name is missing the message names that id and
    // parentName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
