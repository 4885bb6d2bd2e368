/*
 * Binds the layout for a message sent by the current user, R.layout.chat_message_item_you. It
 * carries more state views than the other participant's item: a date/time header, a timestamp with
 * delivery state, a send-failure text and icon, and the user's CircleImageView avatar. bind finds
 * eight views in declared order. Three of them are included sub-layouts, each wrapped at once in
 * its own binding class, so callers reach, say, the read indicator through
 * chatMessageTimestampWithState. Any missing id stops binding with a NullPointerException naming
 * that id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.brisabex.android.R;

public final class ChatMessageItemYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final LinearLayout chatMessageLayout;

  /**
   * Nested binding over the included timestamp-with-state view; its text, timestamp and read
   * indicator are reached through this field.
   */
  @NonNull
  public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;

  /**
   * Nested binding for the included date/time header, built by ChatDateTimeHeaderBinding.bind from
   * the found view.
   */
  @NonNull
  public final ChatDateTimeHeaderBinding dateTimeHeader;

  @NonNull
  public final MessageActionsBinding messageActionViews;

  @NonNull
  public final Space messageTextBottomSpace;

  @NonNull
  public final TextView sendFailure;

  @NonNull
  public final ImageView sendFailureIcon;

  @NonNull
  public final CircleImageView userAvatarLoggedIn;

  private ChatMessageItemYouBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMessage,
      @NonNull LinearLayout chatMessageLayout,
      @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithState,
      @NonNull ChatDateTimeHeaderBinding dateTimeHeader,
      @NonNull MessageActionsBinding messageActionViews, @NonNull Space messageTextBottomSpace,
      @NonNull TextView sendFailure, @NonNull ImageView sendFailureIcon,
      @NonNull CircleImageView userAvatarLoggedIn) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.chatMessageLayout = chatMessageLayout;
    this.chatMessageTimestampWithState = chatMessageTimestampWithState;
    this.dateTimeHeader = dateTimeHeader;
    this.messageActionViews = messageActionViews;
    this.messageTextBottomSpace = messageTextBottomSpace;
    this.sendFailure = sendFailure;
    this.sendFailureIcon = sendFailureIcon;
    this.userAvatarLoggedIn = userAvatarLoggedIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_item_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemYouBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each first storing its id. If sendFailureIcon is absent, six
    // lookups and all three nested binds have already run, id holds R.id.sendFailureIcon, and the
    // message names that resource.
    missingId: {
      id = R.id.chatMessage;
      TextView chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chatMessageLayout;
      LinearLayout chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chatMessageTimestampWithState;
      View chatMessageTimestampWithState = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTimestampWithState == null) {
        break missingId;
      }
      // Each nested bind runs immediately after its view is found, so
      // chatMessageTimestampWithState is bound before dateTimeHeader is even looked up.
      ChatMessageTimestampWithStateBinding binding_chatMessageTimestampWithState = ChatMessageTimestampWithStateBinding.bind(chatMessageTimestampWithState);

      id = R.id.dateTimeHeader;
      View dateTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeHeader == null) {
        break missingId;
      }
      ChatDateTimeHeaderBinding binding_dateTimeHeader = ChatDateTimeHeaderBinding.bind(dateTimeHeader);

      id = R.id.messageActionViews;
      View messageActionViews = ViewBindings.findChildViewById(rootView, id);
      if (messageActionViews == null) {
        break missingId;
      }
      MessageActionsBinding binding_messageActionViews = MessageActionsBinding.bind(messageActionViews);

      id = R.id.messageTextBottomSpace;
      Space messageTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBottomSpace == null) {
        break missingId;
      }

      id = R.id.sendFailure;
      TextView sendFailure = ViewBindings.findChildViewById(rootView, id);
      if (sendFailure == null) {
        break missingId;
      }

      id = R.id.sendFailureIcon;
      ImageView sendFailureIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendFailureIcon == null) {
        break missingId;
      }

      id = R.id.userAvatarLoggedIn;
      CircleImageView userAvatarLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLoggedIn == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The three nested bindings are passed in place of
      // their raw views.
      return new ChatMessageItemYouBinding((LinearLayout) rootView, chatMessage, chatMessageLayout,
          binding_chatMessageTimestampWithState, binding_dateTimeHeader, binding_messageActionViews,
          messageTextBottomSpace, sendFailure, sendFailureIcon, userAvatarLoggedIn);
    }
    // Reached only after a break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
