/*
 * Binds a layout whose root is a FrameLayout holding a dismiss ImageButton and a text view, and
 * exposes both as final fields. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can hand an already inflated view to bind directly. bind finds each child by
 * id and throws if one is absent, so a returned binding always holds all three views.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdSearchResultListItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton dismissImageButton;

  @NonNull
  public final TextView infoText;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private AdSearchResultListItemDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton dismissImageButton, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.dismissImageButton = dismissImageButton;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSearchResultListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultListItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while attaching is left
    // to the step below. A true attachToParent needs a non-null parent, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.ad_search_result_list_item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultListItemDisclaimerBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // id always holds the id being searched, so after a break it names the first missing child in
    // lookup order. For example, a missing infoText gives a message ending in id/infoText.
    missingId: {
      id = R.id.dismissImageButton;
      ImageButton dismissImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new AdSearchResultListItemDisclaimerBinding((FrameLayout) rootView, dismissImageButton,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
