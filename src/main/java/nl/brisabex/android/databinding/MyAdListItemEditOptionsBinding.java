/*
 * Holds typed references to the four text views of the my_ad_list_item_edit_options layout under a
 * LinearLayout root. It can be inflated on its own or used from MyAdListItemBinding, which passes
 * its included child view to bind. bind requires every child and throws with the resource name of
 * the first one it cannot find.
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

public final class MyAdListItemEditOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyfeatures;

  @NonNull
  public final TextView extend;

  @NonNull
  public final TextView reserved;

  @NonNull
  public final TextView ryi;

  private MyAdListItemEditOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyfeatures, @NonNull TextView extend, @NonNull TextView reserved,
      @NonNull TextView ryi) {
    this.rootView = rootView;
    this.buyfeatures = buyfeatures;
    this.extend = extend;
    this.reserved = reserved;
    this.ryi = ryi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdListItemEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdListItemEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.my_ad_list_item_edit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdListItemEditOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the exception can name it.
    int id;
    // Children are checked in order, buyfeatures, extend, reserved, ryi; if extend and ryi are
    // both missing, only extend is named because id still holds R.id.extend at the break.
    missingId: {
      id = R.id.buyfeatures;
      TextView buyfeatures = ViewBindings.findChildViewById(rootView, id);
      if (buyfeatures == null) {
        break missingId;
      }

      id = R.id.extend;
      TextView extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.reserved;
      TextView reserved = ViewBindings.findChildViewById(rootView, id);
      if (reserved == null) {
        break missingId;
      }

      id = R.id.ryi;
      TextView ryi = ViewBindings.findChildViewById(rootView, id);
      if (ryi == null) {
        break missingId;
      }

      // Cast to LinearLayout without a check, so a different root type throws ClassCastException
      // here instead of the missing-view exception.
      return new MyAdListItemEditOptionsBinding((LinearLayout) rootView, buyfeatures, extend,
          reserved, ryi);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
