/*
 * Binds the send message layout, whose FrameLayout root holds seven child views: two
 * MaterialButtons, a message EditText, a FrameLayout button bar and three TextViews. inflate
 * creates the layout and passes the root to bind. bind looks each child up by id in declaration
 * order and throws, naming the first id it cannot find. The resulting object exposes the children
 * as final fields and the root through getRoot.
 */
package nl.brisabex.android.databinding;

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

import nl.brisabex.android.R;

public final class SendMessageLayoutBinding implements ViewBinding {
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

  /**
   * Stores the references that bind resolved, without checking them again.
   */
  private SendMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sendMessageBidFlowTip, @NonNull EditText sendMessageBody,
      @NonNull FrameLayout sendMessageButtonBar, @NonNull MaterialButton sendMessageEditTextButton,
      @NonNull MaterialButton sendMessageSendButton, @NonNull TextView sendMessageTermsAndConditions,
      @NonNull TextView sendMessageTitle) {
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
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it then receives addView.
   */
  @NonNull
  public static SendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that layout params come from parent while addView below does the
    // attaching; the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.send_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from sendMessageBidFlowTip to sendMessageTitle; if, for example, sendMessageBody is
   * absent, id stays at R.id.sendMessageBody, the block is left early and the exception names that
   * id.
   */
  @NonNull
  public static SendMessageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sendMessageBidFlowTip;
      TextView sendMessageBidFlowTip = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBidFlowTip == null) {
        break missingId;
      }

      id = R.id.sendMessageBody;
      EditText sendMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBody == null) {
        break missingId;
      }

      // sendMessageButtonBar has the same FrameLayout type as the root but is a separate child,
      // looked up by its own id.
      id = R.id.sendMessageButtonBar;
      FrameLayout sendMessageButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButtonBar == null) {
        break missingId;
      }

      id = R.id.sendMessageEditTextButton;
      MaterialButton sendMessageEditTextButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageEditTextButton == null) {
        break missingId;
      }

      id = R.id.sendMessageSendButton;
      MaterialButton sendMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageSendButton == null) {
        break missingId;
      }

      id = R.id.sendMessageTermsAndConditions;
      TextView sendMessageTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.sendMessageTitle;
      TextView sendMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new SendMessageLayoutBinding((FrameLayout) rootView, sendMessageBidFlowTip,
          sendMessageBody, sendMessageButtonBar, sendMessageEditTextButton, sendMessageSendButton,
          sendMessageTermsAndConditions, sendMessageTitle);
    }
    // Only a break reaches this point, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
