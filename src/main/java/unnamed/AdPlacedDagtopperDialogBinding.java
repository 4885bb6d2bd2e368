/*
 * Holds typed references to the views of a dialog layout whose root is a ScrollView, so callers
 * can reach its parts without their own id lookups. The inflate methods build the view tree and
 * pass it to bind. bind finds each required child by id and builds the binding only when all of
 * them are present. If any child is missing, bind throws instead of returning a binding with null
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.brisabex.android.R;

@SuppressWarnings("UnusedDeclaration")
public final class AdPlacedDagtopperDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView adPlacedDagtopperDescriptionImage;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ScrollView adPlacedDagtopperDialogLayout;

  @NonNull
  public final ImageView adPlacedHeaderIcon;

  @NonNull
  public final TextView paragraph1;

  @NonNull
  public final ImageView titleImage;

  private AdPlacedDagtopperDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView adPlacedDagtopperDescriptionImage,
      @NonNull ScrollView adPlacedDagtopperDialogLayout, @NonNull ImageView adPlacedHeaderIcon,
      @NonNull TextView paragraph1, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.adPlacedDagtopperDescriptionImage = adPlacedDagtopperDescriptionImage;
    this.adPlacedDagtopperDialogLayout = adPlacedDagtopperDialogLayout;
    this.adPlacedHeaderIcon = adPlacedHeaderIcon;
    this.paragraph1 = paragraph1;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlacedDagtopperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlacedDagtopperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_placed_dagtopper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlacedDagtopperDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.adPlacedDagtopperDescriptionImage;
      ImageView adPlacedDagtopperDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (adPlacedDagtopperDescriptionImage == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type fails this cast with a
      // ClassCastException.
      ScrollView adPlacedDagtopperDialogLayout = (ScrollView) rootView;

      id = R.id.adPlacedHeaderIcon;
      ImageView adPlacedHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPlacedHeaderIcon == null) {
        break missingId;
      }

      id = R.id.paragraph1;
      TextView paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Reached only after all four child lookups return non-null views.
      return new AdPlacedDagtopperDialogBinding((ScrollView) rootView,
          adPlacedDagtopperDescriptionImage, adPlacedDagtopperDialogLayout, adPlacedHeaderIcon,
          paragraph1, titleImage);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; if paragraph1 is
    // absent, the message names R.id.paragraph1, not titleImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
