/*
 * Wraps the message_actions layout, a LinearLayout holding two TextViews, so callers get typed
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up both children once and throws if either is absent. getRoot then
 * returns the LinearLayout to place on screen.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MessageActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionView1;

  @NonNull
  public final TextView actionView2;

  private MessageActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView1,
      @NonNull TextView actionView2) {
    this.rootView = rootView;
    this.actionView1 = actionView1;
    this.actionView2 = actionView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root from it.
    // Attaching is left to the explicit addView below, so with attachToParent false the root stays
    // detached.
    View root = inflater.inflate(R.layout.message_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActionsBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break the exception names the first missing
    // view, actionView1 before actionView2.
    int id;
    missingId: {
      id = R.id.actionView1;
      TextView actionView1 = ViewBindings.findChildViewById(rootView, id);
      if (actionView1 == null) {
        break missingId;
      }

      id = R.id.actionView2;
      TextView actionView2 = ViewBindings.findChildViewById(rootView, id);
      if (actionView2 == null) {
        break missingId;
      }

      return new MessageActionsBinding((LinearLayout) rootView, actionView1, actionView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
