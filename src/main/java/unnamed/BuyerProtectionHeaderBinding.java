/*
 * Binds the buyer-protection header layout to typed view fields. inflate builds the view from the
 * ChatBoxResources layout and hands it to bind. bind looks up each required child by id and
 * returns an object holding them, or throws naming the first id not found. The root view serves as
 * both getRoot and buyerProtectionHeaderItemRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyerProtectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyerProtectionHeaderItemRoot;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView title;

  @NonNull
  public static BuyerProtectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and any layout params from the layout's root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerProtectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the explicit addView
    // below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(ChatBoxResources.Layout.chat_box_legal_notification_buyer_protection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BuyerProtectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyerProtectionHeaderItemRoot,
      @NonNull TextView descriptionText, @NonNull View divider, @NonNull TextView footerText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyerProtectionHeaderItemRoot = buyerProtectionHeaderItemRoot;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.footerText = footerText;
    this.title = title;
  }

  @NonNull
  public static BuyerProtectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves the block before the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      // The root is not looked up, so it can never be reported missing; it must be a
      // ConstraintLayout or the cast throws before any lookup.
      ConstraintLayout buyerProtectionHeaderItemRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if footer_text is
      // absent, title is never searched.
      id = ChatBoxResources.Id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ChatBoxResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ChatBoxResources.Id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ChatBoxResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BuyerProtectionHeaderBinding((ConstraintLayout) rootView,
          buyerProtectionHeaderItemRoot, descriptionText, divider, footerText, title);
    }
    // Turns the recorded id into its resource name for the message, such as the footer_text entry
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
