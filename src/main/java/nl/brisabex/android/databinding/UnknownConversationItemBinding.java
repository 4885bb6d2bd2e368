/*
 * Binds the conversation item layout, rooted in a MaxWidthLinearLayout, to three required
 * children: the title text, the preview image and the rounded-corners frame. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an existing view to bind. bind
 * resolves the children by id one after another and stops at the first one absent, reporting its
 * resource name in a NullPointerException.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithMatchingBackground;

import nl.brisabex.android.R;

/**
 * LayoutFileName = unknown_conversation_item.xml
 */
public final class UnknownConversationItemBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ImageViewWithMatchingBackground previewImage;

  @NonNull
  public final FrameLayout roundedCorners;

  private UnknownConversationItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull TextView chatTitle, @NonNull ImageViewWithMatchingBackground previewImage,
      @NonNull FrameLayout roundedCorners) {
    this.rootView = rootView;
    this.chatTitle = chatTitle;
    this.previewImage = previewImage;
    this.roundedCorners = roundedCorners;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The root is added
    // by hand only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.unknown_conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownConversationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      // The resource id here is preview_image, unlike the camel-case ids around it, so that is the
      // name the error message shows if this view is missing.
      id = R.id.preview_image;
      ImageViewWithMatchingBackground previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.roundedCorners;
      FrameLayout roundedCorners = ViewBindings.findChildViewById(rootView, id);
      if (roundedCorners == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaxWidthLinearLayout.
      return new UnknownConversationItemBinding((MaxWidthLinearLayout) rootView, chatTitle,
          previewImage, roundedCorners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
