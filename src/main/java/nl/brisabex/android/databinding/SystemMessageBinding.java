/*
 * Binds the system_message layout, a LinearLayout root holding three included sub-layouts, and
 * exposes each as its own binding object rather than as a raw view. inflate loads the layout
 * unattached and calls bind. bind finds each sub-layout root by id and at once runs that
 * sub-binding's bind on it, so the whole nested tree is checked in one pass.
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

import nl.brisabex.android.R;

public final class SystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by SystemMessageCardViewBinding.bind, so its twelve child views have already been
   * verified by the time this object exists.
   */
  @NonNull
  public final SystemMessageCardViewBinding cardView;

  @NonNull
  public final ChatDateTimeHeaderBinding dateTimeHeader;

  @NonNull
  public final ChatMessageTimestampBinding timestamp;

  private SystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SystemMessageCardViewBinding cardView,
      @NonNull ChatDateTimeHeaderBinding dateTimeHeader,
      @NonNull ChatMessageTimestampBinding timestamp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTimeHeader = dateTimeHeader;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      // The nested bind runs before the next sibling is searched, so a fault inside the card view
      // throws from that bind and dateTimeHeader and timestamp are never looked up.
      SystemMessageCardViewBinding binding_cardView = SystemMessageCardViewBinding.bind(cardView);

      id = R.id.dateTimeHeader;
      View dateTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeHeader == null) {
        break missingId;
      }
      ChatDateTimeHeaderBinding binding_dateTimeHeader = ChatDateTimeHeaderBinding.bind(dateTimeHeader);

      id = R.id.timestamp;
      View timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }
      ChatMessageTimestampBinding binding_timestamp = ChatMessageTimestampBinding.bind(timestamp);

      // The LinearLayout cast comes last, after every sub-binding has been built.
      return new SystemMessageBinding((LinearLayout) rootView, binding_cardView, binding_dateTimeHeader,
          binding_timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
