/*
 * View binding for ryi_micro_tip_layout, whose views are inflated straight into a parent supplied
 * by the caller. That parent then serves as the binding root. bind finds the chars-remaining text
 * and the edit text under the root, and fails with a NullPointerException naming the first id not
 * found.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

@SuppressWarnings("all")
public final class RyiMicroTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ryiMicroTipCharsRemainingText;

  @NonNull
  public final EditText ryiMicroTipEditText;

  private RyiMicroTipBinding(@NonNull View rootView,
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
  public static RyiMicroTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into the parent, so a null parent fails here with a clear message
    // instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then searches parent, so
    // the binding root is the parent and not the layout's own top view.
    inflater.inflate(ResourceIds11.LayoutResources.ryi_micro_tip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RyiMicroTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds11.IdResources.ryiMicroTipCharsRemainingText;
      TextView ryiMicroTipCharsRemainingText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ryiMicroTipCharsRemainingText == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.ryiMicroTipEditText;
      EditText ryiMicroTipEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ryiMicroTipEditText == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so any view type holding both children can be
      // bound.
      return new RyiMicroTipBinding(rootView, ryiMicroTipCharsRemainingText, ryiMicroTipEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
