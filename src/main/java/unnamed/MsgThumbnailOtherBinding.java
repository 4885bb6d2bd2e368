/*
 * Gives typed access to the views of the msg_thumbnail_other layout. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by ID in a fixed order and stores them in an immutable binding. The root RelativeLayout serves
 * as both rootView and imageLayout. A missing child stops the lookup at once with a
 * NullPointerException naming that child's resource.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import nl.brisabex.android.chat.MessagingImageView;

public final class MsgThumbnailOtherBinding implements ViewBinding {
   @NotNull
   private final RelativeLayout rootView;
   @NotNull
   public final RelativeLayout imageLayout;
   @NotNull
   public final ProgressBar imageProcessingProgressBar;
   @NotNull
   public final FrameLayout imageRetryLayout;
   @NotNull
   public final MessagingImageView imageThumbnail;
   @NotNull
   public final FrameLayout imageThumbnailLayout;
   @NotNull
   public final ImageView retryIcon;

   @NotNull
   public static MsgThumbnailOtherBinding inflate(@NotNull LayoutInflater inflater) {
      // Shorthand for inflating with no parent and no attachment, so the root gets no layout
      // params from a parent.
      return inflate(inflater, null, false);
   }

   @Override
   @NotNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NotNull
   public static MsgThumbnailOtherBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
      // parent, if given, still supplies layout params. A true attachToParent requires a non-null
      // parent.
      View root = inflater.inflate(AppResourceIds.Layout.msg_thumbnail_other, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private MsgThumbnailOtherBinding(@NotNull RelativeLayout rootView, @NotNull RelativeLayout imageLayout, @NotNull ProgressBar imageProcessingProgressBar, @NotNull FrameLayout imageRetryLayout, @NotNull MessagingImageView imageThumbnail, @NotNull FrameLayout imageThumbnailLayout, @NotNull ImageView retryIcon) {
      this.rootView = rootView;
      this.imageLayout = imageLayout;
      this.imageProcessingProgressBar = imageProcessingProgressBar;
      this.imageRetryLayout = imageRetryLayout;
      this.imageThumbnail = imageThumbnail;
      this.imageThumbnailLayout = imageThumbnailLayout;
      this.retryIcon = retryIcon;
   }

   @NotNull
   public static MsgThumbnailOtherBinding bind(@NotNull View rootView) {
      // The root itself must be a RelativeLayout; any other view type fails this cast with
      // ClassCastException before any child is looked up.
      RelativeLayout imageLayout = (RelativeLayout)rootView;
      // id always holds the last ID looked up, so when a lookup returns null the error below names
      // exactly that view.
      int id = AppResourceIds.Id.imageProcessingProgressBar;
      ProgressBar imageProcessingProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingProgressBar != null) {
         id = AppResourceIds.Id.imageRetryLayout;
         FrameLayout imageRetryLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
         if (imageRetryLayout != null) {
            id = AppResourceIds.Id.imageThumbnail;
            MessagingImageView imageThumbnail = (MessagingImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageThumbnail != null) {
               id = AppResourceIds.Id.imageThumbnailLayout;
               FrameLayout imageThumbnailLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
               if (imageThumbnailLayout != null) {
                  id = AppResourceIds.Id.retryIcon;
                  ImageView retryIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (retryIcon != null) {
                     // Passes the root twice, once as rootView and once as imageLayout.
                     return new MsgThumbnailOtherBinding(imageLayout, imageLayout, imageProcessingProgressBar, imageRetryLayout, imageThumbnail, imageThumbnailLayout, retryIcon);
                  }
               }
            }
         }
      }

      // Reached only when some child is missing: if imageThumbnail is absent, id still equals
      // imageThumbnail's ID and the message names that view.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
