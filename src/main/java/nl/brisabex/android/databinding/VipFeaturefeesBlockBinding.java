/*
 * Binds the vip_featurefees_block layout, whose root is a FrameLayout, to its one required
 * TextView, buyfeatures. Both inflate overloads route through bind. bind returns an instance only
 * when buyfeatures is found under the root; otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipFeaturefeesBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyfeatures;

  private VipFeaturefeesBlockBinding(@NonNull FrameLayout rootView, @NonNull TextView buyfeatures) {
    this.rootView = rootView;
    this.buyfeatures = buyfeatures;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFeaturefeesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and its XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFeaturefeesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_featurefees_block, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFeaturefeesBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buyfeatures;
      // The generic lookup is cast to TextView on assignment, so a view with this ID of another
      // class throws ClassCastException instead of breaking out.
      TextView buyfeatures = ViewBindings.findChildViewById(rootView, id);
      if (buyfeatures == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new VipFeaturefeesBlockBinding((FrameLayout) rootView, buyfeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
