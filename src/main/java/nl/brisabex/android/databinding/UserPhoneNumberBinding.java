/*
 * Binds the phone number layout: a FrameLayout root, also exposed as sellerPhoneNumber, that
 * contains a required progress bar and a required text. Either inflate overload creates the view
 * and hands it to bind. bind looks up refreshingProgress first, takes the root itself as
 * sellerPhoneNumber, then looks up the text. It throws a NullPointerException naming the first id
 * it could not find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * LayoutFileName = user_phone_number.xml
 */
public final class UserPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar refreshingProgress;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final FrameLayout sellerPhoneNumber;

  @NonNull
  public final TextView sellerPhoneNumberText;

  private UserPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar refreshingProgress, @NonNull FrameLayout sellerPhoneNumber,
      @NonNull TextView sellerPhoneNumberText) {
    this.rootView = rootView;
    this.refreshingProgress = refreshingProgress;
    this.sellerPhoneNumber = sellerPhoneNumber;
    this.sellerPhoneNumberText = sellerPhoneNumberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it provide the root's layout params without attaching the root. Passing
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.user_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshingProgress;
      ProgressBar refreshingProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshingProgress == null) {
        break missingId;
      }

      // No lookup here because the root is the sellerPhoneNumber view. id keeps its previous
      // value, and this step cannot break, so the error path never reports it.
      FrameLayout sellerPhoneNumber = (FrameLayout) rootView;

      id = R.id.sellerPhoneNumberText;
      TextView sellerPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sellerPhoneNumberText == null) {
        break missingId;
      }

      return new UserPhoneNumberBinding((FrameLayout) rootView, refreshingProgress,
          sellerPhoneNumber, sellerPhoneNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
