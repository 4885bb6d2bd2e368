/*
 * Wraps a layout inflated from ResourceIds11.LayoutResources.admob_wrapper_regular_grid_view so
 * its views can be used as typed fields. The inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child by id, then either returns a binding holding them or
 * throws, naming the first id it could not find. The root serves both as rootView and as
 * admobLayout, so both fields refer to one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdmobWrapperBinding2 implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final MaxWidthLinearLayout admobLayout;

  @NonNull
  public final FrameLayout marketingBackground;

  @NonNull
  public final LinearLayout marketingContainer;

  @NonNull
  public static AdmobWrapperBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobWrapperBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout parameters.
    // Attachment is done below with addView, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds11.LayoutResources.admob_wrapper_regular_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AdmobWrapperBinding2(@NonNull MaxWidthLinearLayout rootView,
      @NonNull MaxWidthLinearLayout admobLayout, @NonNull FrameLayout marketingBackground,
      @NonNull LinearLayout marketingContainer) {
    this.rootView = rootView;
    this.admobLayout = admobLayout;
    this.marketingBackground = marketingBackground;
    this.marketingContainer = marketingContainer;
  }

  @NonNull
  public static AdmobWrapperBinding2 bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a MaxWidthLinearLayout fails with
    // ClassCastException rather than with the missing-view error.
    MaxWidthLinearLayout view = (MaxWidthLinearLayout) rootView;
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = ResourceIds11.IdResources.marketingBackground;
      FrameLayout marketingBackground = ViewBindings.findChildViewById(rootView, id);
      if (marketingBackground == null) {
        break missingId;
      }

      id = ResourceIds11.IdResources.marketingContainer;
      LinearLayout marketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingContainer == null) {
        break missingId;
      }

      return new AdmobWrapperBinding2((MaxWidthLinearLayout) rootView, view, marketingBackground,
          marketingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
