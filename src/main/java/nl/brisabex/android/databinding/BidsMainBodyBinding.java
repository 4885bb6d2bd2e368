/*
 * Binds the bids_main_body layout into a parent the caller supplies. inflate attaches the layout's
 * views directly to that parent and then binds it, so the binding's root is that container. bind
 * resolves twelve views in a fixed order and stores each in a final field. They include the bid
 * amount EditText, the place-bid MaterialButton, the more-bids and less-bids controls, the bid
 * list LinearLayout and several TextViews. Any absent id aborts the whole bind with an exception,
 * so callers get all twelve references or none.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class BidsMainBodyBinding implements ViewBinding {
  /**
   * Held as View because it is the parent passed to inflate, whose concrete type this class does
   * not know.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText bidAmountInput;

  @NonNull
  public final FrameLayout bidsContainer;

  @NonNull
  public final LinearLayout bidsList;

  @NonNull
  public final TextView bidsNoBids;

  @NonNull
  public final ImageButton lessBidsButton;

  @NonNull
  public final TextView minimumBid;

  /**
   * moreBidsButton is a FrameLayout, while lessBidsButton is an ImageButton. Code that handles
   * both controls alike can rely only on View members.
   */
  @NonNull
  public final FrameLayout moreBidsButton;

  @NonNull
  public final MaterialButton placeBidButton;

  @NonNull
  public final TextView placeBidHeader;

  @NonNull
  public final LinearLayout placeBidInput;

  @NonNull
  public final LinearLayout placeBidInputSection;

  @NonNull
  public final TextView vipBidsSectionTitle;

  private BidsMainBodyBinding(@NonNull View rootView, @NonNull EditText bidAmountInput,
      @NonNull FrameLayout bidsContainer, @NonNull LinearLayout bidsList,
      @NonNull TextView bidsNoBids, @NonNull ImageButton lessBidsButton,
      @NonNull TextView minimumBid, @NonNull FrameLayout moreBidsButton,
      @NonNull MaterialButton placeBidButton, @NonNull TextView placeBidHeader,
      @NonNull LinearLayout placeBidInput, @NonNull LinearLayout placeBidInputSection,
      @NonNull TextView vipBidsSectionTitle) {
    this.rootView = rootView;
    this.bidAmountInput = bidAmountInput;
    this.bidsContainer = bidsContainer;
    this.bidsList = bidsList;
    this.bidsNoBids = bidsNoBids;
    this.lessBidsButton = lessBidsButton;
    this.minimumBid = minimumBid;
    this.moreBidsButton = moreBidsButton;
    this.placeBidButton = placeBidButton;
    this.placeBidHeader = placeBidHeader;
    this.placeBidInput = placeBidInput;
    this.placeBidInputSection = placeBidInputSection;
    this.vipBidsSectionTitle = vipBidsSectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BidsMainBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the text "parent" when no container is given. This class
    // offers no inflate variant without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, inflate returns parent itself, so its return value
    // is ignored and parent is bound directly.
    inflater.inflate(R.layout.bids_main_body, parent);
    return bind(parent);
  }

  @NonNull
  public static BidsMainBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order, each overwriting id first. If the sixth lookup
    // (minimumBid) fails, id is R.id.minimumBid and the five views already found are discarded.
    missingId: {
      id = R.id.bidAmountInput;
      EditText bidAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountInput == null) {
        break missingId;
      }

      id = R.id.bidsContainer;
      FrameLayout bidsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidsContainer == null) {
        break missingId;
      }

      id = R.id.bidsList;
      LinearLayout bidsList = ViewBindings.findChildViewById(rootView, id);
      if (bidsList == null) {
        break missingId;
      }

      id = R.id.bidsNoBids;
      TextView bidsNoBids = ViewBindings.findChildViewById(rootView, id);
      if (bidsNoBids == null) {
        break missingId;
      }

      id = R.id.lessBidsButton;
      ImageButton lessBidsButton = ViewBindings.findChildViewById(rootView, id);
      if (lessBidsButton == null) {
        break missingId;
      }

      id = R.id.minimumBid;
      TextView minimumBid = ViewBindings.findChildViewById(rootView, id);
      if (minimumBid == null) {
        break missingId;
      }

      id = R.id.moreBidsButton;
      FrameLayout moreBidsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreBidsButton == null) {
        break missingId;
      }

      id = R.id.placeBidButton;
      // The lookup is typed by assignment, so a view with this id that is not a MaterialButton
      // fails with ClassCastException here.
      MaterialButton placeBidButton = ViewBindings.findChildViewById(rootView, id);
      if (placeBidButton == null) {
        break missingId;
      }

      id = R.id.placeBidHeader;
      TextView placeBidHeader = ViewBindings.findChildViewById(rootView, id);
      if (placeBidHeader == null) {
        break missingId;
      }

      id = R.id.placeBidInput;
      LinearLayout placeBidInput = ViewBindings.findChildViewById(rootView, id);
      if (placeBidInput == null) {
        break missingId;
      }

      id = R.id.placeBidInputSection;
      LinearLayout placeBidInputSection = ViewBindings.findChildViewById(rootView, id);
      if (placeBidInputSection == null) {
        break missingId;
      }

      id = R.id.vipBidsSectionTitle;
      TextView vipBidsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsSectionTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // share a type (three LinearLayouts, four TextViews), so swapping two of them would still
      // compile but bind the wrong views.
      return new BidsMainBodyBinding(rootView, bidAmountInput, bidsContainer, bidsList, bidsNoBids,
          lessBidsButton, minimumBid, moreBidsButton, placeBidButton, placeBidHeader, placeBidInput,
          placeBidInputSection, vipBidsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
