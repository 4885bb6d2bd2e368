/*
 * Gives typed access to one square button layout: a FrameLayout root with a badge text view, an
 * icon and a label. Apart from inflating it on its own, HomepageButtonsBinding calls bind on four
 * of its child views. One layout definition therefore backs several buttons, each with its own
 * binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.BadgeTextView;

import nl.brisabex.android.R;

public final class HomepageButtonSquareLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BadgeTextView badge;

  @NonNull
  public final ImageView hpButtonIcon;

  @NonNull
  public final TextView hpButtonText;

  private HomepageButtonSquareLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeTextView badge, @NonNull ImageView hpButtonIcon,
      @NonNull TextView hpButtonText) {
    this.rootView = rootView;
    this.badge = badge;
    this.hpButtonIcon = hpButtonIcon;
    this.hpButtonText = hpButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageButtonSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageButtonSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand only when asked, so a null parent is
    // allowed only together with attachToParent set to false.
    View root = inflater.inflate(R.layout.homepage_button_square_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageButtonSquareLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The badge, icon and text are checked in that order. When this is called from a parent
    // binding, a failure here surfaces as an exception naming this inner id, not the parent's id.
    missingId: {
      id = R.id.badge;
      BadgeTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.hpButtonIcon;
      ImageView hpButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (hpButtonIcon == null) {
        break missingId;
      }

      id = R.id.hpButtonText;
      TextView hpButtonText = ViewBindings.findChildViewById(rootView, id);
      if (hpButtonText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three children
      // have been found.
      return new HomepageButtonSquareLayoutBinding((FrameLayout) rootView, badge, hpButtonIcon,
          hpButtonText);
    }
    // Runs only after a break, with id still holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
