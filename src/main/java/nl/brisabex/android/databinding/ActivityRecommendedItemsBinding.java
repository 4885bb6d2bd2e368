/*
 * Binds the recommended items layout, whose ConstraintLayout root holds one RecyclerView of
 * suggestions. inflate creates the root without attaching it, adds it to parent only on request,
 * and passes it to bind. bind finds the list by ID or throws a NullPointerException naming that
 * ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ActivityRecommendedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendedAdSuggestions;

  private ActivityRecommendedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendedAdSuggestions) {
    this.rootView = rootView;
    this.recommendedAdSuggestions = recommendedAdSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while addView below does
    // the attaching. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_recommended_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommendedAdSuggestions;
      RecyclerView recommendedAdSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAdSuggestions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRecommendedItemsBinding((ConstraintLayout) rootView,
          recommendedAdSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
