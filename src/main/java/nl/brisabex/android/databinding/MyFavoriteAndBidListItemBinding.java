/*
 * Wraps the my_favorite_and_bid_list_item layout so callers get its views as typed fields instead
 * of looking each one up. Both inflate overloads build the layout and pass its root to bind. bind
 * finds eight child views by id, casts the root to MaxWidthLinearLayout and hands everything to
 * the private constructor. The resulting object only holds these references and keeps no other
 * state. If a child is missing, bind throws a NullPointerException that names the first id that
 * failed, in the order bind checks them.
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

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class MyFavoriteAndBidListItemBinding implements ViewBinding {
  /**
   * Same object as row; getRoot returns it typed as MaxWidthLinearLayout, so callers need no cast.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final HzCheckbox compareCheckbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View glassPain;

  @NonNull
  public final TextView previewHighestBid;

  @NonNull
  public final TextView previewHighestBidText;

  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  @NonNull
  public final TextView previewLocation;

  @NonNull
  public final TextView previewPlaceDate;

  /**
   * Not looked up by id: bind casts the root view itself, so row and getRoot() are the same
   * instance.
   */
  @NonNull
  public final MaxWidthLinearLayout row;

  private MyFavoriteAndBidListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull HzCheckbox compareCheckbox, @NonNull LinearLayout content,
      @NonNull View glassPain, @NonNull TextView previewHighestBid,
      @NonNull TextView previewHighestBidText, @NonNull ImageViewWithAspectRatio previewImage,
      @NonNull TextView previewLocation, @NonNull TextView previewPlaceDate,
      @NonNull MaxWidthLinearLayout row) {
    this.rootView = rootView;
    this.compareCheckbox = compareCheckbox;
    this.content = content;
    this.glassPain = glassPain;
    this.previewHighestBid = previewHighestBid;
    this.previewHighestBidText = previewHighestBidText;
    this.previewImage = previewImage;
    this.previewLocation = previewLocation;
    this.previewPlaceDate = previewPlaceDate;
    this.row = row;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFavoriteAndBidListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until some caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFavoriteAndBidListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent still lets the inflater build layout params for
    // the root from that parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.my_favorite_and_bid_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFavoriteAndBidListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // constructor is reached only when every lookup succeeds.
    missingId: {
      id = R.id.compareCheckbox;
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported; with all of them absent the message names compareCheckbox.
      HzCheckbox compareCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (compareCheckbox == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.glassPain;
      View glassPain = ViewBindings.findChildViewById(rootView, id);
      if (glassPain == null) {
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

      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_location;
      TextView previewLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewLocation == null) {
        break missingId;
      }

      id = R.id.preview_place_date;
      TextView previewPlaceDate = ViewBindings.findChildViewById(rootView, id);
      if (previewPlaceDate == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root has another type fails here with
      // ClassCastException instead of the missing-view error.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      return new MyFavoriteAndBidListItemBinding((MaxWidthLinearLayout) rootView, compareCheckbox,
          content, glassPain, previewHighestBid, previewHighestBidText, previewImage,
          previewLocation, previewPlaceDate, row);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
