/*
 * Binds the recommended_item layout: inflate() builds the view tree and hands its root to bind(),
 * which looks up the brand icon, item icon, text and card children by ID and keeps them as final
 * fields beside the FrameLayout root. If one of those children is absent, binding stops with a
 * NullPointerException whose message carries that view's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class RecommendedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView brandIconView;

  @NonNull
  public final ImageView recommendedItemIcon;

  @NonNull
  public final TextView recommendedItemText;

  /**
   * Same object as rootView; bind() passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CardView row;

  private RecommendedItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView brandIconView,
      @NonNull ImageView recommendedItemIcon, @NonNull TextView recommendedItemText,
      @NonNull FrameLayout root, @NonNull CardView row) {
    this.rootView = rootView;
    this.brandIconView = brandIconView;
    this.recommendedItemIcon = recommendedItemIcon;
    this.recommendedItemText = recommendedItemText;
    this.root = root;
    this.row = row;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root instead of parent, which
    // bind() needs; parent only supplies layout params here, and attachToParent true requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.recommended_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves this block before the return, so control falls to the error lines below with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.brandIconView;
      ImageView brandIconView = ViewBindings.findChildViewById(rootView, id);
      if (brandIconView == null) {
        break missingId;
      }

      id = R.id.recommendedItemIcon;
      ImageView recommendedItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemIcon == null) {
        break missingId;
      }

      id = R.id.recommendedItemText;
      TextView recommendedItemText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedItemText == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so it can never be the ID reported missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.row;
      CardView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      return new RecommendedItemBinding((FrameLayout) rootView, brandIconView, recommendedItemIcon,
          recommendedItemText, root, row);
    }
    // For example, if brandIconView and recommendedItemIcon are found but recommendedItemText is
    // not, id is R.id.recommendedItemText and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
