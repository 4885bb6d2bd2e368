/*
 * Holds typed references to the views of the address_message_you layout so callers reach them
 * without repeated id lookups. Either inflate builds the layout and hands its root to bind, or a
 * caller passes an existing root straight to bind. bind finds each required child by id, wraps the
 * timestamp area in its own nested binding, and only then calls the private constructor. All
 * references are final, set once there, and stay fixed for the object's life.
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

public final class AddressMessageYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final LinearLayout chatMessageLayout;

  /**
   * Nested binding over the timestamp-and-state view, built by
   * ChatMessageTimestampWithStateBinding.bind inside bind rather than stored as a plain View.
   */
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressMessageYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressMessageYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so parent still supplies layout params, then
    // attaches only if asked; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.address_message_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressMessageYouBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control lands
    // on the throw with id still holding the id that failed; for example, if addressIcon and
    // chatMessage are found but chatMessageLayout is not, id is R.id.chatMessageLayout and no
    // later id is looked up.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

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
      // The nested bind runs before messageTextBottomSpace is looked up, so anything it throws
      // surfaces ahead of the later lookups.
      ChatMessageTimestampWithStateBinding binding_chatMessageTimestampWithState = ChatMessageTimestampWithStateBinding.bind(chatMessageTimestampWithState);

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

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new AddressMessageYouBinding((LinearLayout) rootView, addressIcon, chatMessage,
          chatMessageLayout, binding_chatMessageTimestampWithState, messageTextBottomSpace,
          sendFailure, sendFailureIcon, userAvatarLoggedIn);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: package:id/chatMessageLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
