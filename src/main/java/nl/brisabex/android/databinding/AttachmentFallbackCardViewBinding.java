/*
 * Wraps a CardView whose content is a ConstraintLayout with three TextViews: a title, a body and
 * an updateApp entry. It is used directly through inflate and also as the nested binding of the
 * attachment fallback row, where bind receives an included view already found by id. bind checks
 * the four children in a fixed order and throws on the first absent one.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AttachmentFallbackCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attachmentNotSupportedBody;

  @NonNull
  public final TextView attachmentNotSupportedTitle;

  @NonNull
  public final ConstraintLayout unknownAttachmentView;

  @NonNull
  public final TextView updateApp;

  private AttachmentFallbackCardViewBinding(@NonNull CardView rootView,
      @NonNull TextView attachmentNotSupportedBody, @NonNull TextView attachmentNotSupportedTitle,
      @NonNull ConstraintLayout unknownAttachmentView, @NonNull TextView updateApp) {
    this.rootView = rootView;
    this.attachmentNotSupportedBody = attachmentNotSupportedBody;
    this.attachmentNotSupportedTitle = attachmentNotSupportedTitle;
    this.unknownAttachmentView = unknownAttachmentView;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFallbackCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentFallbackCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.attachment_fallback_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any View, but the final cast requires a CardView; AttachmentFallbackBinding passes the
   * view it found with id attachmentFallbackCardView.
   */
  @NonNull
  public static AttachmentFallbackCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Body is checked before title, so when both are absent the error names
      // attachmentNotSupportedBody.
      id = R.id.attachmentNotSupportedBody;
      TextView attachmentNotSupportedBody = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNotSupportedBody == null) {
        break missingId;
      }

      id = R.id.attachmentNotSupportedTitle;
      TextView attachmentNotSupportedTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNotSupportedTitle == null) {
        break missingId;
      }

      id = R.id.unknownAttachmentView;
      ConstraintLayout unknownAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (unknownAttachmentView == null) {
        break missingId;
      }

      id = R.id.updateApp;
      TextView updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new AttachmentFallbackCardViewBinding((CardView) rootView,
          attachmentNotSupportedBody, attachmentNotSupportedTitle, unknownAttachmentView,
          updateApp);
    }
    // Resolves the id left by the failing step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
