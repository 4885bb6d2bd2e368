/*
 * Binds the sponsored page element layout, a FrameLayout root that holds every kind of element
 * view at once: title, body, image in a card, quote, block, footer, numbered list, spacer and a
 * video container. bind looks up each required child by id in a fixed order and fails on the first
 * one that is absent. The video container's view is then passed to
 * SponsoredPageElementVideoContainerBinding.bind, so its own children are checked too. The result
 * exposes each view as a field, with the nested binding in place of the raw container view.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageElementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout sponsoredElementBlock;

  @NonNull
  public final TextView sponsoredElementBody;

  @NonNull
  public final LinearLayout sponsoredElementFooter;

  @NonNull
  public final ImageViewWithAspectRatio sponsoredElementImage;

  @NonNull
  public final MaterialCardView sponsoredElementImageContainer;

  @NonNull
  public final RecyclerView sponsoredElementNumberedList;

  @NonNull
  public final LinearLayout sponsoredElementQuote;

  @NonNull
  public final View sponsoredElementSpace;

  @NonNull
  public final TextView sponsoredElementTitle;

  /**
   * A nested binding rather than a plain View; its getRoot() is the container card found in bind.
   */
  @NonNull
  public final SponsoredPageElementVideoContainerBinding sponsoredElementVideoContainer;

  /**
   * The same object as rootView, cast from it in bind rather than found by a lookup.
   */
  @NonNull
  public final FrameLayout sponsoredPageElement;

  private SponsoredPageElementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout sponsoredElementBlock, @NonNull TextView sponsoredElementBody,
      @NonNull LinearLayout sponsoredElementFooter,
      @NonNull ImageViewWithAspectRatio sponsoredElementImage,
      @NonNull MaterialCardView sponsoredElementImageContainer,
      @NonNull RecyclerView sponsoredElementNumberedList,
      @NonNull LinearLayout sponsoredElementQuote, @NonNull View sponsoredElementSpace,
      @NonNull TextView sponsoredElementTitle,
      @NonNull SponsoredPageElementVideoContainerBinding sponsoredElementVideoContainer,
      @NonNull FrameLayout sponsoredPageElement) {
    this.rootView = rootView;
    this.sponsoredElementBlock = sponsoredElementBlock;
    this.sponsoredElementBody = sponsoredElementBody;
    this.sponsoredElementFooter = sponsoredElementFooter;
    this.sponsoredElementImage = sponsoredElementImage;
    this.sponsoredElementImageContainer = sponsoredElementImageContainer;
    this.sponsoredElementNumberedList = sponsoredElementNumberedList;
    this.sponsoredElementQuote = sponsoredElementQuote;
    this.sponsoredElementSpace = sponsoredElementSpace;
    this.sponsoredElementTitle = sponsoredElementTitle;
    this.sponsoredElementVideoContainer = sponsoredElementVideoContainer;
    this.sponsoredPageElement = sponsoredPageElement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredPageElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredPageElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps a single path into bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.sponsored_page_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredPageElementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this label with id set to the missing view, so the
    // exception below names the first absent child in this order. For example, a layout that lacks
    // both body and title reports the body.
    missingId: {
      id = R.id.sponsoredElementBlock;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; a match of another class fails the assignment with
      // ClassCastException.
      LinearLayout sponsoredElementBlock = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementBlock == null) {
        break missingId;
      }

      id = R.id.sponsoredElementBody;
      TextView sponsoredElementBody = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementBody == null) {
        break missingId;
      }

      id = R.id.sponsoredElementFooter;
      LinearLayout sponsoredElementFooter = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementFooter == null) {
        break missingId;
      }

      id = R.id.sponsoredElementImage;
      ImageViewWithAspectRatio sponsoredElementImage = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementImage == null) {
        break missingId;
      }

      id = R.id.sponsoredElementImageContainer;
      MaterialCardView sponsoredElementImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementImageContainer == null) {
        break missingId;
      }

      id = R.id.sponsoredElementNumberedList;
      RecyclerView sponsoredElementNumberedList = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementNumberedList == null) {
        break missingId;
      }

      id = R.id.sponsoredElementQuote;
      LinearLayout sponsoredElementQuote = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementQuote == null) {
        break missingId;
      }

      id = R.id.sponsoredElementSpace;
      // Only presence is checked; the spacer is kept as a plain View.
      View sponsoredElementSpace = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementSpace == null) {
        break missingId;
      }

      id = R.id.sponsoredElementTitle;
      TextView sponsoredElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementTitle == null) {
        break missingId;
      }

      id = R.id.sponsoredElementVideoContainer;
      // Found as a plain View first so that it can be handed to the nested bind.
      View sponsoredElementVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredElementVideoContainer == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a missing video child, such as the
      // progress bar, even after every outer lookup has succeeded.
      SponsoredPageElementVideoContainerBinding binding__sponsoredElementVideoContainer = SponsoredPageElementVideoContainerBinding.bind(sponsoredElementVideoContainer);

      // A root that is not a FrameLayout throws ClassCastException here, before the constructor
      // runs.
      FrameLayout sponsoredPageElement = (FrameLayout) rootView;

      return new SponsoredPageElementBinding((FrameLayout) rootView, sponsoredElementBlock,
          sponsoredElementBody, sponsoredElementFooter, sponsoredElementImage,
          sponsoredElementImageContainer, sponsoredElementNumberedList, sponsoredElementQuote,
          sponsoredElementSpace, sponsoredElementTitle, binding__sponsoredElementVideoContainer,
          sponsoredPageElement);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
