/*
 * Wraps a layout that pairs a header TextView with a RecyclerView list of ads under a LinearLayout
 * root. Callers either inflate it, optionally attaching it to a parent, or bind a view that
 * already exists; both routes run bind, which requires adsHeader and then adsList and throws
 * naming the first absent id.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityAdsWidgetSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsHeader;

  @NonNull
  public final RecyclerView adsList;

  private SaleabilityAdsWidgetSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adsHeader, @NonNull RecyclerView adsList) {
    this.rootView = rootView;
    this.adsHeader = adsHeader;
    this.adsList = adsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityAdsWidgetSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityAdsWidgetSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saleability_ads_widget_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityAdsWidgetSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adsHeader;
      TextView adsHeader = ViewBindings.findChildViewById(rootView, id);
      if (adsHeader == null) {
        break missingId;
      }

      id = R.id.adsList;
      RecyclerView adsList = ViewBindings.findChildViewById(rootView, id);
      if (adsList == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which is what allows the constructor's
      // fields to be declared @NonNull.
      return new SaleabilityAdsWidgetSimpleBinding((LinearLayout) rootView, adsHeader, adsList);
    }
    // getResourceName yields the full resource name, so the message identifies the missing view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
