/*
 * Binds the obp_bank_verification_failed_redirect layout. Both inflate overloads hand the root to
 * bind, which finds eight views by id in declaration order and builds a final holder only when all
 * are present. Unlike the main verification binding, the toolbar container and its cancel icon are
 * exposed as two plain views rather than through ObpToolbarBinding, so no nested binding checks
 * run here. A missing id ends in a NullPointerException that names it. A root that is not a
 * RelativeLayout ends in a ClassCastException when the instance is built.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class ObpBankVerificationFailedRedirectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final ImageView obpBankVerificationRedirectStatusIcon;

  @NonNull
  public final TextView obpBankVerificationRedirectStatusMessage;

  @NonNull
  public final LinearLayout obpRedirectInfo;

  /**
   * Exposed as a plain RelativeLayout rather than through ObpToolbarBinding, so callers reach the
   * views it holds through separate fields such as cancelAction.
   */
  @NonNull
  public final RelativeLayout obpToolbar;

  @NonNull
  public final TextView redirectInfoText;

  @NonNull
  public final MaterialButton tryAgain;

  @NonNull
  public final TextView tryAgainLaterText;

  /**
   * Only bind calls this, after every one of the eight lookups has returned non-null.
   */
  private ObpBankVerificationFailedRedirectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelAction, @NonNull ImageView obpBankVerificationRedirectStatusIcon,
      @NonNull TextView obpBankVerificationRedirectStatusMessage,
      @NonNull LinearLayout obpRedirectInfo, @NonNull RelativeLayout obpToolbar,
      @NonNull TextView redirectInfoText, @NonNull MaterialButton tryAgain,
      @NonNull TextView tryAgainLaterText) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.obpBankVerificationRedirectStatusIcon = obpBankVerificationRedirectStatusIcon;
    this.obpBankVerificationRedirectStatusMessage = obpBankVerificationRedirectStatusMessage;
    this.obpRedirectInfo = obpRedirectInfo;
    this.obpToolbar = obpToolbar;
    this.redirectInfoText = redirectInfoText;
    this.tryAgain = tryAgain;
    this.tryAgainLaterText = tryAgainLaterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObpBankVerificationFailedRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to attach the
   * root.
   */
  @NonNull
  public static ObpBankVerificationFailedRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view as this layout's root,
    // which bind needs. With attaching, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.obp_bank_verification_failed_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched below the given root. The root itself must be a RelativeLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static ObpBankVerificationFailedRedirectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message. If cancelAction is present and the status icon is missing, id
    // still holds R.id.obpBankVerificationRedirectStatusIcon when the block exits, and the six
    // later views are never searched.
    missingId: {
      id = R.id.cancelAction;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.obpBankVerificationRedirectStatusIcon;
      ImageView obpBankVerificationRedirectStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (obpBankVerificationRedirectStatusIcon == null) {
        break missingId;
      }

      id = R.id.obpBankVerificationRedirectStatusMessage;
      TextView obpBankVerificationRedirectStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (obpBankVerificationRedirectStatusMessage == null) {
        break missingId;
      }

      id = R.id.obpRedirectInfo;
      LinearLayout obpRedirectInfo = ViewBindings.findChildViewById(rootView, id);
      if (obpRedirectInfo == null) {
        break missingId;
      }

      id = R.id.obpToolbar;
      RelativeLayout obpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (obpToolbar == null) {
        break missingId;
      }

      id = R.id.redirectInfoText;
      TextView redirectInfoText = ViewBindings.findChildViewById(rootView, id);
      if (redirectInfoText == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      MaterialButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.tryAgainLaterText;
      TextView tryAgainLaterText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLaterText == null) {
        break missingId;
      }

      return new ObpBankVerificationFailedRedirectBinding((RelativeLayout) rootView, cancelAction,
          obpBankVerificationRedirectStatusIcon, obpBankVerificationRedirectStatusMessage,
          obpRedirectInfo, obpToolbar, redirectInfoText, tryAgain, tryAgainLaterText);
    }
    // Converts the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
