/*
 * View binding for a layout with a MaterialButton, a TextView and a LinearLayout under a
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the resulting view to
 * bind, which looks up each required child by id and builds the binding, or throws
 * NullPointerException naming the first child it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class TwoFactorVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton goAhead;

  @NonNull
  public final TextView numberVisibilityExplanation;

  @NonNull
  public final LinearLayout twoFactorSuccessText;

  private TwoFactorVerificationSuccessBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton goAhead,
      @NonNull TextView numberVisibilityExplanation,
      @NonNull LinearLayout twoFactorSuccessText) {
    this.rootView = rootView;
    this.goAhead = goAhead;
    this.numberVisibilityExplanation = numberVisibilityExplanation;
    this.twoFactorSuccessText = twoFactorSuccessText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent. Attaching is done by hand afterwards, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds4.StringIds.two_factor_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorVerificationSuccessBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup breaks out of the block, it still
    // holds the id of the missing view; lookups stop at the first absent child.
    int id;
    missingId: {
      id = ResourceIds4.ViewIds.goAhead;
      MaterialButton goAhead = ViewBindings.findChildViewById(rootView, id);
      if (goAhead == null) {
        break missingId;
      }

      id = ResourceIds4.ViewIds.numberVisibilityExplanation;
      TextView numberVisibilityExplanation = ViewBindings.findChildViewById(rootView, id);
      if (numberVisibilityExplanation == null) {
        break missingId;
      }

      id = ResourceIds4.ViewIds.twoFactorSuccessText;
      LinearLayout twoFactorSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorSuccessText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TwoFactorVerificationSuccessBinding((RelativeLayout) rootView, goAhead, numberVisibilityExplanation,
          twoFactorSuccessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
