/*
 * Binds the price-transparency legal layout, whose root is a BorderLinearLayout, to its legal text
 * and OK button views. inflate creates the layout unattached, adds it to the parent when asked,
 * and passes the root to bind. bind resolves both children by id and throws with the resource name
 * of the first one it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetec.android.core.ui.layout.BorderLinearLayout;

public final class PriceTransparencyLegalBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public static PriceTransparencyLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTransparencyLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds3.Layout2.new_syi_price_transparency_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceTransparencyLegalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the failing id. If legalText
    // exists but okButton does not, the error names okButton.
    int id;
    missingId: {
      id = ResourceIds3.Id.legalText;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = ResourceIds3.Id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BorderLinearLayout.
      return new PriceTransparencyLegalBinding((BorderLinearLayout) rootView, legalText, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PriceTransparencyLegalBinding(@NonNull BorderLinearLayout rootView,
      @NonNull TextView legalText, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.legalText = legalText;
    this.okButton = okButton;
  }
}
