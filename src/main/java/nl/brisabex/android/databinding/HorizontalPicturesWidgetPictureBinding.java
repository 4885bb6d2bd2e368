/*
 * Wraps the inflated horizontal_pictures_widget_picture layout, a FrameLayout root holding one
 * ImageView, so callers can reach the picture without repeated lookups. Both inflate overloads end
 * in bind, which finds the child by id and either builds the wrapper or throws an exception naming
 * the missing id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class HorizontalPicturesWidgetPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView picture;

  private HorizontalPicturesWidgetPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalPicturesWidgetPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalPicturesWidgetPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params to the root
    // without attaching it. Attaching is done separately below, and only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.horizontal_pictures_widget_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalPicturesWidgetPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new HorizontalPicturesWidgetPictureBinding((FrameLayout) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
