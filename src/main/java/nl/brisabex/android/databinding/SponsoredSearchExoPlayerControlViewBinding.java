/*
 * Binds the sponsored_search_exo_player_control_view layout: a ConstraintLayout root with an
 * ImageView whose ID is muteView. The root doubles as controlViewContainer. bind therefore only
 * has to find muteView, and throws a NullPointerException naming that ID if it is absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SponsoredSearchExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout controlViewContainer;

  @NonNull
  public final ImageView muteView;

  private SponsoredSearchExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlViewContainer, @NonNull ImageView muteView) {
    this.rootView = rootView;
    this.controlViewContainer = controlViewContainer;
    this.muteView = muteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredSearchExoPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredSearchExoPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root; addView attaches it afterwards when
    // asked.
    View root = inflater.inflate(R.layout.sponsored_search_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredSearchExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Root taken by cast instead of lookup; a root of another class throws ClassCastException
      // here, before any ID is checked.
      ConstraintLayout controlViewContainer = (ConstraintLayout) rootView;

      // muteView is the only required child. If it is absent, the message reads Missing required
      // view with ID: followed by a name ending in :id/muteView.
      id = R.id.muteView;
      ImageView muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      return new SponsoredSearchExoPlayerControlViewBinding((ConstraintLayout) rootView,
          controlViewContainer, muteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
