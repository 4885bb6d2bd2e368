/*
 * Wraps the gallery albums layout so callers get its album list, empty-state text and camera
 * button as typed fields instead of looking them up by id. Both inflate overloads create the
 * layout and pass it to bind, and bind can also be called on a view that already exists. bind
 * checks all three children before it builds the object.
 */
package com.evtetec.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtetec.android.core.ui.R;

public final class GalleryAlbumsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView albums;

  @NonNull
  public final TextView albumsEmpty;

  @NonNull
  public final FloatingActionButton cameraFab;

  private GalleryAlbumsViewBinding(@NonNull FrameLayout rootView, @NonNull ListView albums,
      @NonNull TextView albumsEmpty, @NonNull FloatingActionButton cameraFab) {
    this.rootView = rootView;
    this.albums = albums;
    this.albumsEmpty = albumsEmpty;
    this.cameraFab = cameraFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryAlbumsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryAlbumsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view, so attaching
    // happens only once, just below. When attachToParent is true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gallery_albums_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryAlbumsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the fixed order albums, albumsEmpty, cameraFab, and id always holds the
    // last id tried. If both albumsEmpty and cameraFab are absent, the error names only
    // albumsEmpty.
    missingId: {
      id = R.id.albums;
      ListView albums = ViewBindings.findChildViewById(rootView, id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.albumsEmpty;
      TextView albumsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (albumsEmpty == null) {
        break missingId;
      }

      id = R.id.cameraFab;
      FloatingActionButton cameraFab = ViewBindings.findChildViewById(rootView, id);
      if (cameraFab == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new GalleryAlbumsViewBinding((FrameLayout) rootView, albums, albumsEmpty, cameraFab);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends in
    // something like ":id/albums".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
