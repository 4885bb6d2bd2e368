/*
 * Binds the header layout of an info modal: an image, a title and two text views. inflate produces
 * a detached or attached root and always ends in bind. bind finds each child by id in a fixed
 * order and only builds the holder when all four are present; otherwise it throws an exception
 * that names the first id not found.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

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

import com.evtetec.android.feature.p2ppayments.R;

public final class BpInfoModalHeaderWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView settingsDescriptionContent;

  @NonNull
  public final TextView titleTextView;

  private BpInfoModalHeaderWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView headerImage,
      @NonNull TextView settingsDescriptionContent, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerImage = headerImage;
    this.settingsDescriptionContent = settingsDescriptionContent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpInfoModalHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpInfoModalHeaderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params; adding the root is done below, only on request.
    View root = inflater.inflate(R.layout.bp_info_modal_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpInfoModalHeaderWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the first missing view is reported by its name.
    int id;
    // Each check breaks to the code after this block, so at most one id reaches the error path.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.settings_description_content;
      TextView settingsDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescriptionContent == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout throws at this cast, after all four lookups have
      // already passed.
      return new BpInfoModalHeaderWidgetBinding((LinearLayout) rootView, descriptionTextView,
          headerImage, settingsDescriptionContent, titleTextView);
    }
    // The id assigned last before the break, for example header_image when the image is absent, is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
