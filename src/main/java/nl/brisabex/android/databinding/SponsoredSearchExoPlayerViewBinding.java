/*
 * Binds the sponsored_search_exo_player_view layout, whose root is itself a PlayerView, exposed
 * both through getRoot and as playerView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import nl.brisabex.android.R;

public final class SponsoredSearchExoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private SponsoredSearchExoPlayerViewBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredSearchExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredSearchExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the PlayerView, then added to parent only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.sponsored_search_exo_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredSearchExoPlayerViewBinding bind(@NonNull View rootView) {
    // There are no child lookups, and casting null succeeds, so without this check a null root
    // would yield a binding holding null and fail later instead of here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlayerView playerView = (PlayerView) rootView;

    return new SponsoredSearchExoPlayerViewBinding((PlayerView) rootView, playerView);
  }
}
