/*
 * Wraps the new_syi_activity_bottom_bar layout as typed fields. Both inflate overloads end in
 * bind. bind looks up six children by id and casts the FrameLayout root once, storing it both as
 * rootView and as newSyiBottomBar. The private constructor only stores these references. A missing
 * child throws a NullPointerException naming the first failed id in lookup order.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class NewSyiActivityBottomBarBinding implements ViewBinding {
  /**
   * Same object as newSyiBottomBar; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox boldButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatCheckBox italicsButton;

  /**
   * The root itself, not a descendant, so no lookup can fail for it.
   */
  @NonNull
  public final FrameLayout newSyiBottomBar;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout richEditButtons;

  @NonNull
  public final AppCompatCheckBox underlineButton;

  private NewSyiActivityBottomBarBinding(@NonNull FrameLayout rootView,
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
  public static NewSyiActivityBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiActivityBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.new_syi_activity_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiActivityBottomBarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks here with id holding the missing view's id, so the return below is
    // reached only with all six children found.
    missingId: {
      // Order matters for errors: boldButton is checked first and is reported when several views
      // are missing.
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

      // The cast sits between lookups. A missing boldButton, buttonBar or italicsButton gives the
      // missing-view error before a wrong root type can give ClassCastException; after this point
      // the cast error wins over later missing views.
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

      // The same cast root is passed twice, as rootView and newSyiBottomBar.
      return new NewSyiActivityBottomBarBinding((FrameLayout) rootView, boldButton, buttonBar,
          italicsButton, newSyiBottomBar, okButton, richEditButtons, underlineButton);
    }
    // Only reached through a break; resolves the stored id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
