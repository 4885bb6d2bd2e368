/*
 * Binds the obp_toolbar layout, whose root is itself the toolbar container. bind looks up only
 * cancelAction by id and uses the root, cast to RelativeLayout, for both rootView and obpToolbar.
 * ObpBankVerificationBinding calls this same bind on its included toolbar view, so these checks
 * also guard that layout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ObpToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelAction;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout obpToolbar;

  private ObpToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelAction,
      @NonNull RelativeLayout obpToolbar) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.obpToolbar = obpToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.obp_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout. The cast runs only after cancelAction is found, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static ObpToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelAction;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      // No lookup is needed for the toolbar because the root itself is the toolbar container.
      RelativeLayout obpToolbar = (RelativeLayout) rootView;

      return new ObpToolbarBinding((RelativeLayout) rootView, cancelAction, obpToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
