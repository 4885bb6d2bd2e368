/*
 * Binds its banner layout, a ConstraintLayout root with a description TextView and an icon
 * ImageView. inflate creates the layout detached, adds it to parent only when asked, and passes it
 * to bind. bind requires both children and throws an exception naming the first one that is
 * absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class DhlDiscountBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dhlBannerDescription;

  @NonNull
  public final ImageView dhlIcon;

  private DhlDiscountBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dhlBannerDescription, @NonNull ImageView dhlIcon) {
    this.rootView = rootView;
    this.dhlBannerDescription = dhlBannerDescription;
    this.dhlIcon = dhlIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhlDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhlDiscountBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. attachToParent true needs it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dhl_discount_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhlDiscountBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Field names are camelCase forms of the underscore layout ids, so renaming an id in the
      // layout must be matched both here and in the field.
      id = R.id.dhl_banner_description;
      TextView dhlBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dhlBannerDescription == null) {
        break missingId;
      }

      id = R.id.dhl_icon;
      ImageView dhlIcon = ViewBindings.findChildViewById(rootView, id);
      if (dhlIcon == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. It runs only after both lookups have succeeded.
      return new DhlDiscountBannerBinding((ConstraintLayout) rootView, dhlBannerDescription,
          dhlIcon);
    }
    // id still holds the failed lookup's id, so the message names the missing view. For example,
    // with no icon the message ends in that icon's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
