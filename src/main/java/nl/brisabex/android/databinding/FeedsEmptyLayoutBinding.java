/*
 * Binds the feeds_empty_layout layout, whose FrameLayout root holds two ImageViews, a
 * MaterialButton and two TextViews. inflate builds the tree and passes it to bind, which resolves
 * the five ids in a fixed order and throws naming the first one it cannot find. The root is kept
 * only for getRoot(), and each child has its own final field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feeds_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsEmptyLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order with id set first, so a break reports the first missing view. If
    // both emptyStateIcon and emptyStateText are absent, only emptyStateIcon is named.
    missingId: {
      id = R.id.cloudBottom;
      ImageView cloudBottom = ViewBindings.findChildViewById(rootView, id);
      if (cloudBottom == null) {
        break missingId;
      }

      id = R.id.emptyStateButtonHomeScreen;
      // The assignment fixes the expected class, so a view with this id that is not a
      // MaterialButton throws ClassCastException rather than the missing-view exception.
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

      // The FrameLayout cast runs only after all five children are found, so a wrong root type
      // surfaces only when the children are complete.
      return new FeedsEmptyLayoutBinding((FrameLayout) rootView, cloudBottom,
          emptyStateButtonHomeScreen, emptyStateHeader, emptyStateIcon, emptyStateText);
    }
    // Reached only by a break out of the block above, with id holding the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
