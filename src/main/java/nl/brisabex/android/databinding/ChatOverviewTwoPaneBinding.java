/*
 * Binds the two-pane chat overview: a LinearLayout root holding two FrameLayout containers, one
 * for the conversations list and one for a single conversation. Unlike the single-pane binding,
 * where the root itself is the conversations container, both containers here are children found by
 * id. bind checks both ids and throws on the first missing one, so a constructed instance always
 * has both panes.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ChatOverviewTwoPaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conversationsFragmentContainer;

  @NonNull
  public final FrameLayout singleConversationContainer;

  private ChatOverviewTwoPaneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conversationsFragmentContainer,
      @NonNull FrameLayout singleConversationContainer) {
    this.rootView = rootView;
    this.conversationsFragmentContainer = conversationsFragmentContainer;
    this.singleConversationContainer = singleConversationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOverviewTwoPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOverviewTwoPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; the view is attached in a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_overview_two_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOverviewTwoPaneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it naming the absent container. If
    // singleConversationContainer is missing, the first container is found but unused, and the
    // error names the second.
    missingId: {
      id = R.id.conversationsFragmentContainer;
      FrameLayout conversationsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.singleConversationContainer;
      FrameLayout singleConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleConversationContainer == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ChatOverviewTwoPaneBinding((LinearLayout) rootView,
          conversationsFragmentContainer, singleConversationContainer);
    }
    // Reached only after a break; getResourceName converts the stored id to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
