/*
 * Wraps the single-view USP layout, whose root is itself the text view with a sized drawable, so
 * the binding exposes that one view under two names. inflate creates the view detached, optionally
 * adds it to a parent, and passes it to bind. bind looks up no ids and only checks and casts the
 * root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;

import nl.brisabex.android.R;

public final class SellerProfileUspViewBinding implements ViewBinding {
  @NonNull
  private final TextViewWithSizedDrawable rootView;

  @NonNull
  public final TextViewWithSizedDrawable sellerProfileUspView;

  private SellerProfileUspViewBinding(@NonNull TextViewWithSizedDrawable rootView,
      @NonNull TextViewWithSizedDrawable sellerProfileUspView) {
    this.rootView = rootView;
    this.sellerProfileUspView = sellerProfileUspView;
  }

  @Override
  @NonNull
  public TextViewWithSizedDrawable getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileUspViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProfileUspViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, and the cast in
    // bind needs that root.
    View root = inflater.inflate(R.layout.seller_profile_usp_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProfileUspViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException; otherwise this field and
    // rootView refer to the same object.
    TextViewWithSizedDrawable sellerProfileUspView = (TextViewWithSizedDrawable) rootView;

    return new SellerProfileUspViewBinding((TextViewWithSizedDrawable) rootView, sellerProfileUspView);
  }
}
