/*
 * Wraps image_message_item_other, a LinearLayout root with one Space child, and exposes that space
 * as a field. Inflating goes through bind, which resolves the space by id and throws
 * NullPointerException naming the id if the layout lacks it.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class ImageMessageItemOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space messageTextBottomSpace;

  private ImageMessageItemOtherBinding(@NonNull LinearLayout rootView,
      @NonNull Space messageTextBottomSpace) {
    this.rootView = rootView;
    this.messageTextBottomSpace = messageTextBottomSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMessageItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is created detached and
    // without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMessageItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_message_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageItemOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messageTextBottomSpace;
      // findChildViewById searches below rootView; a null result means the layout has no view with
      // this id, which sends control to the throw.
      Space messageTextBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (messageTextBottomSpace == null) {
        break missingId;
      }

      return new ImageMessageItemOtherBinding((LinearLayout) rootView, messageTextBottomSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/messageTextBottomSpace".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
