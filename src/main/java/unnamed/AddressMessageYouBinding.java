/*
 * Ties the views of the address_message_you layout to typed fields so callers reach them without
 * their own lookups. inflate builds the layout and hands its root to bind. bind finds each
 * required child by id, wraps the timestamp child in its own ChatMessageTimestampWithStateBinding,
 * and passes everything to the private constructor. If any child is absent, bind stops at that one
 * and throws, so a returned binding has every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressMessageYouBinding implements ViewBinding {
  @NonNull
  public static AddressMessageYouBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. The root is then added to the parent by hand when requested, so bind always
    // receives the root.
    View view = layoutInflater.inflate(R.layout.address_message_you, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AddressMessageYouBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, layout parameters declared on the layout's root are not applied during
    // inflation.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressMessageYouBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress, so after a failed lookup it names exactly the
    // missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and the success
    // path returns from inside it, so the throw is reached only on a missing view. Lookups run in
    // the listed order and stop at the first absent id.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(view, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.chatMessage;
      TextView chatMessage = ViewBindings.findChildViewById(view, id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chatMessageLayout;
      LinearLayout chatMessageLayout = ViewBindings.findChildViewById(view, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chatMessageTimestampWithState;
      View chatMessageTimestampWithState = ViewBindings.findChildViewById(view, id);
      if (chatMessageTimestampWithState == null) {
        break missingId;
      }
      // The included timestamp layout gets its own binding, whose bind may throw for its own
      // missing children.
      ChatMessageTimestampWithStateBinding binding_chatMessageTimestampWithState = ChatMessageTimestampWithStateBinding.bind(chatMessageTimestampWithState);

      id = R.id.messageTextBottomSpace;
      Space messageTextBottomSpace = ViewBindings.findChildViewById(view, id);
      if (messageTextBottomSpace == null) {
        break missingId;
      }

      id = R.id.sendFailure;
      TextView sendFailure = ViewBindings.findChildViewById(view, id);
      if (sendFailure == null) {
        break missingId;
      }

      id = R.id.sendFailureIcon;
      ImageView sendFailureIcon = ViewBindings.findChildViewById(view, id);
      if (sendFailureIcon == null) {
        break missingId;
      }

      id = R.id.userAvatarLoggedIn;
      CircleImageView userAvatarLoggedIn = ViewBindings.findChildViewById(view, id);
      if (userAvatarLoggedIn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new AddressMessageYouBinding((LinearLayout) view, addressIcon, chatMessage,
          chatMessageLayout, binding_chatMessageTimestampWithState, messageTextBottomSpace,
          sendFailure, sendFailureIcon, userAvatarLoggedIn);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final LinearLayout chatMessageLayout;

  @NonNull
  public final ChatMessageTimestampWithStateBinding chatMessageTimestampWithState;

  @NonNull
  public final Space messageTextBottomSpace;

  @NonNull
  public final TextView sendFailure;

  @NonNull
  public final ImageView sendFailureIcon;

  @NonNull
  public final CircleImageView userAvatarLoggedIn;

  private AddressMessageYouBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon,
      @NonNull TextView chatMessage, @NonNull LinearLayout chatMessageLayout,
      @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestampWithState,
      @NonNull Space messageTextBottomSpace, @NonNull TextView sendFailure,
      @NonNull ImageView sendFailureIcon, @NonNull CircleImageView userAvatarLoggedIn) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.chatMessage = chatMessage;
    this.chatMessageLayout = chatMessageLayout;
    this.chatMessageTimestampWithState = chatMessageTimestampWithState;
    this.messageTextBottomSpace = messageTextBottomSpace;
    this.sendFailure = sendFailure;
    this.sendFailureIcon = sendFailureIcon;
    this.userAvatarLoggedIn = userAvatarLoggedIn;
  }
}
