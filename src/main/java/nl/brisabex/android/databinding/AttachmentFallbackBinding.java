/*
 * Wraps a LinearLayout row that holds three included sub-layouts, each exposed through its own
 * binding rather than as a raw view. bind finds each include's root by id and passes it to the
 * matching binding's bind. A failure can therefore come either from a missing include here or from
 * a child missing inside it. inflate creates the tree from the layout and delegates to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AttachmentFallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by AttachmentFallbackCardViewBinding.bind on the view with id
   * attachmentFallbackCardView; its root is that view cast to CardView.
   */
  @NonNull
  public final AttachmentFallbackCardViewBinding attachmentFallbackCardView;

  @NonNull
  public final ChatDateTimeHeaderBinding chatDateTimeHeader;

  @NonNull
  public final ChatMessageTimestampWithStateBinding chatMessageTimestamp;

  private AttachmentFallbackBinding(@NonNull LinearLayout rootView,
      @NonNull AttachmentFallbackCardViewBinding attachmentFallbackCardView,
      @NonNull ChatDateTimeHeaderBinding chatDateTimeHeader,
      @NonNull ChatMessageTimestampWithStateBinding chatMessageTimestamp) {
    this.rootView = rootView;
    this.attachmentFallbackCardView = attachmentFallbackCardView;
    this.chatDateTimeHeader = chatDateTimeHeader;
    this.chatMessageTimestamp = chatMessageTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentFallbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.attachmentFallbackCardView;
      // Held as a plain View because the nested bind below accepts any View and does its own cast.
      View attachmentFallbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFallbackCardView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A child missing inside this include therefore
      // throws from there with that child's id, before chatDateTimeHeader is searched.
      AttachmentFallbackCardViewBinding binding_attachmentFallbackCardView = AttachmentFallbackCardViewBinding.bind(attachmentFallbackCardView);

      id = R.id.chatDateTimeHeader;
      View chatDateTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatDateTimeHeader == null) {
        break missingId;
      }
      ChatDateTimeHeaderBinding binding_chatDateTimeHeader = ChatDateTimeHeaderBinding.bind(chatDateTimeHeader);

      id = R.id.chatMessageTimestamp;
      View chatMessageTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTimestamp == null) {
        break missingId;
      }
      ChatMessageTimestampWithStateBinding binding_chatMessageTimestamp = ChatMessageTimestampWithStateBinding.bind(chatMessageTimestamp);

      // Stores the nested bindings rather than the raw views found above.
      return new AttachmentFallbackBinding((LinearLayout) rootView,
          binding_attachmentFallbackCardView, binding_chatDateTimeHeader,
          binding_chatMessageTimestamp);
    }
    // Names only ids searched in this method; errors from the nested binds carry their own
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
