/*
 * Binds the payments info modal layout, exposing its close button, text views, scroll view,
 * divider, layout containers and two custom header and footer widgets as typed fields. Inflation
 * loads the layout detached, optionally adds it to a parent, and passes its root to bind. bind
 * resolves each id in a fixed order and builds the binding only once all of them are present.
 * Unlike the ndfc modal, the header and footer are found directly as widget instances rather than
 * through nested bindings, so nothing inside them is checked here.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalFooterButtonsWidget;
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalHeaderWidget;

@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public final class BpInfoModalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final LinearLayout content;

  // The found view is cast to this widget type, so a differently typed view with this id fails
  // with ClassCastException rather than being reported as missing.
  @NonNull
  public final BpInfoModalFooterButtonsWidget footerButtons;

  @NonNull
  public final BpInfoModalHeaderWidget headerWidget;

  @NonNull
  public final LinearLayout moreInfoContentsLinearLayout;

  @NonNull
  public final LinearLayout moreInfoLinksLinearLayout;

  @NonNull
  public final LinearLayout moreInfoTitlesLinearLayout;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final View topDivider;

  private BpInfoModalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull LinearLayout content,
      @NonNull BpInfoModalFooterButtonsWidget footerButtons,
      @NonNull BpInfoModalHeaderWidget headerWidget,
      @NonNull LinearLayout moreInfoContentsLinearLayout,
      @NonNull LinearLayout moreInfoLinksLinearLayout,
      @NonNull LinearLayout moreInfoTitlesLinearLayout, @NonNull TextView readMoreButton,
      @NonNull ScrollView scrollView, @NonNull TextView titleBarText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.content = content;
    this.footerButtons = footerButtons;
    this.headerWidget = headerWidget;
    this.moreInfoContentsLinearLayout = moreInfoContentsLinearLayout;
    this.moreInfoLinksLinearLayout = moreInfoLinksLinearLayout;
    this.moreInfoTitlesLinearLayout = moreInfoTitlesLinearLayout;
    this.readMoreButton = readMoreButton;
    this.scrollView = scrollView;
    this.titleBarText = titleBarText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpInfoModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // With attachToParent true the parent must be non-null, since addView is called on it after
  // inflation.
  @NonNull
  public static BpInfoModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bp_info_modal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpInfoModalActivityBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here with id left at that view's id; later ids are not
    // tried.
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footerButtons;
      BpInfoModalFooterButtonsWidget footerButtons = ViewBindings.findChildViewById(rootView, id);
      if (footerButtons == null) {
        break missingId;
      }

      id = R.id.headerWidget;
      BpInfoModalHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      id = R.id.moreInfoContentsLinearLayout;
      LinearLayout moreInfoContentsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContentsLinearLayout == null) {
        break missingId;
      }

      // The id is more_info_links_linear_layout while the field is moreInfoLinksLinearLayout, so
      // the layout must keep that exact id for this lookup to succeed.
      id = R.id.more_info_links_linear_layout;
      LinearLayout moreInfoLinksLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLinksLinearLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoTitlesLinearLayout;
      LinearLayout moreInfoTitlesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitlesLinearLayout == null) {
        break missingId;
      }

      id = R.id.readMoreButton;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root cast requires a LinearLayout top element, and getRoot then returns the root with
      // that type.
      return new BpInfoModalActivityBinding((LinearLayout) rootView, closeButton, content,
          footerButtons, headerWidget, moreInfoContentsLinearLayout, moreInfoLinksLinearLayout,
          moreInfoTitlesLinearLayout, readMoreButton, scrollView, titleBarText, topDivider);
    }
    // For example, with readMoreButton absent the message ends in id/readMoreButton, resolved
    // through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
