/*
 * Binds the admob_wrapper_list_view layout, whose root is a MaxWidthLinearLayout, to typed fields
 * for that root and its two marketing children. inflate creates the view tree and passes it to
 * bind, which looks up each child by id, throws on the first one absent, and otherwise builds the
 * object.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

import nl.brisabex.android.R;

public final class AdmobWrapperListViewBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  /**
   * Same object as the one getRoot returns; bind takes it from the root itself instead of
   * searching for it by id.
   */
  @NonNull
  public final MaxWidthLinearLayout admobLayout;

  @NonNull
  public final FrameLayout marketingBackground;

  @NonNull
  public final LinearLayout marketingContainer;

  private AdmobWrapperListViewBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull MaxWidthLinearLayout admobLayout, @NonNull FrameLayout marketingBackground,
      @NonNull LinearLayout marketingContainer) {
    this.rootView = rootView;
    this.admobLayout = admobLayout;
    this.marketingBackground = marketingBackground;
    this.marketingContainer = marketingContainer;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobWrapperListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobWrapperListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.admob_wrapper_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobWrapperListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the given view and not the view itself, so
      // the root is cast instead of looked up; a root of another type throws ClassCastException.
      MaxWidthLinearLayout admobLayout = (MaxWidthLinearLayout) rootView;

      // If this lookup fails, the break leaves id set to R.id.marketingBackground and
      // marketingContainer is never searched for.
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

      return new AdmobWrapperListViewBinding((MaxWidthLinearLayout) rootView, admobLayout,
          marketingBackground, marketingContainer);
    }
    // Reached only through a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
