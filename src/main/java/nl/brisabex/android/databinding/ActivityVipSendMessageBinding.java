/*
 * Binds the VIP send-message layout: a FrameLayout root that holds a button area and a FrameLayout
 * container. The button area is not kept as a plain view but passed to
 * VipSendMessageButtonBinding.bind, and the resulting nested binding is stored. The root itself
 * doubles as layoutRoot. inflate creates and optionally attaches the root, then bind resolves the
 * parts or throws, naming the first missing ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ActivityVipSendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VipSendMessageButtonBinding btnContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout layoutRoot;

  private ActivityVipSendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull VipSendMessageButtonBinding btnContainer, @NonNull FrameLayout container,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.container = container;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipSendMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }
      // The nested bind runs before the container lookup, so it does its work even when container
      // turns out to be missing and this method then throws.
      VipSendMessageButtonBinding binding_btnContainer = VipSendMessageButtonBinding.bind(btnContainer);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // layoutRoot is rootView itself, the same object getRoot returns; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      return new ActivityVipSendMessageBinding((FrameLayout) rootView, binding_btnContainer,
          container, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
