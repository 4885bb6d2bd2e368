/*
 * Binds the user_location layout: bind finds three TextViews inside a given root and wraps them,
 * together with the root FrameLayout, in a holder whose fields never change. The inflate methods
 * inflate the layout and hand the result to bind. A missing required child makes bind throw a
 * NullPointerException naming that view's resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

/** ViewBinding-wrapper for the layout R.layout.user_location. */
public final class UserLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sellerEmailText;

  @NonNull
  public final FrameLayout sellerLocationItem;

  @NonNull
  public final TextView sellerLocationText;

  @NonNull
  public final TextView sellerPhoneNumberText;

  private UserLocationBinding(
      @NonNull final FrameLayout rootView,
      @NonNull final TextView sellerEmailText,
      @NonNull final FrameLayout sellerLocationItem,
      @NonNull final TextView sellerLocationText,
      @NonNull final TextView sellerPhoneNumberText) {
    this.rootView = rootView;
    this.sellerEmailText = sellerEmailText;
    this.sellerLocationItem = sellerLocationItem;
    this.sellerLocationText = sellerLocationText;
    this.sellerPhoneNumberText = sellerPhoneNumberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLocationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLocationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; the
    // view is added to the parent below, and only when attachToParent is true.
    final View root = inflater.inflate(R.layout.user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves id
    // naming the view that was not found, which the code after the block turns into the exception
    // message.
    missingId: {
      id = R.id.sellerEmailText;
      final TextView sellerEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerEmailText == null) {
        break missingId;
      }

      // sellerLocationItem is the root view itself rather than a child, so it needs no lookup and
      // cannot be missing.
      final FrameLayout sellerLocationItem = (FrameLayout) rootView;

      id = R.id.sellerLocationText;
      final TextView sellerLocationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationText == null) {
        break missingId;
      }

      id = R.id.sellerPhoneNumberText;
      final TextView sellerPhoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerPhoneNumberText == null) {
        break missingId;
      }

      return new UserLocationBinding((FrameLayout) rootView, sellerEmailText, sellerLocationItem,
          sellerLocationText, sellerPhoneNumberText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
