/*
 * Inflates the bp_info_modal_header_widget layout, whose root must be a LinearLayout, and exposes
 * its four child views as fields. Both inflate overloads end in bind, which looks up each child by
 * id in a fixed order. It builds the binding only when all four are found; otherwise it throws,
 * naming the first id that was missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BpInfoModalHeaderWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView settingsDescriptionContent;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public static BpInfoModalHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so no layout params come from one and the view is never attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpInfoModalHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand below, so parent
    // only supplies layout params; attachToParent set to true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(ResourceIds9.Layout2.bp_info_modal_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BpInfoModalHeaderWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView headerImage,
      @NonNull TextView settingsDescriptionContent, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerImage = headerImage;
    this.settingsDescriptionContent = settingsDescriptionContent;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BpInfoModalHeaderWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on break the message names exactly the
    // view that failed; for example, if description_text_view is found but header_image is not,
    // the error names header_image, and the later two ids are never checked.
    missingId: {
      id = ResourceIds9.Id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = ResourceIds9.Id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = ResourceIds9.Id.settings_description_content;
      TextView settingsDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescriptionContent == null) {
        break missingId;
      }
      id = ResourceIds9.Id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BpInfoModalHeaderWidgetBinding((LinearLayout) rootView, descriptionTextView, headerImage, settingsDescriptionContent, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
