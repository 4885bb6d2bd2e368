/*
 * Binds the gallery_album_item layout: a LinearLayout row holding an album name TextView and a
 * preview ImageView. inflate builds the row and passes it to bind, which checks both children
 * exist before wrapping them.
 */
package com.evtetec.android.core.ui.databinding;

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

import com.evtetec.android.core.ui.R;

public final class GalleryAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before albumPreview, so it is the one named when both are absent.
   */
  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView albumPreview;

  private GalleryAlbumItemBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull ImageView albumPreview) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumPreview = albumPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself; when attachToParent is true it is added to a
    // parent that must not be null.
    View root = inflater.inflate(R.layout.gallery_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAlbumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.albumName;
      // findChildViewById returns null when no view under rootView has this id, which leads to the
      // throw.
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.albumPreview;
      ImageView albumPreview = ViewBindings.findChildViewById(rootView, id);
      if (albumPreview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new GalleryAlbumItemBinding((LinearLayout) rootView, albumName, albumPreview);
    }
    // id holds whichever of the two ids was looked up last, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
