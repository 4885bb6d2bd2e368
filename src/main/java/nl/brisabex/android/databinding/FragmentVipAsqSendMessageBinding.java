/*
 * Binds the fragment_vip_asq_send_message layout, whose root is a NestedScrollView that wraps the
 * message body and eight widget views. The inflate methods produce the root and pass it to bind.
 * bind fetches each child by id, stops at the first one it cannot find, and throws naming that id.
 * On success it builds an instance that holds the root twice: once as rootView and once as
 * scrollView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCannedMessageWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqCarWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqPhotoGalleryWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqProgressBarWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqSellerInfoHeaderWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTermsAndConditionsShortWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipAsqTradeInWidget;
import nl.brisabex.android.activity.vip.message.presentation.widget.VipMessageBodyWidget;

public final class FragmentVipAsqSendMessageBinding implements ViewBinding {
  /**
   * This is the same object stored in scrollView, so getRoot and scrollView give back one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final VipMessageBodyWidget editMessage;

  /**
   * This field is not looked up by id; bind fills it with the root itself.
   */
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

  /**
   * Private, so instances come only from bind after all lookups have passed.
   */
  private FragmentVipAsqSendMessageBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentVipAsqSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipAsqSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false; the returned
    // root is therefore always the NestedScrollView and never the parent.
    View root = inflater.inflate(R.layout.fragment_vip_asq_send_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipAsqSendMessageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id" for the error below.
    int id;
    // The labeled block is left only by break on a failed lookup or by the return when every
    // lookup succeeds.
    missingId: {
      id = R.id.editMessage;
      VipMessageBodyWidget editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast instead of searched for. The cast runs
      // after the editMessage check, so a root of another type raises ClassCastException only once
      // editMessage has been found, and before any widget is looked up.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      // The root is cast a second time here; this yields the same object already held in
      // scrollView.
      return new FragmentVipAsqSendMessageBinding((NestedScrollView) rootView, editMessage,
          scrollView, vipAsqCannedMessageWidget, vipAsqCarWidget, vipAsqPhotoGalleryWidget,
          vipAsqProgressBarWidget, vipAsqSellerInfoHeaderWidget,
          vipAsqTermsAndConditionsShortWidget, vipAsqTradeInWidget);
    }
    // id still holds the last id that was tried, which is the one whose lookup returned null; it
    // is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
