/*
 * Binds the video layout to typed fields. The layout has a FrameLayout root holding a background
 * view, a loading spinner, play and stop images and a VideoView. Either inflate method builds the
 * layout and hands its root to bind. bind finds the five children in order, and stops with an
 * exception naming the first id that is missing. The root itself is not searched for. It is only
 * cast.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View videoBackground;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ImageView videoStop;

  @NonNull
  public final VideoView videoView;

  private VideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull View videoBackground,
      @NonNull ProgressBar videoLoading, @NonNull ImageView videoPlay,
      @NonNull ImageView videoStop, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoBackground = videoBackground;
    this.videoLoading = videoLoading;
    this.videoPlay = videoPlay;
    this.videoStop = videoStop;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root view. Attaching
    // happens below only when requested, and addView throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(VideoResources.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the throw after it, and id keeps the value of the lookup
    // that failed.
    missingId: {
      // Each assignment to id comes before its lookup, which lets the error message report exactly
      // which child was absent.
      id = VideoResources.id.videoBackground;
      View videoBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoBackground == null) {
        break missingId;
      }

      id = VideoResources.id.videoLoading;
      ProgressBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = VideoResources.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = VideoResources.id.videoStop;
      ImageView videoStop = ViewBindings.findChildViewById(rootView, id);
      if (videoStop == null) {
        break missingId;
      }

      id = VideoResources.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached once all five children were found. If the root is not a FrameLayout, this
      // cast throws ClassCastException instead.
      return new VideoLayoutBinding((FrameLayout) rootView, videoBackground, videoLoading,
          videoPlay, videoStop, videoView);
    }
    // getResourceName converts the numeric id into its resource name. For example, a layout
    // missing the stop image fails here with that id's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
