/*
 * Wraps the single-pane chat overview layout, whose root FrameLayout is itself the conversations
 * container. rootView and conversationsFragmentContainer are therefore the same object, and bind
 * does no id search.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class ChatOverviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout conversationsFragmentContainer;

  private ChatOverviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conversationsFragmentContainer) {
    this.rootView = rootView;
    this.conversationsFragmentContainer = conversationsFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOverviewLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly, since @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root stands in for a lookup; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout conversationsFragmentContainer = (FrameLayout) rootView;

    return new ChatOverviewLayoutBinding((FrameLayout) rootView, conversationsFragmentContainer);
  }
}
