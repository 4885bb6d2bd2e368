/*
 * Wraps the barcode_howto_activity layout: a LinearLayout root with two ImageView and three
 * TextView children exposed as public final fields. Both inflate overloads funnel into bind, which
 * also accepts an already inflated tree. bind looks up the five children in a fixed order
 * (example, header2, image, message1, message2) and only constructs the binding once all are
 * found, so every field is non-null on any returned instance.
 */
package com.evtetec.android.feature.syi.databinding;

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

import com.evtetec.android.feature.syi.R;

public final class BarcodeHowtoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView example;

  @NonNull
  public final TextView header2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  private BarcodeHowtoActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView example,
      @NonNull TextView header2, @NonNull ImageView image, @NonNull TextView message1,
      @NonNull TextView message2) {
    this.rootView = rootView;
    this.example = example;
    this.header2 = header2;
    this.image = image;
    this.message1 = message1;
    this.message2 = message2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeHowtoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root in the layout file are dropped and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeHowtoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_howto_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeHowtoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.example;
      // findChildViewById searches only below rootView, so an id placed on rootView itself would
      // not be found.
      ImageView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root; a tree with another root type fails here with
      // ClassCastException even after all five lookups succeed.
      return new BarcodeHowtoActivityBinding((LinearLayout) rootView, example, header2, image,
          message1, message2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
