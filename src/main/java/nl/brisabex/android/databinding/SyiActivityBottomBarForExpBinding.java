/*
 * Binds the syi_activity_bottom_bar_for_exp layout, whose FrameLayout root holds the LinearLayout
 * expButtonBar and two MaterialButton children, expOkButton and expPreviewButton. Both inflate
 * overloads route through bind. bind resolves the three children in order and either builds the
 * instance through the private constructor or throws, naming the first absent view. The fields are
 * final and set once, so a binding stays tied to the view tree it was created from.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class SyiActivityBottomBarForExpBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout expButtonBar;

  @NonNull
  public final MaterialButton expOkButton;

  @NonNull
  public final MaterialButton expPreviewButton;

  private SyiActivityBottomBarForExpBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout expButtonBar, @NonNull MaterialButton expOkButton,
      @NonNull MaterialButton expPreviewButton) {
    this.rootView = rootView;
    this.expButtonBar = expButtonBar;
    this.expOkButton = expOkButton;
    this.expPreviewButton = expPreviewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiActivityBottomBarForExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiActivityBottomBarForExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syi_activity_bottom_bar_for_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiActivityBottomBarForExpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.expButtonBar;
      LinearLayout expButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (expButtonBar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if expButtonBar is
      // found but expOkButton is not, id still holds R.id.expOkButton when the block is left. The
      // message then names that view, and expPreviewButton is never searched.
      id = R.id.expOkButton;
      MaterialButton expOkButton = ViewBindings.findChildViewById(rootView, id);
      if (expOkButton == null) {
        break missingId;
      }

      id = R.id.expPreviewButton;
      MaterialButton expPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (expPreviewButton == null) {
        break missingId;
      }

      return new SyiActivityBottomBarForExpBinding((FrameLayout) rootView, expButtonBar,
          expOkButton, expPreviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
