/*
 * Binds a CardView item that shows an ad image, price, title and meta text. The root stays private
 * behind getRoot, while the four child views are public final fields that callers read directly.
 * bind looks them up in the order adImage, adPriceText, adTitleText, metaText and stops at the
 * first miss, so either all four are set or nothing is built.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.syi.instantmatch.R;

public final class NewSyiPriceTransparencySegmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewWithAspectRatio adImage;

  @NonNull
  public final TextView adPriceText;

  @NonNull
  public final TextView adTitleText;

  @NonNull
  public final TextView metaText;

  private NewSyiPriceTransparencySegmentItemBinding(@NonNull CardView rootView,
      @NonNull ImageViewWithAspectRatio adImage, @NonNull TextView adPriceText,
      @NonNull TextView adTitleText, @NonNull TextView metaText) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adPriceText = adPriceText;
    this.adTitleText = adTitleText;
    this.metaText = metaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiPriceTransparencySegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiPriceTransparencySegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_syi_price_transparency_segment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiPriceTransparencySegmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adImage;
      ImageViewWithAspectRatio adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adPriceText;
      TextView adPriceText = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the layout has adImage but not adPriceText, this check breaks out with id
      // still equal to R.id.adPriceText, the exception names adPriceText, and the later lookups
      // are never attempted.
      if (adPriceText == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.metaText;
      TextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type raises
      // ClassCastException here.
      return new NewSyiPriceTransparencySegmentItemBinding((CardView) rootView, adImage,
          adPriceText, adTitleText, metaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
