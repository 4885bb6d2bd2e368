/*
 * Binds the vip_preview layout: a RelativeLayout root holding an included bottom bar and the
 * vipPreview FrameLayout. bind looks both up by ID, wraps the bottom bar in its own binding and
 * throws NullPointerException naming the first missing ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewSyiActivityBottomBarBinding newSyiBottomBar;

  @NonNull
  public final FrameLayout vipPreview;

  private VipPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull NewSyiActivityBottomBarBinding newSyiBottomBar,
      @NonNull FrameLayout vipPreview) {
    this.rootView = rootView;
    this.newSyiBottomBar = newSyiBottomBar;
    this.vipPreview = vipPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom bar is an included layout, so it is found as a plain View and bound through
      // NewSyiActivityBottomBarBinding.
      id = R.id.new_syi_bottom_bar;
      View newSyiBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (newSyiBottomBar == null) {
        break missingId;
      }
      // Runs before vipPreview is looked up, so an error from the nested bind is raised first.
      NewSyiActivityBottomBarBinding binding_newSyiBottomBar = NewSyiActivityBottomBarBinding.bind(newSyiBottomBar);

      id = R.id.vipPreview;
      FrameLayout vipPreview = ViewBindings.findChildViewById(rootView, id);
      if (vipPreview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once both children are found.
      return new VipPreviewBinding((RelativeLayout) rootView, binding_newSyiBottomBar, vipPreview);
    }
    // id holds whichever lookup broke out, for example R.id.vipPreview when that container is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
