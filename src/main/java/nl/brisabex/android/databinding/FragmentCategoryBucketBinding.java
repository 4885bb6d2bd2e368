/*
 * Gives typed access to the fragment_category_bucket layout under a ConstraintLayout root. It
 * covers a RecyclerView list, a view-all button container, an error block made of a container, a
 * header and a button, and a ProgressBar with its FrameLayout container. Both inflate overloads
 * produce the tree and hand it to bind, which finds the seven children in order, fails fast with a
 * NullPointerException naming the first absent id, and otherwise builds the holder. The instance
 * only stores references; showing or hiding the list, error and progress groups is left to whoever
 * holds the binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class FragmentCategoryBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryExpandableListRecyclerView;

  @NonNull
  public final LinearLayout categoryViewAllButtonContainer;

  /**
   * The error button, container and header are each found by their own id, wherever they sit
   * beneath the root, so a caller can reach the button directly without going through
   * errorStateContainer.
   */
  @NonNull
  public final MaterialButton errorStateButton;

  @NonNull
  public final LinearLayout errorStateContainer;

  @NonNull
  public final TextView errorStateHeader;

  /**
   * The bar and its container are bound separately, so a caller can toggle visibility on either
   * the bar itself or the wrapper around it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  private FragmentCategoryBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryExpandableListRecyclerView,
      @NonNull LinearLayout categoryViewAllButtonContainer,
      @NonNull MaterialButton errorStateButton, @NonNull LinearLayout errorStateContainer,
      @NonNull TextView errorStateHeader, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.categoryExpandableListRecyclerView = categoryExpandableListRecyclerView;
    this.categoryViewAllButtonContainer = categoryViewAllButtonContainer;
    this.errorStateButton = errorStateButton;
    this.errorStateContainer = errorStateContainer;
    this.errorStateHeader = errorStateHeader;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that attachment happens only in the addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_category_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBucketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both errorStateHeader and progressBar are
      // missing, errorStateHeader is checked first, so its name is thrown.
      id = R.id.categoryExpandableListRecyclerView;
      RecyclerView categoryExpandableListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryExpandableListRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryViewAllButtonContainer;
      LinearLayout categoryViewAllButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAllButtonContainer == null) {
        break missingId;
      }

      id = R.id.errorStateButton;
      MaterialButton errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateContainer;
      LinearLayout errorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateContainer == null) {
        break missingId;
      }

      id = R.id.errorStateHeader;
      TextView errorStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorStateHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // after all seven lookups succeed.
      return new FragmentCategoryBucketBinding((ConstraintLayout) rootView,
          categoryExpandableListRecyclerView, categoryViewAllButtonContainer, errorStateButton,
          errorStateContainer, errorStateHeader, progressBar, progressBarContainer);
    }
    // The message is the fixed prefix plus the full resource name, for example one ending in
    // id/progressBarContainer when only that last child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
