/*
 * Binds the saleability_tag layout, in which the LinearLayout root is itself the tag container and
 * holds one required tag text. Only the text is looked up, because findChildViewById skips the
 * root it starts from.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagText;

  private SaleabilityTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagContainer, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.saleability_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityTagBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before the tagText
    // check runs.
    LinearLayout linearLayout = (LinearLayout) rootView;

    TextView tagText = ViewBindings.findChildViewById(rootView, R.id.tagText);
    if (tagText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tagText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tagContainer and the root are the same object, so changes through either field affect one
    // view.
    return new SaleabilityTagBinding(linearLayout, linearLayout, tagText);
  }
}
