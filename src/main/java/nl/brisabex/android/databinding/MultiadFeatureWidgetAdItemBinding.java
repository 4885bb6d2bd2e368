/*
 * Binds the multiad_feature_widget_ad_item layout, a LinearLayout with a picture and a container
 * for feature options. inflate builds the tree and passes it to bind, which finds both children
 * and throws naming the first one missing. getRoot returns that LinearLayout so the caller can
 * place it.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MultiadFeatureWidgetAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureOptionsContainer;

  @NonNull
  public final ImageView picture;

  private MultiadFeatureWidgetAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featureOptionsContainer, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.featureOptionsContainer = featureOptionsContainer;
    this.picture = picture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiadFeatureWidgetAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiadFeatureWidgetAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiad_feature_widget_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiadFeatureWidgetAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID uses underscores (feature_options_container) while the field is camel
      // case. This line maps one to the other, so renaming the ID in the layout requires changing
      // it here too.
      id = R.id.feature_options_container;
      LinearLayout featureOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureOptionsContainer == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new MultiadFeatureWidgetAdItemBinding((LinearLayout) rootView, featureOptionsContainer,
          picture);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
