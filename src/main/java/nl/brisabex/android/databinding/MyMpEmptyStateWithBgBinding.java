/*
 * Wraps the my_mp_empty_state_with_bg layout as typed view fields. The inflate overloads build the
 * layout and delegate to bind. bind casts the root to ConstraintLayout, finds seven child views by
 * id and passes them with the root to the private constructor. After construction the binding only
 * exposes these references. The first child that cannot be found ends bind with a
 * NullPointerException carrying that view's resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.LoadingDotsView;

import nl.brisabex.android.R;

public final class MyMpEmptyStateWithBgBinding implements ViewBinding {
  /**
   * Same instance as the empty field, returned by getRoot with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself and not a child found by id, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView groundDrawable;

  @NonNull
  public final TextView noDataActionButton;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final LoadingDotsView noDataLoadingDotsView;

  @NonNull
  public final TextView noDataSubtitle;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final ImageView skyDrawable;

  @NonNull
  public final ImageView sunDrawable;

  private MyMpEmptyStateWithBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout empty, @NonNull ImageView groundDrawable,
      @NonNull TextView noDataActionButton, @NonNull ImageView noDataIcon,
      @NonNull LoadingDotsView noDataLoadingDotsView, @NonNull TextView noDataSubtitle,
      @NonNull TextView noDataTitle, @NonNull ImageView skyDrawable,
      @NonNull ImageView sunDrawable) {
    this.rootView = rootView;
    this.empty = empty;
    this.groundDrawable = groundDrawable;
    this.noDataActionButton = noDataActionButton;
    this.noDataIcon = noDataIcon;
    this.noDataLoadingDotsView = noDataLoadingDotsView;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
    this.skyDrawable = skyDrawable;
    this.sunDrawable = sunDrawable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMpEmptyStateWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMpEmptyStateWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is left to the
    // check below, where a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.my_mp_empty_state_with_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMpEmptyStateWithBgBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // A break from any lookup skips the return and lands at the throw, with id naming the view
    // that was not found.
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing.
      ConstraintLayout empty = (ConstraintLayout) rootView;

      // Checked in this order; if both groundDrawable and sunDrawable are absent, only
      // groundDrawable appears in the error.
      id = R.id.groundDrawable;
      ImageView groundDrawable = ViewBindings.findChildViewById(rootView, id);
      if (groundDrawable == null) {
        break missingId;
      }

      id = R.id.noDataActionButton;
      TextView noDataActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noDataActionButton == null) {
        break missingId;
      }

      id = R.id.noDataIcon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.noDataLoadingDotsView;
      LoadingDotsView noDataLoadingDotsView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLoadingDotsView == null) {
        break missingId;
      }

      id = R.id.noDataSubtitle;
      TextView noDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.noDataTitle;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.skyDrawable;
      ImageView skyDrawable = ViewBindings.findChildViewById(rootView, id);
      if (skyDrawable == null) {
        break missingId;
      }

      id = R.id.sunDrawable;
      ImageView sunDrawable = ViewBindings.findChildViewById(rootView, id);
      if (sunDrawable == null) {
        break missingId;
      }

      // Both the rootView and empty arguments receive the same cast root.
      return new MyMpEmptyStateWithBgBinding((ConstraintLayout) rootView, empty, groundDrawable,
          noDataActionButton, noDataIcon, noDataLoadingDotsView, noDataSubtitle, noDataTitle,
          skyDrawable, sunDrawable);
    }
    // Only runs after a break, converting the last assigned id into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
