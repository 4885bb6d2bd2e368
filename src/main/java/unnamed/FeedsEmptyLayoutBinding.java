/*
 * Binds a layout whose root is a FrameLayout holding two image views, a material button and two
 * text views, exposing each child as a public final field. Both inflate overloads end in bind,
 * which looks each child up by resource id in a fixed order. The first child it cannot find stops
 * the lookup and raises a NullPointerException naming that id's resource, so a returned binding
 * always has every field non-null. The object is immutable after construction and only hands out
 * references to the inflated views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cloudBottom;

  @NonNull
  public final MaterialButton emptyStateButtonHomeScreen;

  @NonNull
  public final TextView emptyStateHeader;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateText;

  private FeedsEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView cloudBottom,
      @NonNull MaterialButton emptyStateButtonHomeScreen, @NonNull TextView emptyStateHeader,
      @NonNull ImageView emptyStateIcon, @NonNull TextView emptyStateText) {
    this.rootView = rootView;
    this.cloudBottom = cloudBottom;
    this.emptyStateButtonHomeScreen = emptyStateButtonHomeScreen;
    this.emptyStateHeader = emptyStateHeader;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateText = emptyStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so parent must be non-null
    // whenever attachToParent is true or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.feeds_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves the id of the first missing
    // child in id; if several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.cloudBottom;
      ImageView cloudBottom = ViewBindings.findChildViewById(rootView, id);
      if (cloudBottom == null) {
        break missingId;
      }

      id = R.id.emptyStateButtonHomeScreen;
      MaterialButton emptyStateButtonHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButtonHomeScreen == null) {
        break missingId;
      }

      id = R.id.emptyStateHeader;
      TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateIcon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout; any other view type throws
      // ClassCastException even when all children are found.
      return new FeedsEmptyLayoutBinding((FrameLayout) rootView, cloudBottom,
          emptyStateButtonHomeScreen, emptyStateHeader, emptyStateIcon, emptyStateText);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
