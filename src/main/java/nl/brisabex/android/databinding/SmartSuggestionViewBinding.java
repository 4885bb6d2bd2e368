/*
 * Binds the smart suggestion view layout, a LinearLayout root that contains one TextView found by
 * id. inflate creates the layout and calls bind. bind throws a NullPointerException naming the id
 * when the TextView is missing; otherwise it returns a binding holding the root and the text view.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SmartSuggestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smartSuggestionView;

  private SmartSuggestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView smartSuggestionView) {
    this.rootView = rootView;
    this.smartSuggestionView = smartSuggestionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not parent, is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.smart_suggestion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSuggestionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block holds a single lookup; a null result breaks out to the throw with id set
    // to R.id.smartSuggestionView.
    missingId: {
      id = R.id.smartSuggestionView;
      TextView smartSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (smartSuggestionView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new SmartSuggestionViewBinding((LinearLayout) rootView, smartSuggestionView);
    }
    // The resource name makes the message read "Missing required view with ID: " followed by a
    // name ending in ":id/smartSuggestionView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
