/*
 * Binds the border_activity layout by inflating it and finding the content frame and the toolbar
 * by ID, then holds them with the DrawerLayout root. Both inflate paths end in bind, which casts
 * the root to DrawerLayout and throws if a required child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;
import com.evtetec.android.feature.textinput.Resources2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BorderActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BorderFrameLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static BorderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the view is built without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = layoutInflater.inflate(Resources2.Layouts.border_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BorderActivityBinding(@NonNull DrawerLayout rootView, @NonNull BorderFrameLayout contentFrame,
                                @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BorderActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a failed lookup leaves the block with that view's ID.
    // For example, if the frame is found but the toolbar is not, the message names the toolbar
    // resource.
    missingId: {
      id = Resources2.Ids.content_frame;
      BorderFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = Resources2.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BorderActivityBinding((DrawerLayout) rootView, contentFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
