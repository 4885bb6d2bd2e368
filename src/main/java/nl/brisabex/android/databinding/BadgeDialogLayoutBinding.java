/*
 * Wraps a ScrollView layout whose root is also exposed as badgeDialogContent, above an ImageView
 * and five TextViews. inflate builds the tree and passes the root to bind. bind casts the root,
 * then finds the six children by id in a fixed order, throwing with the name of the first absent
 * one.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class BadgeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same ScrollView instance as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final ScrollView badgeDialogContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final TextView slogan;

  /**
   * Its resource id is upcall_button, not upcallButton, so a missing-view message names
   * upcall_button.
   */
  @NonNull
  public final TextView upcallButton;

  private BadgeDialogLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView badgeDialogContent, @NonNull ImageView image, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView lineTitle, @NonNull TextView slogan,
      @NonNull TextView upcallButton) {
    this.rootView = rootView;
    this.badgeDialogContent = badgeDialogContent;
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.lineTitle = lineTitle;
    this.slogan = slogan;
    this.upcallButton = upcallButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is invoked on it after
    // inflation.
    View root = inflater.inflate(R.layout.badge_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ScrollView throws ClassCastException before
      // any child is searched.
      ScrollView badgeDialogContent = (ScrollView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // line1, line2 and lineTitle are checked in this order; with only lineTitle missing, id ends
      // as R.id.lineTitle.
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      TextView lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.upcall_button;
      TextView upcallButton = ViewBindings.findChildViewById(rootView, id);
      if (upcallButton == null) {
        break missingId;
      }

      // Every argument is non-null here, and the first two refer to the same view.
      return new BadgeDialogLayoutBinding((ScrollView) rootView, badgeDialogContent, image, line1,
          line2, lineTitle, slogan, upcallButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
