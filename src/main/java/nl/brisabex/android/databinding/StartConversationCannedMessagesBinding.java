/*
 * Binds the start_conversation_canned_messages layout: a FrameLayout root holding three TextViews
 * for canned messages. bind looks each one up by ID. It either builds the binding with all three
 * or throws a NullPointerException naming the first ID not found.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class StartConversationCannedMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields, constructor parameters and bind all use the order One, Three, Two, so constructor
   * arguments must follow that order, not the numeric one.
   */
  @NonNull
  public final TextView cannedMessageViewOne;

  @NonNull
  public final TextView cannedMessageViewThree;

  @NonNull
  public final TextView cannedMessageViewTwo;

  private StartConversationCannedMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cannedMessageViewOne, @NonNull TextView cannedMessageViewThree,
      @NonNull TextView cannedMessageViewTwo) {
    this.rootView = rootView;
    this.cannedMessageViewOne = cannedMessageViewOne;
    this.cannedMessageViewThree = cannedMessageViewThree;
    this.cannedMessageViewTwo = cannedMessageViewTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartConversationCannedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartConversationCannedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the returned view; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.start_conversation_canned_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartConversationCannedMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is One, Three, Two. If both Two and Three are missing, the message names
    // cannedMessageViewThree, because its lookup breaks out first.
    missingId: {
      id = R.id.cannedMessageViewOne;
      TextView cannedMessageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cannedMessageViewOne == null) {
        break missingId;
      }

      id = R.id.cannedMessageViewThree;
      TextView cannedMessageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cannedMessageViewThree == null) {
        break missingId;
      }

      id = R.id.cannedMessageViewTwo;
      TextView cannedMessageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cannedMessageViewTwo == null) {
        break missingId;
      }

      // Reached only with all three TextViews found; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new StartConversationCannedMessagesBinding((FrameLayout) rootView, cannedMessageViewOne, cannedMessageViewThree, cannedMessageViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
