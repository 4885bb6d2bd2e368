/*
 * Holds typed references to the views of the info-modal layout, so callers do not have to look
 * each one up again. Callers either inflate the layout through inflate, which always inflates
 * detached and then optionally adds the root to the parent, or pass an already inflated tree to
 * bind. bind looks up each required child by resource ID in a fixed order and wraps the footer and
 * header subtrees in their own binding objects. It then either builds an instance or throws an
 * exception naming the first missing view. All fields are final and set once by the private
 * constructor.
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

import com.evtetec.android.feature.ndfc.NdfcResourceIds;

/**
 * Instances come only from bind, because the constructor is private, and the root is exposed
 * through getRoot rather than as a public field.
 */
public final class NdfcInfoModalBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so a layout whose top element is another
     * type fails there with ClassCastException.
     */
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

    /**
     * A nested binding rather than a raw view: bind wraps the view found under the footerButtons
     * ID in a FooterButtonsBinding before looking up the next view.
     */
    @NonNull
    public final FooterButtonsBinding footerButtons;

    /**
     * The view found under the headerWidget ID, wrapped in an NdfcInfoModalContentBinding while
     * bind runs.
     */
    @NonNull
    public final NdfcInfoModalContentBinding headerWidget;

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

    @NonNull
    public static NdfcInfoModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, otherwise addView is called on null and
     * throws.
     */
    @NonNull
    public static NdfcInfoModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the inflater build layout params for the
        // root from parent. Adding the root by hand afterwards means bind always receives the
        // layout root and not the parent, which inflate returns when it attaches.
        View root = inflater.inflate(NdfcResourceIds.LayoutIds.ndfc_info_modal_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only stores references; every lookup and null check has already happened in bind before this
     * runs.
     */
    private NdfcInfoModalBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull TextView closeButton, @NonNull LinearLayout content, @NonNull FrameLayout expandViewContainer, @NonNull TextView expandViewContainerTitle, @NonNull ImageView expandViewIcon, @NonNull TextView firstDescriptionParagraph, @NonNull FooterButtonsBinding footerButtons, @NonNull NdfcInfoModalContentBinding headerWidget, @NonNull TextView readMoreLinkTextView, @NonNull ScrollView scrollView, @NonNull TextView secondDescriptionParagraph, @NonNull TextView titleBarText, @NonNull View topDivider) {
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

    /**
     * Searches rootView's descendants for each required view, in the order of the nested checks.
     * The first lookup that returns null falls through to the throw with id still set to that
     * view's ID. For example, if content is absent, id was last set to the content ID, so the
     * exception message names that resource. The casts assume each ID belongs to a widget of the
     * declared type.
     */
    @NonNull
    public static NdfcInfoModalBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always names the view being searched for when
        // a check fails.
        int id = NdfcResourceIds.ViewIds.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider != null) {
            id = NdfcResourceIds.ViewIds.closeButton;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = NdfcResourceIds.ViewIds.content;
                LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = NdfcResourceIds.ViewIds.expandViewContainer;
                    FrameLayout expandViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (expandViewContainer != null) {
                        id = NdfcResourceIds.ViewIds.expandViewContainerTitle;
                        TextView expandViewContainerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (expandViewContainerTitle != null) {
                            id = NdfcResourceIds.ViewIds.expandViewIcon;
                            ImageView expandViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (expandViewIcon != null) {
                                id = NdfcResourceIds.ViewIds.firstDescriptionParagraph;
                                TextView firstDescriptionParagraph = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (firstDescriptionParagraph != null) {
                                    id = NdfcResourceIds.ViewIds.footerButtons;
                                    View footerButtons = ViewBindings.findChildViewById(rootView, id);
                                    if (footerButtons != null) {
                                        // The footer is wrapped as soon as it is found, so any
                                        // exception from FooterButtonsBinding.bind leaves this
                                        // method before the later views are searched.
                                        FooterButtonsBinding footerButtonsBinding = FooterButtonsBinding.bind(footerButtons);
                                        id = NdfcResourceIds.ViewIds.headerWidget;
                                        View headerWidget = ViewBindings.findChildViewById(rootView, id);
                                        if (headerWidget != null) {
                                            NdfcInfoModalContentBinding headerWidgetBinding = NdfcInfoModalContentBinding.bind(headerWidget);
                                            id = NdfcResourceIds.ViewIds.readMoreLinkTextView;
                                            TextView readMoreLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (readMoreLinkTextView != null) {
                                                id = NdfcResourceIds.ViewIds.scrollView;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                    id = NdfcResourceIds.ViewIds.secondDescriptionParagraph;
                                                    TextView secondDescriptionParagraph = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondDescriptionParagraph != null) {
                                                        id = NdfcResourceIds.ViewIds.titleBarText;
                                                        TextView titleBarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (titleBarText != null) {
                                                            id = NdfcResourceIds.ViewIds.top_divider;
                                                            View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                            if (topDivider != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // succeeded; this is the single exit point that
                                                                // returns a binding.
                                                                return new NdfcInfoModalBinding((LinearLayout) rootView, bottomDivider, closeButton, content, expandViewContainer, expandViewContainerTitle, expandViewIcon, firstDescriptionParagraph, footerButtonsBinding, headerWidgetBinding, readMoreLinkTextView, scrollView, secondDescriptionParagraph, titleBarText, topDivider);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
