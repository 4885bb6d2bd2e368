/*
 * Inflates or wraps the pictures layout and holds its LinearLayout root together with the
 * RecyclerView inside it. Both inflate overloads end in bind, which looks up the RecyclerView by
 * id and builds the holder only when it is present, so a caller gets either a fully populated
 * instance or an exception.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class NewSyiPicturesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView picturesRecycler;

  private NewSyiPicturesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView picturesRecycler) {
    this.rootView = rootView;
    this.picturesRecycler = picturesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiPicturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiPicturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so one path serves both attach modes.
    View root = inflater.inflate(R.layout.new_syi_pictures_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiPicturesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picturesRecycler;
      RecyclerView picturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picturesRecycler == null) {
        break missingId;
      }

      return new NewSyiPicturesLayoutBinding((LinearLayout) rootView, picturesRecycler);
    }
    // Reached only when the lookup failed, so id still holds R.id.picturesRecycler and the message
    // names that resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
