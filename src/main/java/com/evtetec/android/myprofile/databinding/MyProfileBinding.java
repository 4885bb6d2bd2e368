/*
 * Binds the my_profile layout, whose FrameLayout root holds nineteen required child views of mixed
 * types, from buttons and text fields to Compose hosts, a swipe-to-refresh container and a scroll
 * view. Either inflate overload builds the tree and hands it to bind, which looks up each child by
 * id exactly once, in a fixed order, and stores it in a public final field. Callers then reach the
 * children through these fields without further lookups, and a layout missing any of them cannot
 * be bound at all.
 */
package com.evtetec.android.myprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.myprofile.R;

public final class MyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton deleteAccount;

  @NonNull
  public final MaterialButton deleteProfileImage;

  @NonNull
  public final ComposeView dialog;

  @NonNull
  public final MaxWidthLinearLayout maxWidthLinearLayout;

  @NonNull
  public final MaterialButton multiSelectFromGallery;

  @NonNull
  public final TextView nameField;

  @NonNull
  public final ComposeView ndfcDeclaration;

  @NonNull
  public final TextView phoneField;

  @NonNull
  public final TextView postcodeDescription;

  @NonNull
  public final TextView postcodeField;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView userProfilePicture;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * Parameters arrive in the same order bind finds them; several share the TextView,
   * MaterialButton or ComposeView type, so swapping two of them would still compile and silently
   * wire the wrong widget to a field.
   */
  private MyProfileBinding(@NonNull FrameLayout rootView, @NonNull Space bottomSpace,
      @NonNull MaterialButton deleteAccount, @NonNull MaterialButton deleteProfileImage,
      @NonNull ComposeView dialog, @NonNull MaxWidthLinearLayout maxWidthLinearLayout,
      @NonNull MaterialButton multiSelectFromGallery, @NonNull TextView nameField,
      @NonNull ComposeView ndfcDeclaration, @NonNull TextView phoneField,
      @NonNull TextView postcodeDescription, @NonNull TextView postcodeField,
      @NonNull ScrollView scrollView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull ImageView userProfilePicture, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.deleteAccount = deleteAccount;
    this.deleteProfileImage = deleteProfileImage;
    this.dialog = dialog;
    this.maxWidthLinearLayout = maxWidthLinearLayout;
    this.multiSelectFromGallery = multiSelectFromGallery;
    this.nameField = nameField;
    this.ndfcDeclaration = ndfcDeclaration;
    this.phoneField = phoneField;
    this.postcodeDescription = postcodeDescription;
    this.postcodeField = postcodeField;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.userProfilePicture = userProfilePicture;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens in the next step, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_profile, parent, false);
    if (attachToParent) {
      // addView attaches the root using the layout params computed during inflation against this
      // same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      // The lookup searches below rootView and returns null when no descendant has this id; if the
      // view with this id is of a different class, the implied cast on assignment throws
      // ClassCastException instead.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      MaterialButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.deleteProfileImage;
      MaterialButton deleteProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileImage == null) {
        break missingId;
      }

      id = R.id.dialog;
      ComposeView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.maxWidthLinearLayout;
      MaxWidthLinearLayout maxWidthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxWidthLinearLayout == null) {
        break missingId;
      }

      id = R.id.multiSelectFromGallery;
      MaterialButton multiSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextView nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.ndfcDeclaration;
      ComposeView ndfcDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (ndfcDeclaration == null) {
        break missingId;
      }

      id = R.id.phoneField;
      TextView phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.postcodeDescription;
      TextView postcodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (postcodeDescription == null) {
        break missingId;
      }

      id = R.id.postcodeField;
      TextView postcodeField = ViewBindings.findChildViewById(rootView, id);
      if (postcodeField == null) {
        break missingId;
      }

      // Every later lookup still searches from rootView, not from the views already found, so
      // nesting inside the scroll view or swipe container does not change how children are
      // located.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.userProfilePicture;
      ImageView userProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicture == null) {
        break missingId;
      }

      // The order of these checks decides the reported id: with both deleteAccount and phoneField
      // absent, deleteAccount is checked first, so the message names deleteAccount.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the root passed to
      // bind to be the FrameLayout itself, not one of its children.
      return new MyProfileBinding((FrameLayout) rootView, bottomSpace, deleteAccount,
          deleteProfileImage, dialog, maxWidthLinearLayout, multiSelectFromGallery, nameField,
          ndfcDeclaration, phoneField, postcodeDescription, postcodeField, scrollView,
          swipeContainer, textView2, textView3, textView4, textView5, userProfilePicture, view);
    }
    // id still holds the last value assigned before the break, which is the first missing child,
    // and getResourceName renders it as a name like package:id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
