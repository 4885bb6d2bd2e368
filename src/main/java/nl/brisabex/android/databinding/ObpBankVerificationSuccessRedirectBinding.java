/*
 * Binds the obp_bank_verification_success_redirect layout to five typed views plus its
 * RelativeLayout root. Both inflate overloads end in bind, which checks the ids in declaration
 * order and creates an instance only if all five are found, so no field of a returned binding is
 * null. The toolbar is an AppCompat Toolbar found directly by id, not a nested binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class ObpBankVerificationSuccessRedirectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton moveNext;

  @NonNull
  public final LinearLayout onBoardingDescription;

  @NonNull
  public final TextView onBoardingDescriptionLine1;

  @NonNull
  public final TextView onBoardingDescriptionLine2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only references it has already null-checked.
   */
  private ObpBankVerificationSuccessRedirectBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton moveNext, @NonNull LinearLayout onBoardingDescription,
      @NonNull TextView onBoardingDescriptionLine1, @NonNull TextView onBoardingDescriptionLine2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.moveNext = moveNext;
    this.onBoardingDescription = onBoardingDescription;
    this.onBoardingDescriptionLine1 = onBoardingDescriptionLine1;
    this.onBoardingDescriptionLine2 = onBoardingDescriptionLine2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObpBankVerificationSuccessRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws NullPointerException if attachToParent is true and parent is null, because the root is
   * added to parent by hand.
   */
  @NonNull
  public static ObpBankVerificationSuccessRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's root and not the parent,
    // while parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.obp_bank_verification_success_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObpBankVerificationSuccessRedirectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if moveNext and onBoardingDescription exist but onBoardingDescriptionLine1 does
    // not, the block exits with id set to R.id.onBoardingDescriptionLine1, and the last two views
    // are never looked up.
    missingId: {
      id = R.id.moveNext;
      MaterialButton moveNext = ViewBindings.findChildViewById(rootView, id);
      if (moveNext == null) {
        break missingId;
      }

      id = R.id.onBoardingDescription;
      LinearLayout onBoardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescription == null) {
        break missingId;
      }

      id = R.id.onBoardingDescriptionLine1;
      TextView onBoardingDescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.onBoardingDescriptionLine2;
      TextView onBoardingDescriptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ObpBankVerificationSuccessRedirectBinding((RelativeLayout) rootView, moveNext,
          onBoardingDescription, onBoardingDescriptionLine1, onBoardingDescriptionLine2, toolbar);
    }
    // The resource name, not the raw integer, goes into the exception message, so the failing XML
    // id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
