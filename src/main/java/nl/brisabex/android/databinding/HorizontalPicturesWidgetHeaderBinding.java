/*
 * Gives typed access to a header layout whose root is itself a single TextView, exposed both
 * through getRoot and through the text field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class HorizontalPicturesWidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind passes the root cast to TextView for both arguments.
   */
  @NonNull
  public final TextView text;

  private HorizontalPicturesWidgetHeaderBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPicturesWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPicturesWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.horizontal_pictures_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPicturesWidgetHeaderBinding bind(@NonNull View rootView) {
    // This check is needed because a cast of null succeeds; without it, both fields would be set
    // to null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before the constructor runs.
    TextView text = (TextView) rootView;

    return new HorizontalPicturesWidgetHeaderBinding((TextView) rootView, text);
  }
}
