/*
 * Gives typed access to the views of the clickout_fab layout. The inflate overloads create the
 * view tree and hand it to bind, which collects each required child by id and wraps them with the
 * root in one immutable holder. The root is also exposed as clickoutFAB, so getRoot and that field
 * return the same FrameLayout. bind stops at the first id it cannot find and throws an exception
 * that names it.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ClickoutFabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout clickoutFAB;

  @NonNull
  public final FrameLayout clickoutFABButton;

  @NonNull
  public final View ctaGradientView;

  @NonNull
  public final TextView url;

  private ClickoutFabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clickoutFAB,
      @NonNull FrameLayout clickoutFABButton, @NonNull View ctaGradientView,
      @NonNull TextView url) {
    this.rootView = rootView;
    this.clickoutFAB = clickoutFAB;
    this.clickoutFABButton = clickoutFABButton;
    this.ctaGradientView = ctaGradientView;
    this.url = url;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickoutFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickoutFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach the view and parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.clickout_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickoutFabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout clickoutFAB = (FrameLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found, which the code after the block reports.
      id = R.id.clickoutFABButton;
      FrameLayout clickoutFABButton = ViewBindings.findChildViewById(rootView, id);
      if (clickoutFABButton == null) {
        break missingId;
      }

      id = R.id.ctaGradientView;
      View ctaGradientView = ViewBindings.findChildViewById(rootView, id);
      if (ctaGradientView == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      return new ClickoutFabBinding((FrameLayout) rootView, clickoutFAB, clickoutFABButton,
          ctaGradientView, url);
    }
    // Reached only by a break. For example, a layout without the url view yields a message ending
    // in the resource name of R.id.url, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
