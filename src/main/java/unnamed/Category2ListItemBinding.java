/*
 * Holds typed references to the views of one list-item layout whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind looks up each child by id and returns a binding over all of
 * them, or throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Category2ListItemBinding implements ViewBinding {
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

  private Category2ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull LinearLayout outerLayout,
      @NonNull TextView parentName) {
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
  public static Category2ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Category2ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters for it without
    // attaching. Attaching happens just below, and only on request, so a true flag with a null
    // parent throws there.
    View root = inflater.inflate(com.evtetec.android.feature.textinput.R.layout.category_2_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Category2ListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id naming
    // the lookup that returned null.
    missingId: {
      id = com.evtetec.android.feature.textinput.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.evtetec.android.feature.textinput.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // outerLayout is the root itself rather than a looked-up child, so it needs no null check. A
      // root of any other type makes this cast throw.
      LinearLayout outerLayout = (LinearLayout) rootView;

      id = com.evtetec.android.feature.textinput.R.id.parentName;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      return new Category2ListItemBinding((LinearLayout) rootView, checked, icon, name, outerLayout,
          parentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks only the icon child fails here with the full resource name
    // of the icon id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
