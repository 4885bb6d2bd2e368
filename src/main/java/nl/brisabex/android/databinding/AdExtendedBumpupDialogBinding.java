/*
 * Exposes the views of the extended bumpup dialog layout, whose root is a ScrollView, as typed
 * fields. inflate creates the tree, optionally attaches it, and passes it to bind. bind casts the
 * root and looks up five required children, returning a binding only when all of them are present.
 * The root is stored twice, as rootView and as adExtendedBumpupDialogLayout, and both fields point
 * to the same ScrollView.
 */
package nl.brisabex.android.databinding;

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

public final class AdExtendedBumpupDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView; no child lookup is done for it.
   */
  @NonNull
  public final ScrollView adExtendedBumpupDialogLayout;

  @NonNull
  public final ImageView adExtendedHeaderIcon;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final TextView paragraph1;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView titleImage;

  private AdExtendedBumpupDialogBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView adExtendedBumpupDialogLayout, @NonNull ImageView adExtendedHeaderIcon,
      @NonNull ImageView descriptionImage, @NonNull TextView paragraph1,
      @NonNull TextView subtitle, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.adExtendedBumpupDialogLayout = adExtendedBumpupDialogLayout;
    this.adExtendedHeaderIcon = adExtendedHeaderIcon;
    this.descriptionImage = descriptionImage;
    this.paragraph1 = paragraph1;
    this.subtitle = subtitle;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdExtendedBumpupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdExtendedBumpupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent's layout params, and is added only when
    // attachToParent is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ad_extended_bumpup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdExtendedBumpupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ScrollView therefore fails with
      // ClassCastException rather than with a missing-view message.
      ScrollView adExtendedBumpupDialogLayout = (ScrollView) rootView;
      // The order of these five lookups decides which id is reported when several views are
      // missing.
      id = R.id.adExtendedHeaderIcon;
      ImageView adExtendedHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (adExtendedHeaderIcon == null) {
        break missingId;
      }

      id = R.id.descriptionImage;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.paragraph1;
      TextView paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The binding is built only here, after all five children were found, so every public field
      // is non-null.
      return new AdExtendedBumpupDialogBinding((ScrollView) rootView, adExtendedBumpupDialogLayout,
          adExtendedHeaderIcon, descriptionImage, paragraph1, subtitle, titleImage);
    }
    // Example: if paragraph1 and subtitle are both absent, id still holds R.id.paragraph1 at the
    // break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
