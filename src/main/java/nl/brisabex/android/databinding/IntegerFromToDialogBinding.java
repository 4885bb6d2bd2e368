/*
 * Binds integer_from_to_dialog, a LinearLayout that holds two included integer_input_field
 * layouts, one for a from value and one for a to value. bind finds each included root by id and
 * passes it to IntegerInputFieldBinding.bind. The result nests two child bindings, and their
 * label, prefix, postfix and value views are reached through fromValueLayout and toValueLayout.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

@SuppressWarnings("unused")
public final class IntegerFromToDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IntegerInputFieldBinding fromValueLayout;

  /**
   * Points at rootView itself, so layoutRoot and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final IntegerInputFieldBinding toValueLayout;

  private IntegerFromToDialogBinding(@NonNull LinearLayout rootView,
      @NonNull IntegerInputFieldBinding fromValueLayout, @NonNull LinearLayout layoutRoot,
      @NonNull IntegerInputFieldBinding toValueLayout) {
    this.rootView = rootView;
    this.fromValueLayout = fromValueLayout;
    this.layoutRoot = layoutRoot;
    this.toValueLayout = toValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegerFromToDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegerFromToDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.integer_from_to_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegerFromToDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fromValueLayout;
      View fromValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromValueLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the included layout lacks label,
      // postfixLabel, prefixLabel or value. That exception leaves this method directly and names
      // the inner id, not fromValueLayout.
      IntegerInputFieldBinding binding_fromValueLayout = IntegerInputFieldBinding.bind(fromValueLayout);

      // The cast happens before the toValueLayout lookup, so a root that is not a LinearLayout
      // fails with ClassCastException even when both included layouts exist.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.toValueLayout;
      View toValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (toValueLayout == null) {
        break missingId;
      }
      IntegerInputFieldBinding binding_toValueLayout = IntegerInputFieldBinding.bind(toValueLayout);

      return new IntegerFromToDialogBinding((LinearLayout) rootView, binding_fromValueLayout,
          layoutRoot, binding_toValueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
