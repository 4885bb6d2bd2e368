/*
 * Binds the views of the admob wrapper list layout. inflate builds the layout, then bind looks up
 * the two required children by id and wraps them together with the root. The root itself is
 * exposed both as getRoot and as admobLayout. A missing child aborts with a NullPointerException
 * that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import nl.brisabex.android.R;
import org.jetbrains.annotations.NotNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AdmobWrapperBinding implements ViewBinding {
  @NotNull
  private final MaxWidthLinearLayout rootView;

  @NotNull
  public final MaxWidthLinearLayout admobLayout;

  @NotNull
  public final FrameLayout marketingBackground;

  @NotNull
  public final LinearLayout marketingContainer;

  private AdmobWrapperBinding(@NotNull MaxWidthLinearLayout rootView,
      @NotNull MaxWidthLinearLayout admobLayout, @NotNull FrameLayout marketingBackground,
      @NotNull LinearLayout marketingContainer) {
    this.rootView = rootView;
    this.admobLayout = admobLayout;
    this.marketingBackground = marketingBackground;
    this.marketingContainer = marketingContainer;
  }

  @Override
  @NotNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AdmobWrapperBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AdmobWrapperBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching the view; it is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.admob_wrapper_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AdmobWrapperBinding bind(@NotNull View rootView) {
    int id;
    // The labeled block lets either lookup break out while id still holds the id that failed, so
    // the single throw after the block names the exact missing view.
    missingId: {
      // The root must itself be a MaxWidthLinearLayout, or this cast throws ClassCastException.
      MaxWidthLinearLayout admobLayout = (MaxWidthLinearLayout) rootView;
      id = R.id.marketingBackground;
      FrameLayout marketingBackground = ViewBindings.findChildViewById(rootView, id);
      if (marketingBackground == null) {
        break missingId;
      }
      id = R.id.marketingContainer;
      LinearLayout marketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingContainer == null) {
        break missingId;
      }
      return new AdmobWrapperBinding((MaxWidthLinearLayout) rootView, admobLayout,
          marketingBackground, marketingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
