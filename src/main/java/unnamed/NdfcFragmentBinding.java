package unnamed;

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

/**
 * Holds the views of the ndfc fragment layout so callers look each one up only once. Every field
 * is non-null once built, because bind throws rather than leave a view unset.
 */
public final class NdfcFragmentBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final View bottomDivider;

  @NonNull2
  public final TextViewWithSizedDrawable closeButton;

  @NonNull2
  public final LinearLayout content;

  @NonNull2
  public final TextView descriptionTextView;

  @NonNull2
  public final TextView disclaimerText;

  @NonNull2
  public final FrameLayout expandViewContainer;

  @NonNull2
  public final TextView expandViewContainerTitle;

  @NonNull2
  public final ImageView expandViewIcon;

  @NonNull2
  public final TextView firstDescriptionParagraph;

  @NonNull2
  public final FooterButtonsBinding footerButtons;

  @NonNull2
  public final FrameLayout navigationBar;

  @NonNull2
  public final TextView readMoreLinkTextView;

  @NonNull2
  public final ScrollView scrollView;

  @NonNull2
  public final TextView secondDescriptionParagraph;

  @NonNull2
  public final TextView titleTextView;

  @NonNull2
  public final View topDivider;

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull2
  public static NdfcFragmentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NdfcFragmentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params. Adding the root to
    // the parent is done below by hand.
    View root = inflater.inflate(NdfcResourceIds.LayoutIds.dsa_flow_ndfc_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private NdfcFragmentBinding(@NonNull2 LinearLayout rootView, @NonNull2 View bottomDivider,
      @NonNull2 TextViewWithSizedDrawable closeButton, @NonNull2 LinearLayout content,
      @NonNull2 TextView descriptionTextView, @NonNull2 TextView disclaimerText,
      @NonNull2 FrameLayout expandViewContainer, @NonNull2 TextView expandViewContainerTitle,
      @NonNull2 ImageView expandViewIcon, @NonNull2 TextView firstDescriptionParagraph,
      @NonNull2 FooterButtonsBinding footerButtons, @NonNull2 FrameLayout navigationBar,
      @NonNull2 TextView readMoreLinkTextView, @NonNull2 ScrollView scrollView,
      @NonNull2 TextView secondDescriptionParagraph, @NonNull2 TextView titleTextView,
      @NonNull2 View topDivider) {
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

  /**
   * Looks up every required view under rootView in a fixed order and fails on the first one that
   * is absent. rootView must be the layout's LinearLayout root. The cast happens only after all
   * lookups succeed, so a wrong root type with complete children throws ClassCastException
   * instead.
   */
  @NonNull2
  public static NdfcFragmentBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The block always ends in a return, so the code after it runs only when a lookup breaks out.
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
      View footerButtons = ViewBindings.findChildViewById(rootView, id);
      if (footerButtons == null) {
        break missingId;
      }
      // The footer is an included layout, so it gets its own binding from the found view. Its
      // children are resolved by FooterButtonsBinding, not here.
      FooterButtonsBinding binding_footerButtons = FooterButtonsBinding.bind(footerButtons);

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

      return new NdfcFragmentBinding((LinearLayout) rootView, bottomDivider, closeButton, content,
          descriptionTextView, disclaimerText, expandViewContainer, expandViewContainerTitle,
          expandViewIcon, firstDescriptionParagraph, binding_footerButtons, navigationBar,
          readMoreLinkTextView, scrollView, secondDescriptionParagraph, titleTextView, topDivider);
    }
    // id still holds the lookup that failed. For example, it is topDivider's id if only the last
    // view is absent. Its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
