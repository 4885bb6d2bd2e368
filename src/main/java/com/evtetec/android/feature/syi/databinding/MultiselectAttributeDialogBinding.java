/*
 * Binds a layout with a LinearLayout root to a single RecyclerView called values. inflate creates
 * the view and calls bind. bind looks up that one child and either wraps it with the root or
 * throws an exception naming the missing id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class MultiselectAttributeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView values;

  /**
   * Private, so bind is the only way to pair the root with its RecyclerView.
   */
  private MultiselectAttributeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView values) {
    this.rootView = rootView;
    this.values = values;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectAttributeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectAttributeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards if asked. That step needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.multiselect_attribute_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectAttributeDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break from this block always means R.id.values was not found.
    missingId: {
      id = R.id.values;
      RecyclerView values = ViewBindings.findChildViewById(rootView, id);
      if (values == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type fails the cast.
      return new MultiselectAttributeDialogBinding((LinearLayout) rootView, values);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
