/*
 * Typed access to the views of the bottom bar layout, which has a frame as its root, a button bar,
 * rich-text toggle boxes and an OK text. Both inflate overloads end in bind, which looks up each
 * required child by id and fails on the first one that is missing. Callers keep the binding and
 * use getRoot to put the bar on screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import nl.brisabex.android.R;

public final class NewSyiBottomBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox boldButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatCheckBox italicsButton;

  /**
   * The same view as the root; the layout's outer frame carries this id.
   */
  @NonNull
  public final FrameLayout newSyiBottomBar;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout richEditButtons;

  @NonNull
  public final AppCompatCheckBox underlineButton;

  private NewSyiBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox boldButton, @NonNull LinearLayout buttonBar,
      @NonNull AppCompatCheckBox italicsButton, @NonNull FrameLayout newSyiBottomBar,
      @NonNull TextView okButton, @NonNull LinearLayout richEditButtons,
      @NonNull AppCompatCheckBox underlineButton) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.buttonBar = buttonBar;
    this.italicsButton = italicsButton;
    this.newSyiBottomBar = newSyiBottomBar;
    this.okButton = okButton;
    this.richEditButtons = richEditButtons;
    this.underlineButton = underlineButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the call returns the layout's own root and not the parent;
    // the root is added by hand afterwards when asked.
    View root = inflater.inflate(R.layout.new_syi_activity_bottom_bar, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block early carries the id of the first missing
    // view to the error below.
    missingId: {
      id = R.id.boldButton;
      AppCompatCheckBox boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.italicsButton;
      AppCompatCheckBox italicsButton = ViewBindings.findChildViewById(rootView, id);
      if (italicsButton == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view; a root that is not a FrameLayout
      // throws a ClassCastException.
      FrameLayout newSyiBottomBar = (FrameLayout) rootView;

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.richEditButtons;
      LinearLayout richEditButtons = ViewBindings.findChildViewById(rootView, id);
      if (richEditButtons == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      AppCompatCheckBox underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      return new NewSyiBottomBarBinding((FrameLayout) rootView, boldButton, buttonBar,
          italicsButton, newSyiBottomBar, okButton, richEditButtons, underlineButton);
    }
    // Turns the numeric id into its resource name so the message says which view was missing in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
