/*
 * Holds typed references to the widgets of a send-message screen whose root is a NestedScrollView.
 * Both inflate overloads end in bind, which searches the root for eight custom widgets by id in a
 * fixed order. bind then returns a binding over all of them or throws on the first one absent.
 * scrollView and the private rootView hold the same root view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCannedMessageWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCarWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqPhotoGalleryWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqProgressBarWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqSellerInfoHeaderWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTermsAndConditionsShortWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTradeInWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipMessageBodyWidget;
import nl.brisabex.android.R;

public final class VipAsqSendMessageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final VipMessageBodyWidget editMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VipAsqCannedMessageWidget vipAsqCannedMessageWidget;

  @NonNull
  public final VipAsqCarWidget vipAsqCarWidget;

  @NonNull
  public final VipAsqPhotoGalleryWidget vipAsqPhotoGalleryWidget;

  @NonNull
  public final VipAsqProgressBarWidget vipAsqProgressBarWidget;

  @NonNull
  public final VipAsqSellerInfoHeaderWidget vipAsqSellerInfoHeaderWidget;

  @NonNull
  public final VipAsqTermsAndConditionsShortWidget vipAsqTermsAndConditionsShortWidget;

  @NonNull
  public final VipAsqTradeInWidget vipAsqTradeInWidget;

  private VipAsqSendMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull VipMessageBodyWidget editMessage, @NonNull NestedScrollView scrollView,
      @NonNull VipAsqCannedMessageWidget vipAsqCannedMessageWidget,
      @NonNull VipAsqCarWidget vipAsqCarWidget,
      @NonNull VipAsqPhotoGalleryWidget vipAsqPhotoGalleryWidget,
      @NonNull VipAsqProgressBarWidget vipAsqProgressBarWidget,
      @NonNull VipAsqSellerInfoHeaderWidget vipAsqSellerInfoHeaderWidget,
      @NonNull VipAsqTermsAndConditionsShortWidget vipAsqTermsAndConditionsShortWidget,
      @NonNull VipAsqTradeInWidget vipAsqTradeInWidget) {
    this.rootView = rootView;
    this.editMessage = editMessage;
    this.scrollView = scrollView;
    this.vipAsqCannedMessageWidget = vipAsqCannedMessageWidget;
    this.vipAsqCarWidget = vipAsqCarWidget;
    this.vipAsqPhotoGalleryWidget = vipAsqPhotoGalleryWidget;
    this.vipAsqProgressBarWidget = vipAsqProgressBarWidget;
    this.vipAsqSellerInfoHeaderWidget = vipAsqSellerInfoHeaderWidget;
    this.vipAsqTermsAndConditionsShortWidget = vipAsqTermsAndConditionsShortWidget;
    this.vipAsqTradeInWidget = vipAsqTradeInWidget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAsqSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAsqSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters for that
    // container without attaching. Attaching is done below, only when asked.
    View root = inflater.inflate(R.layout.fragment_vip_asq_send_message, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAsqSendMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each step writes id before it searches, so a break out of this labeled block leaves id
    // naming exactly the lookup that returned null.
    missingId: {
      id = R.id.editMessage;
      // The generic result is assigned to the widget type, so a view with this id of a different
      // class fails with a ClassCastException rather than a null.
      VipMessageBodyWidget editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a looked-up child, so it needs no null
      // check. A root of any other type makes this cast throw.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookups run in field order, so if several widgets are missing, only the first in this
      // order is reported.
      id = R.id.vipAsqCannedMessageWidget;
      VipAsqCannedMessageWidget vipAsqCannedMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqCannedMessageWidget == null) {
        break missingId;
      }

      id = R.id.vipAsqCarWidget;
      VipAsqCarWidget vipAsqCarWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqCarWidget == null) {
        break missingId;
      }

      id = R.id.vipAsqPhotoGalleryWidget;
      VipAsqPhotoGalleryWidget vipAsqPhotoGalleryWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqPhotoGalleryWidget == null) {
        break missingId;
      }

      id = R.id.vipAsqProgressBarWidget;
      VipAsqProgressBarWidget vipAsqProgressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqProgressBarWidget == null) {
        break missingId;
      }

      id = R.id.vipAsqSellerInfoHeaderWidget;
      VipAsqSellerInfoHeaderWidget vipAsqSellerInfoHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqSellerInfoHeaderWidget == null) {
        break missingId;
      }

      id = R.id.vipAsqTermsAndConditionsShortWidget;
      VipAsqTermsAndConditionsShortWidget vipAsqTermsAndConditionsShortWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqTermsAndConditionsShortWidget == null) {
        break missingId;
      }

      id = R.id.vipAsqTradeInWidget;
      VipAsqTradeInWidget vipAsqTradeInWidget = ViewBindings.findChildViewById(rootView, id);
      if (vipAsqTradeInWidget == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is passed twice, once as the
      // private root and once as the public scrollView.
      return new VipAsqSendMessageBinding((NestedScrollView) rootView, editMessage, scrollView,
          vipAsqCannedMessageWidget, vipAsqCarWidget, vipAsqPhotoGalleryWidget,
          vipAsqProgressBarWidget, vipAsqSellerInfoHeaderWidget,
          vipAsqTermsAndConditionsShortWidget, vipAsqTradeInWidget);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when only the
    // trade-in widget is absent, the message names the vipAsqTradeInWidget id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
