/*
 * Binds the theme page group layout to typed view fields. inflate builds the view from the
 * ThemeAdResources layout and passes it to bind. bind finds the four required children by id and
 * returns them together with the root, or throws naming the first id not found. Unlike a
 * root-field binding, the root here is only exposed through getRoot.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ThemePageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gotoSearchIndicator;

  @NonNull
  public final TextView themeGroupDescription;

  @NonNull
  public final ImageView themeGroupImageView;

  @NonNull
  public final TextView themeGroupTitle;

  @NonNull
  public static ThemePageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and any layout params from the layout's root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only via the addView below; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(ThemeAdResources.ThemeAdLayouts.theme_page_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ThemePageGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gotoSearchIndicator, @NonNull TextView themeGroupDescription,
      @NonNull ImageView themeGroupImageView, @NonNull TextView themeGroupTitle) {
    this.rootView = rootView;
    this.gotoSearchIndicator = gotoSearchIndicator;
    this.themeGroupDescription = themeGroupDescription;
    this.themeGroupImageView = themeGroupImageView;
    this.themeGroupTitle = themeGroupTitle;
  }

  @NonNull
  public static ThemePageGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break skips the return and reaches the throw, with id naming the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, a missing image view
      // means the title is never searched.
      id = ThemeAdResources.ThemeAdIds.gotoSearchIndicator;
      ImageView gotoSearchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gotoSearchIndicator == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.themeGroupDescription;
      TextView themeGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupDescription == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.themeGroupImageView;
      ImageView themeGroupImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupImageView == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.themeGroupTitle;
      TextView themeGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeGroupTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException rather than the missing-view error.
      return new ThemePageGroupBinding((LinearLayout) rootView, gotoSearchIndicator,
          themeGroupDescription, themeGroupImageView, themeGroupTitle);
    }
    // Converts the recorded id to its resource name, such as the themeGroupTitle entry when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
