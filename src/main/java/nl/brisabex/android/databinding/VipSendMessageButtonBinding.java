/*
 * Binds the vip_send_message_button layout, whose LinearLayout root contains one required
 * MaterialButton. inflate produces the root, and bind finds the button by ID or throws
 * NullPointerException naming R.id.btnSendMessage.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class VipSendMessageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSendMessage;

  private VipSendMessageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSendMessage) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSendMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSendMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.vip_send_message_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSendMessageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      // Null when no view beneath the root carries this ID; a view of another class fails the
      // assignment cast instead.
      MaterialButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after the button is found.
      return new VipSendMessageButtonBinding((LinearLayout) rootView, btnSendMessage);
    }
    // With one lookup, id here can only be R.id.btnSendMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
