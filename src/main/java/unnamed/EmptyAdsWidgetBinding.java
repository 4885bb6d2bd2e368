/*
 * View binding for the empty-ads widget layout. It inflates the layout, finds the required
 * MaterialButton by id and wraps the LinearLayout root and the button in an immutable holder. Both
 * inflate overloads lead to bind, the one place that checks the child exists and throws when it
 * does not.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyAdsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public static EmptyAdsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAdsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds7.Layout2.my_ads_empty_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAdsWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the break skips the return and falls through to the error path, with id still
    // holding the view that was not found.
    missingId: {
      id = ResourceIds7.Id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new EmptyAdsWidgetBinding((LinearLayout) rootView, button);
    }
    // The resource name lets the exception message say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EmptyAdsWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

}
