/*
 * Wraps the sponsored content page layout, whose root view is itself a RecyclerView, so callers
 * get the list right after inflating. inflate builds the view tree and hands it to bind, which
 * wraps it without any child lookup. getRoot and sponsoredElementRecyclerView return the same
 * object.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredContentPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, because the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView sponsoredElementRecyclerView;

  private SponsoredContentPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sponsoredElementRecyclerView) {
    this.rootView = rootView;
    this.sponsoredElementRecyclerView = sponsoredElementRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sponsored_content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredContentPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView sponsoredElementRecyclerView = (RecyclerView) rootView;

    return new SponsoredContentPageBinding((RecyclerView) rootView, sponsoredElementRecyclerView);
  }
}
