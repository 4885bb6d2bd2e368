/*
 * Binds the layout for a chat message from another participant. inflate builds
 * R.layout.chat_message_item_other, and bind collects the message text, its container, the bottom
 * spacer and the included actions view. The actions view is wrapped in its own
 * MessageActionsBinding. bind checks ids in a fixed order and throws on the first one it cannot
 * find, so a constructed instance never holds a null field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ChatMessageItemOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final LinearLayout chatMessageLayout;

  /**
   * Nested binding over the included actions view, built by MessageActionsBinding.bind, so callers
   * reach its children through this object rather than a raw View.
   */
  @NonNull
  public final MessageActionsBinding messageActionViews;

  @NonNull
  public final Space messageTextBottomSpace;

  private ChatMessageItemOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMessage,
      @NonNull LinearLayout chatMessageLayout, @NonNull MessageActionsBinding messageActionViews,
      @NonNull Space messageTextBottomSpace) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.chatMessageLayout = chatMessageLayout;
    this.messageActionViews = messageActionViews;
    this.messageTextBottomSpace = messageTextBottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only its layout parameters here; attaching is a separate step, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the exception below names the first absent view. For
    // example, if chatMessageLayout is missing, the search stops there and messageActionViews is
    // never bound.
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

      id = R.id.messageActionViews;
      View messageActionViews = ViewBindings.findChildViewById(rootView, id);
      if (messageActionViews == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before messageTextBottomSpace is
      // checked.
      MessageActionsBinding binding_messageActionViews = MessageActionsBinding.bind(messageActionViews);

      id = R.id.messageTextBottomSpace;
      Space messageTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBottomSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ChatMessageItemOtherBinding((LinearLayout) rootView, chatMessage, chatMessageLayout,
          binding_messageActionViews, messageTextBottomSpace);
    }
    // Reached only after a break; the resource name of the last id tried becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
