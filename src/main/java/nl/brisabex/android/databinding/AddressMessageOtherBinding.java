/*
 * Binds a LinearLayout chat message layout with an address icon, a message text view, an inner
 * LinearLayout and a Space. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks up the four children by id in a fixed order. Only when every lookup succeeds does it
 * call the private constructor, so all fields of a returned binding are non-null. Otherwise it
 * throws with the resource name of the first child not found.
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

import nl.brisabex.android.R;

public final class AddressMessageOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView chatMessage;

  /**
   * A child LinearLayout found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout chatMessageLayout;

  /**
   * Although it only takes up room, this view is required: removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space messageTextBottomSpace;

  private AddressMessageOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView chatMessage,
      @NonNull LinearLayout chatMessageLayout, @NonNull Space messageTextBottomSpace) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.chatMessage = chatMessage;
    this.chatMessageLayout = chatMessageLayout;
    this.messageTextBottomSpace = messageTextBottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attaching waits for the check below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.address_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressMessageOtherBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order addressIcon, chatMessage, chatMessageLayout,
    // messageTextBottomSpace. For example, with only the Space missing, the first three succeed
    // and the message ends in id/messageTextBottomSpace.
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

      id = R.id.messageTextBottomSpace;
      Space messageTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBottomSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AddressMessageOtherBinding((LinearLayout) rootView, addressIcon, chatMessage,
          chatMessageLayout, messageTextBottomSpace);
    }
    // Reached only by a break. getResourceName turns the failing id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
