/*
 * Binds the trust_indicator_row layout, whose root is a single TextView that also serves as
 * trustIndicatorItemText. inflate loads it unattached, optionally adds it to the parent, and
 * passes it to bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class TrustIndicatorRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, not to a child.
   */
  @NonNull
  public final TextView trustIndicatorItemText;

  private TrustIndicatorRowBinding(@NonNull TextView rootView,
      @NonNull TextView trustIndicatorItemText) {
    this.rootView = rootView;
    this.trustIndicatorItemText = trustIndicatorItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustIndicatorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustIndicatorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trust_indicator_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustIndicatorRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, and its
    // message names just the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView trustIndicatorItemText = (TextView) rootView;

    return new TrustIndicatorRowBinding((TextView) rootView, trustIndicatorItemText);
  }
}
