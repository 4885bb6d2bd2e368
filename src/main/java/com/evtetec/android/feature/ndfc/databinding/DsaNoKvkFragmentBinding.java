/*
 * Binds the dsa_no_kvk_fragment layout to typed fields: a LinearLayout root plus ten views, among
 * them the business and private seller buttons, a close button, an expandable view and two
 * description paragraphs. inflate builds the view hierarchy and hands it to bind. bind looks up
 * each required view by id and throws as soon as one is missing, so every binding it returns has
 * all fields non-null.
 */
package com.evtetec.android.feature.ndfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.ndfc.R;

public final class DsaNoKvkFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton businessSellerButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout expandViewContainer;

  @NonNull
  public final ImageView expandViewIcon;

  @NonNull
  public final TextView firstDescriptionParagraph;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final MaterialButton privateSellerButton;

  @NonNull
  public final TextView readMoreLinkTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondDescriptionParagraph;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private DsaNoKvkFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton businessSellerButton, @NonNull ImageView closeButton,
      @NonNull FrameLayout expandViewContainer, @NonNull ImageView expandViewIcon,
      @NonNull TextView firstDescriptionParagraph, @NonNull FrameLayout navigationBar,
      @NonNull MaterialButton privateSellerButton, @NonNull TextView readMoreLinkTextView,
      @NonNull ScrollView scrollView, @NonNull TextView secondDescriptionParagraph) {
    this.rootView = rootView;
    this.businessSellerButton = businessSellerButton;
    this.closeButton = closeButton;
    this.expandViewContainer = expandViewContainer;
    this.expandViewIcon = expandViewIcon;
    this.firstDescriptionParagraph = firstDescriptionParagraph;
    this.navigationBar = navigationBar;
    this.privateSellerButton = privateSellerButton;
    this.readMoreLinkTextView = readMoreLinkTextView;
    this.scrollView = scrollView;
    this.secondDescriptionParagraph = secondDescriptionParagraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsaNoKvkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsaNoKvkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false here, the parent supplies layout params without receiving the
    // view. The view is added afterwards only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dsa_no_kvk_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsaNoKvkFragmentBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // The labelled block gives every missing view one exit: any break skips the return below and
    // falls through to the error.
    missingId: {
      id = R.id.business_seller_button;
      // findChildViewById searches the views below rootView, not rootView itself. The order of
      // these lookups decides which id is reported when several are missing.
      MaterialButton businessSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (businessSellerButton == null) {
        break missingId;
      }
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.expandViewContainer;
      FrameLayout expandViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandViewContainer == null) {
        break missingId;
      }
      id = R.id.expandViewIcon;
      ImageView expandViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandViewIcon == null) {
        break missingId;
      }
      id = R.id.firstDescriptionParagraph;
      TextView firstDescriptionParagraph = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionParagraph == null) {
        break missingId;
      }
      id = R.id.navigationBar;
      FrameLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      id = R.id.private_seller_button;
      MaterialButton privateSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (privateSellerButton == null) {
        break missingId;
      }
      id = R.id.readMoreLinkTextView;
      TextView readMoreLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLinkTextView == null) {
        break missingId;
      }
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.secondDescriptionParagraph;
      TextView secondDescriptionParagraph = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionParagraph == null) {
        break missingId;
      }
      // Reached only when all ten lookups found their view. rootView must be a LinearLayout, or
      // the cast throws.
      return new DsaNoKvkFragmentBinding((LinearLayout) rootView, businessSellerButton,
          closeButton, expandViewContainer, expandViewIcon, firstDescriptionParagraph,
          navigationBar, privateSellerButton, readMoreLinkTextView, scrollView,
          secondDescriptionParagraph);
    }
    // getResourceName gives the full package:id/name form. A missing close button therefore
    // reports "Missing required view with ID: " followed by the package and id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
