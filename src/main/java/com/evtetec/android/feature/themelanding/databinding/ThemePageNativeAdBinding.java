/*
 * Binds the theme_page_native_ad layout, whose root is a NativeAdContainer, to its advertiser and
 * description text views and two image views. bind looks up the four children beneath the root in
 * a fixed order and throws a NullPointerException naming the first missing ID. If all four are
 * found, the root is stored twice, as rootView and as themeNativeAdContainer, so both fields refer
 * to the same object. inflate always delegates to bind after inflating.
 */
package com.evtetec.android.feature.themelanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.themelanding.R;

import nl.brisabex.android.nativead.view.NativeAdContainer;

/**
 * A view binding for views in the layout theme_page_native_ad.xml
 */
public final class ThemePageNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final TextView nativeAdAdvertiser;

  @NonNull
  public final ImageView nativeAdClickOutIndicator;

  @NonNull
  public final TextView nativeAdDescription;

  @NonNull
  public final ImageView nativeAdImageView;

  /**
   * This is the same object as rootView. It comes from casting the root rather than from an ID
   * lookup, because the child lookup does not consider the root itself.
   */
  @NonNull
  public final NativeAdContainer themeNativeAdContainer;

  private ThemePageNativeAdBinding(@NonNull NativeAdContainer rootView,
      @NonNull TextView nativeAdAdvertiser, @NonNull ImageView nativeAdClickOutIndicator,
      @NonNull TextView nativeAdDescription, @NonNull ImageView nativeAdImageView,
      @NonNull NativeAdContainer themeNativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdAdvertiser = nativeAdAdvertiser;
    this.nativeAdClickOutIndicator = nativeAdClickOutIndicator;
    this.nativeAdDescription = nativeAdDescription;
    this.nativeAdImageView = nativeAdImageView;
    this.themeNativeAdContainer = themeNativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePageNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePageNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching stays a separate addView
    // step. That step runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.theme_page_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePageNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the missing child's ID for the
    // message below.
    missingId: {
      id = R.id.nativeAdAdvertiser;
      TextView nativeAdAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.nativeAdClickOutIndicator;
      ImageView nativeAdClickOutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClickOutIndicator == null) {
        break missingId;
      }

      id = R.id.nativeAdDescription;
      TextView nativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDescription == null) {
        break missingId;
      }

      id = R.id.nativeAdImageView;
      ImageView nativeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageView == null) {
        break missingId;
      }

      // The root view itself is the native ad container
      NativeAdContainer themeNativeAdContainer = (NativeAdContainer) rootView;

      // Both casts require the layout root to be a NativeAdContainer; any other root type fails
      // with a ClassCastException before the binding is constructed.
      return new ThemePageNativeAdBinding((NativeAdContainer) rootView, nativeAdAdvertiser,
          nativeAdClickOutIndicator, nativeAdDescription, nativeAdImageView, themeNativeAdContainer
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
