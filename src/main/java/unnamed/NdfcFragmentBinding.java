/*
 * Binds the views of the NDFC fragment layout so callers reach them as typed, non-null fields.
 * Callers either use inflate, which inflates the layout and then binds its root, or call bind on a
 * root they already have. bind resolves sixteen required children by id in a fixed order and stops
 * at the first one missing. It then throws a NullPointerException that names that id's resource.
 * The footer is an included layout and is exposed as its own nested binding rather than as a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.feature.ndfc.NdfcResourceIds;

public final class NdfcFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextViewWithSizedDrawable closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final FrameLayout expandViewContainer;

  @NonNull
  public final TextView expandViewContainerTitle;

  @NonNull
  public final ImageView expandViewIcon;

  @NonNull
  public final TextView firstDescriptionParagraph;

  /**
   * Nested binding for the included footer; the footer's own views are reached through it.
   */
  @NonNull
  public final com.evtetec.android.feature.ndfc.databinding.NdfcInfoModalButtonsBinding footerButtons;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final TextView readMoreLinkTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondDescriptionParagraph;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topDivider;

  @NonNull
  public static NdfcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NdfcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so when attachToParent is
    // true, bind runs on a root that is already in the parent. In that case parent must be
    // non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(NdfcResourceIds.LayoutIds.dsa_flow_ndfc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private NdfcFragmentBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull TextViewWithSizedDrawable closeButton, @NonNull LinearLayout content,
      @NonNull TextView descriptionTextView, @NonNull TextView disclaimerText,
      @NonNull FrameLayout expandViewContainer, @NonNull TextView expandViewContainerTitle,
      @NonNull ImageView expandViewIcon, @NonNull TextView firstDescriptionParagraph,
      @NonNull com.evtetec.android.feature.ndfc.databinding.NdfcInfoModalButtonsBinding footerButtons, @NonNull FrameLayout navigationBar,
      @NonNull TextView readMoreLinkTextView, @NonNull ScrollView scrollView,
      @NonNull TextView secondDescriptionParagraph, @NonNull TextView titleTextView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.content = content;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerText = disclaimerText;
    this.expandViewContainer = expandViewContainer;
    this.expandViewContainerTitle = expandViewContainerTitle;
    this.expandViewIcon = expandViewIcon;
    this.firstDescriptionParagraph = firstDescriptionParagraph;
    this.footerButtons = footerButtons;
    this.navigationBar = navigationBar;
    this.readMoreLinkTextView = readMoreLinkTextView;
    this.scrollView = scrollView;
    this.secondDescriptionParagraph = secondDescriptionParagraph;
    this.titleTextView = titleTextView;
    this.topDivider = topDivider;
  }

  @NonNull
  public static NdfcFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each break leaves this labeled block early and skips the return, landing on the error report
    // after it. A full pass returns from inside the block, so the report is reached only on a
    // miss.
    missingId: {
      id = NdfcResourceIds.ViewIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.closeButton;
      TextViewWithSizedDrawable closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.expandViewContainer;
      FrameLayout expandViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandViewContainer == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.expandViewContainerTitle;
      TextView expandViewContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandViewContainerTitle == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.expandViewIcon;
      ImageView expandViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandViewIcon == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.firstDescriptionParagraph;
      TextView firstDescriptionParagraph = ViewBindings.findChildViewById(rootView, id);
      if (firstDescriptionParagraph == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.footerButtons;
      // Looked up as a plain View because the included layout's root type is handled by its own
      // binding.
      View footerButtons = ViewBindings.findChildViewById(rootView, id);
      if (footerButtons == null) {
        break missingId;
      }
      // The footer is an included layout, so it gets its own binding from the found view. Its
      // children are resolved by NdfcInfoModalButtonsBinding, not here.
      com.evtetec.android.feature.ndfc.databinding.NdfcInfoModalButtonsBinding binding_footerButtons = com.evtetec.android.feature.ndfc.databinding.NdfcInfoModalButtonsBinding.bind(footerButtons);

      id = NdfcResourceIds.ViewIds.navigationBar;
      FrameLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.readMoreLinkTextView;
      TextView readMoreLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLinkTextView == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.secondDescriptionParagraph;
      TextView secondDescriptionParagraph = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionParagraph == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = NdfcResourceIds.ViewIds.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here. Arguments must stay in the constructor's
      // parameter order, since several share a type and a swap would still compile.
      return new NdfcFragmentBinding((LinearLayout) rootView, bottomDivider, closeButton, content,
          descriptionTextView, disclaimerText, expandViewContainer, expandViewContainerTitle,
          expandViewIcon, firstDescriptionParagraph, binding_footerButtons, navigationBar,
          readMoreLinkTextView, scrollView, secondDescriptionParagraph, titleTextView, topDivider);
    }
    // id still holds the lookup that failed. For example, if closeButton is absent, the bottom
    // divider was found and id was just set to the closeButton id, so that id's full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
