/*
 * Wraps the info modal layout's view tree so callers reach each required child through a typed
 * final field instead of repeated id lookups. Either inflate overload loads the layout and hands
 * its root to bind. bind resolves every id in a fixed order and delegates the two included
 * sections to NdfcInfoModalButtonsBinding.bind and NdfcInfoModalContentViewBinding.bind. It builds
 * the instance only when all of them are found. The fields are set once in the private constructor
 * and never change, so a binding stays tied to the views it was built from.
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

import com.evtetec.android.feature.ndfc.R;

@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public final class NdfcInfoModalActivityBinding implements ViewBinding {
  // Layout root, cast to LinearLayout in bind and handed out only through getRoot.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout expandViewContainer;

  @NonNull
  public final TextView expandViewContainerTitle;

  @NonNull
  public final ImageView expandViewIcon;

  @NonNull
  public final TextView firstDescriptionParagraph;

  // Holds the nested binding for the included footer section, not the raw view, so its buttons are
  // reached as footerButtons.businessSellerButton and footerButtons.privateSellerButton.
  @NonNull
  public final NdfcInfoModalButtonsBinding footerButtons;

  // Nested binding for the included header section, giving typed access to its title, description
  // and image views.
  @NonNull
  public final NdfcInfoModalContentViewBinding headerWidget;

  @NonNull
  public final TextView readMoreLinkTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondDescriptionParagraph;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final View topDivider;

  private NdfcInfoModalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView closeButton, @NonNull LinearLayout content,
      @NonNull FrameLayout expandViewContainer, @NonNull TextView expandViewContainerTitle,
      @NonNull ImageView expandViewIcon, @NonNull TextView firstDescriptionParagraph,
      @NonNull NdfcInfoModalButtonsBinding footerButtons,
      @NonNull NdfcInfoModalContentViewBinding headerWidget,
      @NonNull TextView readMoreLinkTextView, @NonNull ScrollView scrollView,
      @NonNull TextView secondDescriptionParagraph, @NonNull TextView titleBarText,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.content = content;
    this.expandViewContainer = expandViewContainer;
    this.expandViewContainerTitle = expandViewContainerTitle;
    this.expandViewIcon = expandViewIcon;
    this.firstDescriptionParagraph = firstDescriptionParagraph;
    this.footerButtons = footerButtons;
    this.headerWidget = headerWidget;
    this.readMoreLinkTextView = readMoreLinkTextView;
    this.scrollView = scrollView;
    this.secondDescriptionParagraph = secondDescriptionParagraph;
    this.titleBarText = titleBarText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NdfcInfoModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdfcInfoModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, but it
    // returns the layout's own root rather than parent, which is what bind needs. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ndfc_info_modal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdfcInfoModalActivityBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Every lookup writes its id first and breaks out of this labelled block on the first null, so
    // later ids are never checked and id names exactly the view that was missing.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandViewContainer;
      FrameLayout expandViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandViewContainer == null) {
        break missingId;
      }

      id = R.id.expandViewContainerTitle;
      TextView expandViewContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandViewContainerTitle == null) {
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

      id = R.id.footerButtons;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // below then checks that layout's own children and throws its own NullPointerException if
      // one of them is missing, before any later id here is tried.
      View footerButtons = ViewBindings.findChildViewById(rootView, id);
      if (footerButtons == null) {
        break missingId;
      }
      NdfcInfoModalButtonsBinding binding_footerButtons = NdfcInfoModalButtonsBinding.bind(footerButtons);

      id = R.id.headerWidget;
      View headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }
      NdfcInfoModalContentViewBinding binding_headerWidget = NdfcInfoModalContentViewBinding.bind(headerWidget);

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

      id = R.id.titleBarText;
      TextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // fails here with ClassCastException, after all the child lookups have succeeded.
      return new NdfcInfoModalActivityBinding((LinearLayout) rootView, bottomDivider, closeButton,
          content, expandViewContainer, expandViewContainerTitle, expandViewIcon,
          firstDescriptionParagraph, binding_footerButtons, binding_headerWidget,
          readMoreLinkTextView, scrollView, secondDescriptionParagraph, titleBarText, topDivider);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; for example, a
    // missing close button yields a message ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
