/*
 * Binds image_message_item_you, a LinearLayout row whose four named children are an image frame, a
 * bottom space, a send-failure text and a round avatar image. inflate always ends in bind, which
 * resolves the four ids one after another and builds the binding only once all of them are found.
 * Callers then read the views straight from the public fields; the binding holds only these
 * references and keeps no other state.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class ImageMessageItemYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageFrameView;

  @NonNull
  public final Space messageTextBottomSpace;

  @NonNull
  public final TextView sendFailure;

  /**
   * Avatar image from the circleimageview library; it is the last view resolved in bind.
   */
  @NonNull
  public final CircleImageView userAvatarLoggedIn;

  private ImageMessageItemYouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageFrameView, @NonNull Space messageTextBottomSpace,
      @NonNull TextView sendFailure, @NonNull CircleImageView userAvatarLoggedIn) {
    this.rootView = rootView;
    this.imageFrameView = imageFrameView;
    this.messageTextBottomSpace = messageTextBottomSpace;
    this.sendFailure = sendFailure;
    this.userAvatarLoggedIn = userAvatarLoggedIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMessageItemYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMessageItemYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_message_item_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageItemYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: imageFrameView, messageTextBottomSpace, sendFailure,
    // userAvatarLoggedIn. Each one assigns id before searching, so when a view is absent, id names
    // the first missing one; if both sendFailure and the avatar are missing, only sendFailure is
    // reported.
    missingId: {
      id = R.id.imageFrameView;
      LinearLayout imageFrameView = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameView == null) {
        break missingId;
      }

      id = R.id.messageTextBottomSpace;
      Space messageTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBottomSpace == null) {
        break missingId;
      }

      id = R.id.sendFailure;
      TextView sendFailure = ViewBindings.findChildViewById(rootView, id);
      if (sendFailure == null) {
        break missingId;
      }

      id = R.id.userAvatarLoggedIn;
      CircleImageView userAvatarLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLoggedIn == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, which matches the @NonNull fields.
      return new ImageMessageItemYouBinding((LinearLayout) rootView, imageFrameView,
          messageTextBottomSpace, sendFailure, userAvatarLoggedIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
