/*
 * Binds the my_address_explanation layout. Its root stays an untyped View, and its only required
 * child, id content, is wrapped in a nested MyAddressExplanationContentBinding. The explanation's
 * views are therefore reached through the content field, and bind succeeds only if the nested bind
 * does too.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.address.R;

public final class MyAddressExplanationBinding implements ViewBinding {
  /**
   * Typed as View with no cast in bind, so any root view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MyAddressExplanationContentBinding content;

  private MyAddressExplanationBinding(@NonNull View rootView,
      @NonNull MyAddressExplanationContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAddressExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_address_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAddressExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // The content view is found first and then passed to the nested bind, which casts it to
      // ConstraintLayout and looks up its own children. A failure there is thrown from the nested
      // bind and names that layout's missing id, not this one.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      MyAddressExplanationContentBinding binding_content = MyAddressExplanationContentBinding.bind(content);

      return new MyAddressExplanationBinding(rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
