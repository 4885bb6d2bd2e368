/*
 * Binds the category recommendations layout, rooted in a LinearLayout, to its RecyclerView list
 * and two title text views. Either inflate method builds the tree and hands its root to bind, and
 * bind may also be called on a root inflated elsewhere. bind resolves the three children in order
 * and throws for the first that is absent, so every field of a returned instance is non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CategoryRecommendationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categorySelectionListView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView sectionTitleFindWhatFitsYou;

  private CategoryRecommendationsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categorySelectionListView, @NonNull TextView sectionTitle,
      @NonNull TextView sectionTitleFindWhatFitsYou) {
    this.rootView = rootView;
    this.categorySelectionListView = categorySelectionListView;
    this.sectionTitle = sectionTitle;
    this.sectionTitleFindWhatFitsYou = sectionTitleFindWhatFitsYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRecommendationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRecommendationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, not the parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.category_recommendations_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRecommendationsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If the list is missing, id still holds its id at the break, so both title lookups are
    // skipped and only the list is named in the exception.
    missingId: {
      id = R.id.categorySelectionListView;
      RecyclerView categorySelectionListView = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionListView == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.sectionTitleFindWhatFitsYou;
      TextView sectionTitleFindWhatFitsYou = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleFindWhatFitsYou == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all three children
      // found.
      return new CategoryRecommendationsLayoutBinding((LinearLayout) rootView,
          categorySelectionListView, sectionTitle, sectionTitleFindWhatFitsYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
