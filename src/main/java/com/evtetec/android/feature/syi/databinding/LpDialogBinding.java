/*
 * Binds a layout rooted in a FrameLayout to five child views: the attrs LinearLayout, the error
 * and title TextViews, lp and a ProgressBar. inflate creates the view tree and hands it to bind.
 * bind checks each id in turn and constructs the holder only when all five are present. Otherwise
 * it throws with the name of the first missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class LpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout attrs;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText lp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Private constructor. bind supplies all five children once each has been found.
   */
  private LpDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout attrs,
      @NonNull TextView error, @NonNull EditText lp, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attrs = attrs;
    this.error = error;
    this.lp = lp;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.lp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order attrs, error, lp, progress, title, and stop at the first absent
    // view. For example, if error and title are both missing, the exception names error and title
    // is not looked up.
    missingId: {
      id = R.id.attrs;
      LinearLayout attrs = ViewBindings.findChildViewById(rootView, id);
      if (attrs == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.lp;
      EditText lp = ViewBindings.findChildViewById(rootView, id);
      if (lp == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LpDialogBinding((FrameLayout) rootView, attrs, error, lp, progress, title);
    }
    // id still holds the id of the view that failed, which is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
