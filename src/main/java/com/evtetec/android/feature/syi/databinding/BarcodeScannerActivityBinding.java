/*
 * Wraps the barcode_scanner_activity layout, whose root is a FrameLayout holding header and
 * message TextViews, a LinearLayout named loading and a CameraX PreviewView. Both inflate
 * overloads end in bind, which looks up the four children and then reuses the root itself for the
 * root field. The result is only built once all four lookups succeed, so no field of a returned
 * binding is null.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BarcodeScannerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final PreviewView preview;

  /**
   * Holds the same FrameLayout as rootView; it is exposed as a field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout root;

  private BarcodeScannerActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout loading, @NonNull TextView message, @NonNull PreviewView preview,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.message = message;
    this.preview = preview;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannerActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // root is not searched for by id: findChildViewById only looks below rootView, so the root
      // view is taken directly by casting.
      FrameLayout root = (FrameLayout) rootView;

      // Both casts require a FrameLayout root; any other root type throws ClassCastException here.
      return new BarcodeScannerActivityBinding((FrameLayout) rootView, header, loading, message,
          preview, root);
    }
    // id can only name header, loading, message or preview here, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
