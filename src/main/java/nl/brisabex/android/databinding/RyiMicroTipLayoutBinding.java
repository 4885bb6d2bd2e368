/*
 * Binds the ryi_micro_tip_layout layout, whose views are inflated straight into a caller-supplied
 * parent instead of under a root of their own: a remaining-characters TextView and an EditText.
 * For that reason the only inflate overload takes a parent, and the binding's root is that parent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class RyiMicroTipLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ryiMicroTipCharsRemainingText;

  @NonNull
  public final EditText ryiMicroTipEditText;

  private RyiMicroTipLayoutBinding(@NonNull View rootView,
      @NonNull TextView ryiMicroTipCharsRemainingText, @NonNull EditText ryiMicroTipEditText) {
    this.rootView = rootView;
    this.ryiMicroTipCharsRemainingText = ryiMicroTipCharsRemainingText;
    this.ryiMicroTipEditText = ryiMicroTipEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RyiMicroTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is parent,
    // since both the inflation and the later bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches parent
    // for the children and getRoot returns parent.
    inflater.inflate(R.layout.ryi_micro_tip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RyiMicroTipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ryiMicroTipCharsRemainingText;
      TextView ryiMicroTipCharsRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (ryiMicroTipCharsRemainingText == null) {
        break missingId;
      }

      id = R.id.ryiMicroTipEditText;
      EditText ryiMicroTipEditText = ViewBindings.findChildViewById(rootView, id);
      if (ryiMicroTipEditText == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any view type can serve as the root here.
      return new RyiMicroTipLayoutBinding(rootView, ryiMicroTipCharsRemainingText,
          ryiMicroTipEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
