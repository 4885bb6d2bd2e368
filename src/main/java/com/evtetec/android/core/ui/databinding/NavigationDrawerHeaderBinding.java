/*
 * Binds the navigation drawer header layout, giving callers typed fields for its toggle, login,
 * avatar and user text views plus one ComposeView. inflate creates the layout from its resource
 * and hands it to bind. bind, which can also be used on an existing header view, looks up all
 * seven children and fails with an exception naming the first id it cannot find. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dayNightModeToggle;

  @NonNull
  public final TextView loginButton;

  /**
   * A ComposeView hosts Compose UI inside this View layout. It shows content only once something
   * sets it.
   */
  @NonNull
  public final ComposeView ndfcSelfDeclaredProfessionalSeller;

  /**
   * Both avatar views are always bound, whatever the login state. Nothing in this class chooses
   * which one is shown.
   */
  @NonNull
  public final CircleImageView userAvatarLoggedIn;

  @NonNull
  public final ImageView userAvatarLoggedOut;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  private NavigationDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dayNightModeToggle, @NonNull TextView loginButton,
      @NonNull ComposeView ndfcSelfDeclaredProfessionalSeller,
      @NonNull CircleImageView userAvatarLoggedIn, @NonNull ImageView userAvatarLoggedOut,
      @NonNull TextView userEmail, @NonNull TextView userName) {
    this.rootView = rootView;
    this.dayNightModeToggle = dayNightModeToggle;
    this.loginButton = loginButton;
    this.ndfcSelfDeclaredProfessionalSeller = ndfcSelfDeclaredProfessionalSeller;
    this.userAvatarLoggedIn = userAvatarLoggedIn;
    this.userAvatarLoggedOut = userAvatarLoggedOut;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only provides layout params. The single attach happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The children are checked in the order declared below, and id tracks the current one. For
    // example, if loginButton and userName are both absent, loginButton is found missing first and
    // is the only one reported.
    missingId: {
      id = R.id.dayNightModeToggle;
      ImageView dayNightModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (dayNightModeToggle == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.ndfcSelfDeclaredProfessionalSeller;
      ComposeView ndfcSelfDeclaredProfessionalSeller = ViewBindings.findChildViewById(rootView, id);
      if (ndfcSelfDeclaredProfessionalSeller == null) {
        break missingId;
      }

      id = R.id.userAvatarLoggedIn;
      CircleImageView userAvatarLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLoggedIn == null) {
        break missingId;
      }

      id = R.id.userAvatarLoggedOut;
      ImageView userAvatarLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLoggedOut == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. It must be a LinearLayout or a
      // ClassCastException follows.
      return new NavigationDrawerHeaderBinding((LinearLayout) rootView, dayNightModeToggle,
          loginButton, ndfcSelfDeclaredProfessionalSeller, userAvatarLoggedIn, userAvatarLoggedOut,
          userEmail, userName);
    }
    // The name comes back as package:id/entry, so the message reads like "Missing required view
    // with ID: ...:id/loginButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
