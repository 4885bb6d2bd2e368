/*
 * Binds the im_activity layout, a BorderFrameLayout root holding a scroll view, containers, a next
 * button and the instant-match widgets. inflate builds the tree and hands it to bind, which
 * resolves thirteen children by ID in field-name order and stops at the first one missing. The
 * root itself fills layoutRoot without a lookup. A binding is returned only when every child was
 * found, and its final fields then point at those views for as long as the binding is kept.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImGenericInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImNetworkWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPicturesWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImageRecognitionAnimationWidget;
import com.evtetec.android.feature.syi.instantmatch.R;

public final class ImActivityBinding implements ViewBinding {
  /**
   * Same object as layoutRoot. getRoot returns it typed as BorderFrameLayout, so callers keep that
   * type without a cast.
   */
  @NonNull
  private final BorderFrameLayout rootView;

  @NonNull
  public final AdsWidget adsWidget;

  @NonNull
  public final ImCarDetailsWidget carDetailsWidget;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImGenericInfoWidget genericInfoWidget;

  @NonNull
  public final ImageRecognitionAnimationWidget imageRecognitionAnimationWidget;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this field is always identical
   * to getRoot().
   */
  @NonNull
  public final BorderFrameLayout layoutRoot;

  @NonNull
  public final ImNetworkWidget networkWidget;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RelativeLayout outerLayout;

  @NonNull
  public final ImPicturesWidget picturesWidget;

  @NonNull
  public final ImPriceWidget priceWidget;

  @NonNull
  public final ImProductInfoWidget productInfoWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagsInfoWidget tagsInfoWidget;

  private ImActivityBinding(@NonNull BorderFrameLayout rootView, @NonNull AdsWidget adsWidget,
      @NonNull ImCarDetailsWidget carDetailsWidget, @NonNull LinearLayout container,
      @NonNull ImGenericInfoWidget genericInfoWidget,
      @NonNull ImageRecognitionAnimationWidget imageRecognitionAnimationWidget,
      @NonNull BorderFrameLayout layoutRoot, @NonNull ImNetworkWidget networkWidget,
      @NonNull TextView nextBtn, @NonNull RelativeLayout outerLayout,
      @NonNull ImPicturesWidget picturesWidget, @NonNull ImPriceWidget priceWidget,
      @NonNull ImProductInfoWidget productInfoWidget, @NonNull NestedScrollView scrollView,
      @NonNull TagsInfoWidget tagsInfoWidget) {
    this.rootView = rootView;
    this.adsWidget = adsWidget;
    this.carDetailsWidget = carDetailsWidget;
    this.container = container;
    this.genericInfoWidget = genericInfoWidget;
    this.imageRecognitionAnimationWidget = imageRecognitionAnimationWidget;
    this.layoutRoot = layoutRoot;
    this.networkWidget = networkWidget;
    this.nextBtn = nextBtn;
    this.outerLayout = outerLayout;
    this.picturesWidget = picturesWidget;
    this.priceWidget = priceWidget;
    this.productInfoWidget = productInfoWidget;
    this.scrollView = scrollView;
    this.tagsInfoWidget = tagsInfoWidget;
  }

  @Override
  @NonNull
  public BorderFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false plus the explicit addView keeps the return value the inflated root. parent,
    // when given, still decides the layout params generated for it, and it must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Each failed lookup leaves id set to the missing view's ID before breaking, and the code
    // after the block relies on that. For example, if nextBtn is absent, the first six lookups
    // succeed and id still holds R.id.nextBtn when the break happens.
    missingId: {
      id = R.id.adsWidget;
      AdsWidget adsWidget = ViewBindings.findChildViewById(rootView, id);
      if (adsWidget == null) {
        break missingId;
      }

      id = R.id.carDetailsWidget;
      ImCarDetailsWidget carDetailsWidget = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsWidget == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.genericInfoWidget;
      ImGenericInfoWidget genericInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (genericInfoWidget == null) {
        break missingId;
      }

      id = R.id.imageRecognitionAnimationWidget;
      ImageRecognitionAnimationWidget imageRecognitionAnimationWidget = ViewBindings.findChildViewById(rootView, id);
      if (imageRecognitionAnimationWidget == null) {
        break missingId;
      }

      // The root is bound to layoutRoot directly, so this step changes no id. A root of another
      // type throws ClassCastException here, before the remaining lookups run.
      BorderFrameLayout layoutRoot = (BorderFrameLayout) rootView;

      id = R.id.networkWidget;
      ImNetworkWidget networkWidget = ViewBindings.findChildViewById(rootView, id);
      if (networkWidget == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.outerLayout;
      RelativeLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.picturesWidget;
      ImPicturesWidget picturesWidget = ViewBindings.findChildViewById(rootView, id);
      if (picturesWidget == null) {
        break missingId;
      }

      id = R.id.priceWidget;
      ImPriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
      if (priceWidget == null) {
        break missingId;
      }

      id = R.id.productInfoWidget;
      ImProductInfoWidget productInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (productInfoWidget == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagsInfoWidget;
      TagsInfoWidget tagsInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (tagsInfoWidget == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. That cast already succeeded for layoutRoot,
      // so it cannot fail here.
      return new ImActivityBinding((BorderFrameLayout) rootView, adsWidget, carDetailsWidget,
          container, genericInfoWidget, imageRecognitionAnimationWidget, layoutRoot, networkWidget,
          nextBtn, outerLayout, picturesWidget, priceWidget, productInfoWidget, scrollView,
          tagsInfoWidget);
    }
    // Only a break reaches this point, so id is the first missing view's ID. getResourceName gives
    // its package:type/name form for the message and throws Resources.NotFoundException if the ID
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
