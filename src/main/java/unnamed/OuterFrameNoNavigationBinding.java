/*
 * Binds a layout rooted at a DrawerLayout that must contain a content frame and a toolbar. Either
 * inflate overload inflates the no-navigation outer frame layout unattached and passes its root to
 * bind, which looks up both children by id and returns a binding holding them and the cast root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class OuterFrameNoNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  private OuterFrameNoNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuterFrameNoNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuterFrameNoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(OuterFrameResources.OuterFrameLayouts.outer_frame_no_navigation, parent, false);
    // Attaching happens after inflation, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuterFrameNoNavigationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    // Views are looked up in order, content frame then toolbar, so the error names the first one
    // that is missing.
    missingId: {
      id = OuterFrameResources.Id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = OuterFrameResources.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OuterFrameNoNavigationBinding((DrawerLayout) rootView, contentFrame, toolbar);
    }
    // The numeric id is turned into its resource name for the message, and the failure surfaces as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
