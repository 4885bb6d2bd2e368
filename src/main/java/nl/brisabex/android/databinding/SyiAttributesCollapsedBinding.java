/*
 * Binds the syi_attributes_collapsed layout: a LinearLayout root with a TextView keyText and an
 * ImageView held in the field valueText. Views come either from inflate, which ends in bind, or
 * from bind on an existing view. bind fills both fields or throws.
 */
package nl.brisabex.android.databinding;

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

import nl.brisabex.android.R;

public final class SyiAttributesCollapsedBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyText;

  /**
   * Declared as ImageView, so it offers image methods only and has no setText.
   */
  @NonNull
  public final ImageView valueText;

  private SyiAttributesCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyText, @NonNull ImageView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyiAttributesCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyiAttributesCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. With attachToParent true, the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.syi_attributes_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyiAttributesCollapsedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.keyText;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.valueText;
      ImageView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A root of another
      // type therefore raises ClassCastException here rather than the missing-view error.
      return new SyiAttributesCollapsedBinding((LinearLayout) rootView, keyText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
