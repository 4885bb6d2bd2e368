/*
 * Binds the views of the chat info banner layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind finds each required child by ID and builds the binding. If any child is
 * missing, bind throws instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatInfoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView, because bind casts the root itself to fill both fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ChatInfoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerDescription, @NonNull TextView bannerTitle,
      @NonNull ImageView closeButton, @NonNull ImageView icon,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerTitle = bannerTitle;
    this.closeButton = closeButton;
    this.icon = icon;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a parent, which may be null, only supplies layout
    // parameters; attaching is done explicitly below.
    View root = inflater.inflate(AppResourceIds3.Layout2.chat_info_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that
    // failed, so the code after the block can name that view.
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

      // The root view itself is the layout, so it needs no lookup and cannot be missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ChatInfoBannerBinding((ConstraintLayout) rootView, bannerDescription, bannerTitle,
          closeButton, icon, layout);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
