/*
 * Binds the send-message layout, a FrameLayout root with a title, tip text, message body field,
 * terms text, a button bar, and edit and send buttons, to typed final fields. inflate creates the
 * tree from the layout resource and calls bind. bind resolves the seven children by id in a fixed
 * order and throws NullPointerException naming the first one it cannot find. After either entry
 * point succeeds, callers read the fields directly, and none of them can be null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SendMessageBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind fills it by casting the passed view to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sendMessageBidFlowTip;

  @NonNull
  public final EditText sendMessageBody;

  @NonNull
  public final FrameLayout sendMessageButtonBar;

  @NonNull
  public final MaterialButton sendMessageEditTextButton;

  @NonNull
  public final MaterialButton sendMessageSendButton;

  @NonNull
  public final TextView sendMessageTermsAndConditions;

  @NonNull
  public final TextView sendMessageTitle;

  private SendMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView sendMessageBidFlowTip,
      @NonNull EditText sendMessageBody, @NonNull FrameLayout sendMessageButtonBar,
      @NonNull MaterialButton sendMessageEditTextButton,
      @NonNull MaterialButton sendMessageSendButton,
      @NonNull TextView sendMessageTermsAndConditions, @NonNull TextView sendMessageTitle) {
    this.rootView = rootView;
    this.sendMessageBidFlowTip = sendMessageBidFlowTip;
    this.sendMessageBody = sendMessageBody;
    this.sendMessageButtonBar = sendMessageButtonBar;
    this.sendMessageEditTextButton = sendMessageEditTextButton;
    this.sendMessageSendButton = sendMessageSendButton;
    this.sendMessageTermsAndConditions = sendMessageTermsAndConditions;
    this.sendMessageTitle = sendMessageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends layout params, then adds the root by hand if
    // requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(ResourceIds11.LayoutResources.send_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed and
    // the message names exactly that view.
    int id;
    missingId: {
      id = ResourceIds11.IdResources.sendMessageBidFlowTip;
      TextView sendMessageBidFlowTip = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBidFlowTip == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.sendMessageBody;
      EditText sendMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBody == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.sendMessageButtonBar;
      FrameLayout sendMessageButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButtonBar == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.sendMessageEditTextButton;
      MaterialButton sendMessageEditTextButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageEditTextButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.sendMessageSendButton;
      MaterialButton sendMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageSendButton == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.sendMessageTermsAndConditions;
      TextView sendMessageTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTermsAndConditions == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.sendMessageTitle;
      TextView sendMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new SendMessageBinding((FrameLayout) rootView, sendMessageBidFlowTip, sendMessageBody,
          sendMessageButtonBar, sendMessageEditTextButton, sendMessageSendButton,
          sendMessageTermsAndConditions, sendMessageTitle);
    }
    // Only reached by break; getResourceName gives the missing id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
