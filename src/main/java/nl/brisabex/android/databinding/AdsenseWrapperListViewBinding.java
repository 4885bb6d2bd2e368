/*
 * Binds the adsense_wrapper_list_view layout, whose MaxWidthLinearLayout root is exposed both as
 * the root and as adsenseLayout, together with one FrameLayout container. inflate builds the tree
 * and forwards it to bind, which checks the container and then constructs the binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

import nl.brisabex.android.R;

public final class AdsenseWrapperListViewBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  /**
   * Holds the same instance as getRoot, since bind assigns it from the cast root.
   */
  @NonNull
  public final MaxWidthLinearLayout adsenseLayout;

  @NonNull
  public final FrameLayout marketingContainer;

  private AdsenseWrapperListViewBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull MaxWidthLinearLayout adsenseLayout, @NonNull FrameLayout marketingContainer) {
    this.rootView = rootView;
    this.adsenseLayout = adsenseLayout;
    this.marketingContainer = marketingContainer;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsenseWrapperListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsenseWrapperListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params without attaching it; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adsense_wrapper_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsenseWrapperListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById does not match the view it starts from, so the root is cast directly; a
      // root of any other type throws ClassCastException.
      MaxWidthLinearLayout adsenseLayout = (MaxWidthLinearLayout) rootView;

      id = R.id.marketingContainer;
      FrameLayout marketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingContainer == null) {
        break missingId;
      }

      return new AdsenseWrapperListViewBinding((MaxWidthLinearLayout) rootView, adsenseLayout,
          marketingContainer);
    }
    // Only reached when the container lookup returned null, so id is always
    // R.id.marketingContainer here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
