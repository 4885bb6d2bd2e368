/*
 * Binds a LinearLayout section containing a hint text, a RecyclerView for pictures and a title
 * text. The inflate overloads load the layout and call bind. bind looks up the three children in
 * order, stops at the first absent one and reports its resource name; on success the root and
 * children are exposed for the caller to fill.
 */
package com.evtetec.android.feature.syi.databinding;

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

import com.evtetec.android.feature.syi.R;

public final class PicturesWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picturesHintView;

  @NonNull
  public final RecyclerView picturesRecycler;

  @NonNull
  public final TextView picturesTitle;

  private PicturesWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView picturesHintView,
      @NonNull RecyclerView picturesRecycler, @NonNull TextView picturesTitle) {
    this.rootView = rootView;
    this.picturesHintView = picturesHintView;
    this.picturesRecycler = picturesRecycler;
    this.picturesTitle = picturesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches; attachToParent controls the
    // explicit addView below instead.
    View root = inflater.inflate(R.layout.pictures_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturesWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with both the recycler and the title
    // missing, only picturesRecycler is named, because the block is left at the first failure.
    missingId: {
      id = R.id.picturesHintView;
      TextView picturesHintView = ViewBindings.findChildViewById(rootView, id);
      if (picturesHintView == null) {
        break missingId;
      }

      id = R.id.picturesRecycler;
      RecyclerView picturesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picturesRecycler == null) {
        break missingId;
      }

      id = R.id.picturesTitle;
      TextView picturesTitle = ViewBindings.findChildViewById(rootView, id);
      if (picturesTitle == null) {
        break missingId;
      }

      return new PicturesWidgetBinding((LinearLayout) rootView, picturesHintView, picturesRecycler,
          picturesTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, and the exception carries
    // it appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
