/*
 * Binds the postnl_prepare_shipment_dialog_layout layout, a LinearLayout root with one required
 * CheckBox and one required TextView. Its inflate methods build the tree and defer to bind. bind
 * checks checkBox before message1 and throws on the first one absent, so callers get either both
 * views or no binding at all.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PostnlPrepareShipmentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView message1;

  private PostnlPrepareShipmentDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView message1) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.message1 = message1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostnlPrepareShipmentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params; it must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static PostnlPrepareShipmentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postnl_prepare_shipment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostnlPrepareShipmentDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order checkBox, then message1; if both are missing, only checkBox's
    // name appears in the error.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      return new PostnlPrepareShipmentDialogLayoutBinding((LinearLayout) rootView, checkBox,
          message1);
    }
    // This line is reached only through a break; id still holds the value assigned just before the
    // failed lookup, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
