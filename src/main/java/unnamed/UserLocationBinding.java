package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

/** ViewBinding-wrapper for the layout R.layout.user_location. */
public final class UserLocationBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final TextView sellerEmailText;

  @NonNull2
  public final FrameLayout sellerLocationItem;

  @NonNull2
  public final TextView sellerLocationText;

  @NonNull2
  public final TextView sellerPhoneNumberText;

  private UserLocationBinding(
      @NonNull2 final FrameLayout rootView,
      @NonNull2 final TextView sellerEmailText,
      @NonNull2 final FrameLayout sellerLocationItem,
      @NonNull2 final TextView sellerLocationText,
      @NonNull2 final TextView sellerPhoneNumberText) {
    this.rootView = rootView;
    this.sellerEmailText = sellerEmailText;
    this.sellerLocationItem = sellerLocationItem;
    this.sellerLocationText = sellerLocationText;
    this.sellerPhoneNumberText = sellerPhoneNumberText;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static UserLocationBinding inflate(@NonNull2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static UserLocationBinding inflate(@NonNull2 final LayoutInflater inflater,
      @Nullable2 final ViewGroup parent, final boolean attachToParent) {
    // The view is never attached by the inflater. It is added below only on request, so a null
    // parent with attachToParent true throws at addView.
    final View root = inflater.inflate(R.layout.user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static UserLocationBinding bind(@NonNull2 final View rootView) {
    int id;
    // Each failed lookup breaks out of this block. At that point id still holds the ID that was
    // not found, and it is reported below.
    missingId: {
      id = R.id.sellerEmailText;
      final TextView sellerEmailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerEmailText == null) {
        break missingId;
      }

      // The item is the root view itself, so it needs no child lookup and cannot be missing.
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
    // The message names the missing resource by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
