/*
 * Wraps a dropdown entry whose whole layout is a single TextView, so the binding holds only that
 * root and does no id lookups.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.R;

public final class PicturesAlbumDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PicturesAlbumDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesAlbumDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view and leaves attaching it to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturesAlbumDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pictures_album_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturesAlbumDropdownItemBinding bind(@NonNull View rootView) {
    // The only check bind makes is for null, raising NullPointerException with the text rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView fails here with ClassCastException, because the layout root
    // is the entry view itself.
    return new PicturesAlbumDropdownItemBinding((TextView) rootView);
  }
}
