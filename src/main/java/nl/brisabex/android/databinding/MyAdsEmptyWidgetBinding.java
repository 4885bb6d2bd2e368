/*
 * Binds the my_ads_empty_widget layout, a LinearLayout root holding one MaterialButton, to typed
 * fields; inflate creates the views and hands them to bind, which fails unless the button is
 * present.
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

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class MyAdsEmptyWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  private MyAdsEmptyWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdsEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdsEmptyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by the addView below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_ads_empty_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdsEmptyWidgetBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches the root's descendants, so the button must sit below the root
      // rather than be the root itself.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast only after the button is found, and a root of another type throws
      // ClassCastException.
      return new MyAdsEmptyWidgetBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
