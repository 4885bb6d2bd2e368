/*
 * Gives typed access to a row layout whose LinearLayout root holds four square buttons. Each
 * button is a child view that bind finds by id and then passes to
 * HomepageButtonSquareLayoutBinding.bind, so each field is a nested binding rather than a view.
 * Inflating and binding work as in the other bindings, but a failure can come from either level: a
 * missing button id here, or a missing part inside one of the buttons.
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

import nl.brisabex.android.R;

public final class HomepageButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, exposed under its own name.
   */
  @NonNull
  public final LinearLayout homepageV5Buttons;

  @NonNull
  public final HomepageButtonSquareLayoutBinding hpFabChat;

  @NonNull
  public final HomepageButtonSquareLayoutBinding hpFabMyMp;

  @NonNull
  public final HomepageButtonSquareLayoutBinding hpFabNotifications;

  @NonNull
  public final HomepageButtonSquareLayoutBinding hpFabSyi;

  private HomepageButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homepageV5Buttons, @NonNull HomepageButtonSquareLayoutBinding hpFabChat,
      @NonNull HomepageButtonSquareLayoutBinding hpFabMyMp,
      @NonNull HomepageButtonSquareLayoutBinding hpFabNotifications,
      @NonNull HomepageButtonSquareLayoutBinding hpFabSyi) {
    this.rootView = rootView;
    this.homepageV5Buttons = homepageV5Buttons;
    this.hpFabChat = hpFabChat;
    this.hpFabMyMp = hpFabMyMp;
    this.hpFabNotifications = hpFabNotifications;
    this.hpFabSyi = hpFabSyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageButtonsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast happens before any id is assigned. A root that is not a LinearLayout throws
      // ClassCastException, so it never reaches the error path that reads id.
      LinearLayout homepageV5Buttons = (LinearLayout) rootView;

      id = R.id.hpFabChat;
      View hpFabChat = ViewBindings.findChildViewById(rootView, id);
      if (hpFabChat == null) {
        break missingId;
      }
      // The nested bind throws its own exception if this button lacks its badge, icon or text, and
      // that exception propagates unchanged. For example, a chat button without an icon produces a
      // message naming hpButtonIcon, not hpFabChat.
      HomepageButtonSquareLayoutBinding binding_hpFabChat = HomepageButtonSquareLayoutBinding.bind(hpFabChat);

      id = R.id.hpFabMyMp;
      View hpFabMyMp = ViewBindings.findChildViewById(rootView, id);
      if (hpFabMyMp == null) {
        break missingId;
      }
      HomepageButtonSquareLayoutBinding binding_hpFabMyMp = HomepageButtonSquareLayoutBinding.bind(hpFabMyMp);

      id = R.id.hpFabNotifications;
      View hpFabNotifications = ViewBindings.findChildViewById(rootView, id);
      if (hpFabNotifications == null) {
        break missingId;
      }
      HomepageButtonSquareLayoutBinding binding_hpFabNotifications = HomepageButtonSquareLayoutBinding.bind(hpFabNotifications);

      id = R.id.hpFabSyi;
      View hpFabSyi = ViewBindings.findChildViewById(rootView, id);
      if (hpFabSyi == null) {
        break missingId;
      }
      HomepageButtonSquareLayoutBinding binding_hpFabSyi = HomepageButtonSquareLayoutBinding.bind(hpFabSyi);

      // homepageV5Buttons and rootView refer to the same view, so the root appears twice in the
      // constructor call.
      return new HomepageButtonsBinding((LinearLayout) rootView, homepageV5Buttons,
          binding_hpFabChat, binding_hpFabMyMp, binding_hpFabNotifications, binding_hpFabSyi);
    }
    // Only a missing button view reaches this point. Failures inside a button have already thrown
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
