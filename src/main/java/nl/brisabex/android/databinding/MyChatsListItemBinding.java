/*
 * Holds the views of one row in the chats list, from my_chats_list_item: title, timestamp, last
 * message, read and reply icons, unread count, a payment status group and a preview image, under a
 * MaxWidthLinearLayout root. Rows are created through inflate, which passes the new root to bind,
 * or bound directly from an existing root with bind. bind resolves twelve children by id and takes
 * the root itself as row. The instance is built only when every lookup succeeds.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

import nl.brisabex.android.R;

public final class MyChatsListItemBinding implements ViewBinding {
  /**
   * rootView and row end up as the same object, since bind passes the cast root for both, so
   * either reaches the row's outer view.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final ImageView chatRepliedIcon;

  @NonNull
  public final TextView chatTimestamp;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final ImageView messageReadIndicator;

  @NonNull
  public final ImageView paymentStatusIcon;

  @NonNull
  public final LinearLayout paymentStatusIndicator;

  @NonNull
  public final TextView paymentStatusMessage;

  @NonNull
  public final ImageViewWithMatchingBackground previewImage;

  @NonNull
  public final FrameLayout roundedCorners;

  @NonNull
  public final MaxWidthLinearLayout row;

  @NonNull
  public final TextView unreadMessagesCount;

  private MyChatsListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull ImageView chatRepliedIcon, @NonNull TextView chatTimestamp,
      @NonNull TextView chatTitle, @NonNull LinearLayout content, @NonNull TextView lastMessage,
      @NonNull ImageView messageReadIndicator, @NonNull ImageView paymentStatusIcon,
      @NonNull LinearLayout paymentStatusIndicator, @NonNull TextView paymentStatusMessage,
      @NonNull ImageViewWithMatchingBackground previewImage,
      @NonNull FrameLayout roundedCorners, @NonNull MaxWidthLinearLayout row,
      @NonNull TextView unreadMessagesCount) {
    this.rootView = rootView;
    this.chatRepliedIcon = chatRepliedIcon;
    this.chatTimestamp = chatTimestamp;
    this.chatTitle = chatTitle;
    this.content = content;
    this.lastMessage = lastMessage;
    this.messageReadIndicator = messageReadIndicator;
    this.paymentStatusIcon = paymentStatusIcon;
    this.paymentStatusIndicator = paymentStatusIndicator;
    this.paymentStatusMessage = paymentStatusMessage;
    this.previewImage = previewImage;
    this.roundedCorners = roundedCorners;
    this.row = row;
    this.unreadMessagesCount = unreadMessagesCount;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row layout params from it while leaving it unattached. With
    // attachToParent true the row is added here, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.my_chats_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatsListItemBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    // Twelve lookups run in a fixed order, chatRepliedIcon first and unreadMessagesCount last. The
    // error reports only the first absent id, so with two missing views the earlier one in this
    // order is named.
    missingId: {
      id = R.id.chatRepliedIcon;
      ImageView chatRepliedIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatRepliedIcon == null) {
        break missingId;
      }

      id = R.id.chatTimestamp;
      TextView chatTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (chatTimestamp == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.messageReadIndicator;
      ImageView messageReadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageReadIndicator == null) {
        break missingId;
      }

      id = R.id.paymentStatusIcon;
      ImageView paymentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusIcon == null) {
        break missingId;
      }

      id = R.id.paymentStatusIndicator;
      LinearLayout paymentStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusIndicator == null) {
        break missingId;
      }

      id = R.id.paymentStatusMessage;
      TextView paymentStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusMessage == null) {
        break missingId;
      }

      // The layout id is preview_image while the field is previewImage, and the name reported on
      // failure is the layout form, <package>:id/preview_image.
      id = R.id.preview_image;
      ImageViewWithMatchingBackground previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.roundedCorners;
      FrameLayout roundedCorners = ViewBindings.findChildViewById(rootView, id);
      if (roundedCorners == null) {
        break missingId;
      }

      // row is the root itself. findChildViewById only searches below the root, so the root's own
      // id could never be found by lookup, and this cast takes its place. It runs before the last
      // lookup, so a root of the wrong type throws ClassCastException even when
      // unreadMessagesCount is also missing.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      id = R.id.unreadMessagesCount;
      TextView unreadMessagesCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesCount == null) {
        break missingId;
      }

      // This is reached only when all twelve children exist, and the constructor stores them
      // without further checks.
      return new MyChatsListItemBinding((MaxWidthLinearLayout) rootView, chatRepliedIcon,
          chatTimestamp, chatTitle, content, lastMessage, messageReadIndicator, paymentStatusIcon,
          paymentStatusIndicator, paymentStatusMessage, previewImage, roundedCorners, row,
          unreadMessagesCount);
    }
    // getResourceName maps the id left in id back to a name like <package>:id/chatTitle, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
