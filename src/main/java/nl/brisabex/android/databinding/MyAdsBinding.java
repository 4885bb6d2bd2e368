/*
 * Holds typed references to the children of the my_ads layout under a CoordinatorLayout root,
 * including a nested binding for the filter view. inflate builds the tree and passes its root to
 * bind. bind looks up each child in order, hands the adsFiltering child to
 * MyAdsFilterViewBinding.bind, and throws with the resource name of the first required view it
 * cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.brisabex.android.R;

public final class MyAdsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MyAdsFilterViewBinding adsFiltering;

  @NonNull
  public final MaterialButton fakeDoorButton;

  /**
   * References the stub itself; once a ViewStub is inflated it replaces itself in its parent, so
   * this field still points at the stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub feedbackStub;

  @NonNull
  public final RecyclerView myMpItems;

  @NonNull
  public final FloatingActionButton placeAdsFab;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MyAdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyAdsFilterViewBinding adsFiltering, @NonNull MaterialButton fakeDoorButton,
      @NonNull ViewStub feedbackStub, @NonNull RecyclerView myMpItems,
      @NonNull FloatingActionButton placeAdsFab, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adsFiltering = adsFiltering;
    this.fakeDoorButton = fakeDoorButton;
    this.feedbackStub = feedbackStub;
    this.myMpItems = myMpItems;
    this.placeAdsFab = placeAdsFab;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.adsFiltering;
      // Found as a plain View because it is only passed to the nested binding's bind.
      View adsFiltering = ViewBindings.findChildViewById(rootView, id);
      if (adsFiltering == null) {
        break missingId;
      }
      // Called before the remaining lookups, so it runs even when a later view such as
      // fakeDoorButton turns out to be missing.
      MyAdsFilterViewBinding binding_adsFiltering = MyAdsFilterViewBinding.bind(adsFiltering);

      id = R.id.fakeDoorButton;
      MaterialButton fakeDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeDoorButton == null) {
        break missingId;
      }

      id = R.id.feedbackStub;
      ViewStub feedbackStub = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStub == null) {
        break missingId;
      }

      id = R.id.myMpItems;
      RecyclerView myMpItems = ViewBindings.findChildViewById(rootView, id);
      if (myMpItems == null) {
        break missingId;
      }

      id = R.id.placeAdsFab;
      FloatingActionButton placeAdsFab = ViewBindings.findChildViewById(rootView, id);
      if (placeAdsFab == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new MyAdsBinding((CoordinatorLayout) rootView, binding_adsFiltering, fakeDoorButton,
          feedbackStub, myMpItems, placeAdsFab, swipeRefreshLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
