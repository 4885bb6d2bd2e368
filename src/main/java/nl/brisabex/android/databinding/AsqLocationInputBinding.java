/*
 * Wraps a layout whose root LinearLayout is also exposed as asqLocationBlock, with one required
 * AutoCompleteTextView beneath it. inflate creates the tree and bind resolves the input by id,
 * failing with a NullPointerException that names the missing id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AsqLocationInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout asqLocationBlock;

  @NonNull
  public final AutoCompleteTextView asqLocationInput;

  private AsqLocationInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asqLocationBlock, @NonNull AutoCompleteTextView asqLocationInput) {
    this.rootView = rootView;
    this.asqLocationBlock = asqLocationBlock;
    this.asqLocationInput = asqLocationInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsqLocationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsqLocationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below; parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.asq_location_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsqLocationInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the block, so no lookup is needed. A root that is not a LinearLayout
      // fails here with ClassCastException before any child is searched.
      LinearLayout asqLocationBlock = (LinearLayout) rootView;

      id = R.id.asqLocationInput;
      AutoCompleteTextView asqLocationInput = ViewBindings.findChildViewById(rootView, id);
      if (asqLocationInput == null) {
        break missingId;
      }

      return new AsqLocationInputBinding((LinearLayout) rootView, asqLocationBlock,
          asqLocationInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
