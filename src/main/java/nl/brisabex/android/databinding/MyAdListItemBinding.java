/*
 * Holds typed references to the views of one my_ad_list_item row, including a nested binding for
 * the included edit options block. inflate builds the tree from the layout and calls bind. bind
 * finds the fourteen children in order, hands the editOptions child to
 * MyAdListItemEditOptionsBinding.bind, and throws with the resource name of the first view it
 * cannot find. The root MaxWidthLinearLayout is exposed both through getRoot and as the row field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.BoostedViewsCounterView;

import nl.brisabex.android.R;

public final class MyAdListItemBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final TextView activeFeatures;

  @NonNull
  public final TextView blockingReason;

  @NonNull
  public final BoostedViewsCounterView boostedCount;

  @NonNull
  public final LinearLayout content;

  /**
   * A binding rather than a view: it wraps the included child and gives access to its four text
   * views; the child's own root is reached through editOptions.getRoot().
   */
  @NonNull
  public final MyAdListItemEditOptionsBinding editOptions;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView previewHighestBid;

  @NonNull
  public final TextView previewHighestBidText;

  @NonNull
  public final TextView previewPlaceDate;

  @NonNull
  public final TextView previewViews;

  /**
   * Same object as the root view, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final MaxWidthLinearLayout row;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusAction;

  @NonNull
  public final LinearLayout statusBlock;

  private MyAdListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull TextView activeFeatures, @NonNull TextView blockingReason,
      @NonNull BoostedViewsCounterView boostedCount, @NonNull LinearLayout content,
      @NonNull MyAdListItemEditOptionsBinding editOptions, @NonNull FrameLayout loading,
      @NonNull TextView previewHighestBid, @NonNull TextView previewHighestBidText,
      @NonNull TextView previewPlaceDate, @NonNull TextView previewViews,
      @NonNull MaxWidthLinearLayout row, @NonNull TextView status, @NonNull TextView statusAction,
      @NonNull LinearLayout statusBlock) {
    this.rootView = rootView;
    this.activeFeatures = activeFeatures;
    this.blockingReason = blockingReason;
    this.boostedCount = boostedCount;
    this.content = content;
    this.editOptions = editOptions;
    this.loading = loading;
    this.previewHighestBid = previewHighestBid;
    this.previewHighestBidText = previewHighestBidText;
    this.previewPlaceDate = previewPlaceDate;
    this.previewViews = previewViews;
    this.row = row;
    this.status = status;
    this.statusAction = statusAction;
    this.statusBlock = statusBlock;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout root; attachment, if asked for, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_ad_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the exception can name it.
    int id;
    // Each lookup that returns null breaks out with id still holding that view's id, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.activeFeatures;
      TextView activeFeatures = ViewBindings.findChildViewById(rootView, id);
      if (activeFeatures == null) {
        break missingId;
      }

      id = R.id.blockingReason;
      TextView blockingReason = ViewBindings.findChildViewById(rootView, id);
      if (blockingReason == null) {
        break missingId;
      }

      id = R.id.boosted_count;
      BoostedViewsCounterView boostedCount = ViewBindings.findChildViewById(rootView, id);
      if (boostedCount == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editOptions;
      // Found as a plain View because it is only handed to the nested binding, which does its own
      // typed lookups.
      View editOptions = ViewBindings.findChildViewById(rootView, id);
      if (editOptions == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a missing view inside the edit
      // options block throws from that class, even if loading or later views are also missing.
      MyAdListItemEditOptionsBinding binding_editOptions = MyAdListItemEditOptionsBinding.bind(editOptions);

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.preview_highest_bid;
      TextView previewHighestBid = ViewBindings.findChildViewById(rootView, id);
      if (previewHighestBid == null) {
        break missingId;
      }

      id = R.id.preview_highest_bid_text;
      TextView previewHighestBidText = ViewBindings.findChildViewById(rootView, id);
      if (previewHighestBidText == null) {
        break missingId;
      }

      id = R.id.preview_place_date;
      TextView previewPlaceDate = ViewBindings.findChildViewById(rootView, id);
      if (previewPlaceDate == null) {
        break missingId;
      }

      id = R.id.preview_views;
      TextView previewViews = ViewBindings.findChildViewById(rootView, id);
      if (previewViews == null) {
        break missingId;
      }

      // The root doubles as row; the cast throws ClassCastException if the layout root is not a
      // MaxWidthLinearLayout.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_action;
      TextView statusAction = ViewBindings.findChildViewById(rootView, id);
      if (statusAction == null) {
        break missingId;
      }

      id = R.id.status_block;
      LinearLayout statusBlock = ViewBindings.findChildViewById(rootView, id);
      if (statusBlock == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and row are one object.
      return new MyAdListItemBinding((MaxWidthLinearLayout) rootView, activeFeatures, blockingReason,
          boostedCount, content, binding_editOptions, loading, previewHighestBid,
          previewHighestBidText, previewPlaceDate, previewViews, row, status, statusAction,
          statusBlock);
    }
    // Reached only through a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
