/*
 * Binds the views of the my_ad_list_item layout into one object of typed references. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up each required
 * child by id, wraps the editOptions child in its own EditOptionsItemBinding, and passes
 * everything to the private constructor. The root must itself be a MaxWidthLinearLayout and is
 * exposed both by getRoot and by the row field. Any absent child stops the lookups and raises a
 * NullPointerException naming the missing id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
   * Holds a nested binding built from the editOptions child, not the raw View, so its own children
   * are reached through it.
   */
  @NonNull
  public final EditOptionsItemBinding editOptions;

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
   * Refers to the same object as rootView, since bind fills both from the one root view.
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
      @NonNull EditOptionsItemBinding editOptions, @NonNull FrameLayout loading,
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

  /**
   * Returns the concrete MaxWidthLinearLayout type rather than plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent says, and any attaching is done by
    // hand below. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.my_ad_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the thrown error.
    int id;
    // Lookups run in a fixed order, so when several children are missing the error names the first
    // one checked. For example, activeFeatures is reported before status.
    missingId: {
      id = R.id.activeFeatures;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries this id.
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
      // Found as a plain View because it is passed to EditOptionsItemBinding.bind below rather
      // than stored directly.
      View editOptions = ViewBindings.findChildViewById(rootView, id);
      if (editOptions == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked.
      EditOptionsItemBinding binding_editOptions = EditOptionsItemBinding.bind(editOptions);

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

      // Row needs no lookup because it is the root itself. The cast throws ClassCastException if
      // the layout's root is some other type.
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

      // rootView is cast again for the root field, so getRoot and row return the same object.
      return new MyAdListItemBinding((MaxWidthLinearLayout) rootView, activeFeatures, blockingReason,
          boostedCount, content, binding_editOptions, loading, previewHighestBid,
          previewHighestBidText, previewPlaceDate, previewViews, row, status, statusAction,
          statusBlock);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // If status were absent, the message would end with the resource name for R.id.status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
