package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for chat_info_banner. All four child views are required, and the root itself serves as
 * layout.
 */
public final class ChatInfoBannerBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final TextView bannerDescription;

  @NonNull2
  public final TextView bannerTitle;

  @NonNull2
  public final ImageView closeButton;

  @NonNull2
  public final ImageView icon;

  @NonNull2
  public final ConstraintLayout layout;

  private ChatInfoBannerBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 TextView bannerDescription, @NonNull2 TextView bannerTitle,
      @NonNull2 ImageView closeButton, @NonNull2 ImageView icon,
      @NonNull2 ConstraintLayout layout) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerTitle = bannerTitle;
    this.closeButton = closeButton;
    this.icon = icon;
    this.layout = layout;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ChatInfoBannerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ChatInfoBannerBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false still uses parent for layout params. Attaching is done below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResourceIds3.Layout2.chat_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ChatInfoBannerBinding bind(@NonNull2 View rootView) {
    int id;
    // id is set before each lookup, so the first missing view is the one named in the exception.
    missingId: {
      id = AppResourceIds3.Id.bannerDescription;
      TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = AppResourceIds3.Id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = AppResourceIds3.Id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = AppResourceIds3.Id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ChatInfoBannerBinding((ConstraintLayout) rootView, bannerDescription, bannerTitle,
          closeButton, icon, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
