/*
 * Binds the frankeer_online_block layout, a LinearLayout root holding a single required title
 * TextView, through the usual inflate and bind paths.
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

public final class FrankeerOnlineBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipFrankeerOnlineSectionTitle;

  private FrankeerOnlineBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipFrankeerOnlineSectionTitle) {
    this.rootView = rootView;
    this.vipFrankeerOnlineSectionTitle = vipFrankeerOnlineSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrankeerOnlineBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrankeerOnlineBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned and attached below only when the
    // caller asks for it; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.frankeer_online_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrankeerOnlineBlockBinding bind(@NonNull View rootView) {
    // There is only one required view, so bind throws right away on a miss instead of breaking out
    // of a labeled block.
    int id = R.id.vipFrankeerOnlineSectionTitle;
    TextView vipFrankeerOnlineSectionTitle = ViewBindings.findChildViewById(rootView, id);
    if (vipFrankeerOnlineSectionTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // If the root is not a LinearLayout, this cast throws ClassCastException after the title has
    // been found.
    return new FrankeerOnlineBlockBinding((LinearLayout) rootView, vipFrankeerOnlineSectionTitle);
  }
}
