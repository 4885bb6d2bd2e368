/*
 * Binds the views of the bids main body layout to typed fields. inflate adds the layout into a
 * required parent and then binds that parent, while bind looks up each required child by id and
 * either builds the binding or throws with the name of the first id it could not find. The binding
 * only holds references: rootView is whatever view was passed to bind, so after inflate it is the
 * parent itself rather than a separate layout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BidsMainBodyBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which passes every view only after confirming it is
   * non-null.
   */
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

  /**
   * The two-argument inflate attaches the layout to parent, so a parent is required; the check
   * below turns a null parent into a NullPointerException with the message parent before any
   * inflation happens.
   */
  @NonNull
  public static BidsMainBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Binding the parent rather than an inflated root means the lookups search the parent's whole
    // subtree, including any children it already had.
    inflater.inflate(R2.Layout2.bids_main_body, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order and stop at the first miss. Each id is stored before its lookup, so
   * when the block is left, id still names the view that was not found. For example, if
   * bidsContainer and bidsList are both absent, the break happens at bidsContainer and only that
   * name appears in the exception.
   */
  @NonNull
  public static BidsMainBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R2.ViewIds.bidAmountInput;
      EditText bidAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (bidAmountInput == null) {
        break missingId;
      }

      id = R2.ViewIds.bidsContainer;
      FrameLayout bidsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bidsContainer == null) {
        break missingId;
      }

      id = R2.ViewIds.bidsList;
      LinearLayout bidsList = ViewBindings.findChildViewById(rootView, id);
      if (bidsList == null) {
        break missingId;
      }

      id = R2.ViewIds.bidsNoBids;
      TextView bidsNoBids = ViewBindings.findChildViewById(rootView, id);
      if (bidsNoBids == null) {
        break missingId;
      }

      id = R2.ViewIds.lessBidsButton;
      ImageButton lessBidsButton = ViewBindings.findChildViewById(rootView, id);
      if (lessBidsButton == null) {
        break missingId;
      }

      id = R2.ViewIds.minimumBid;
      TextView minimumBid = ViewBindings.findChildViewById(rootView, id);
      if (minimumBid == null) {
        break missingId;
      }

      id = R2.ViewIds.moreBidsButton;
      FrameLayout moreBidsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreBidsButton == null) {
        break missingId;
      }

      id = R2.ViewIds.placeBidButton;
      MaterialButton placeBidButton = ViewBindings.findChildViewById(rootView, id);
      if (placeBidButton == null) {
        break missingId;
      }

      id = R2.ViewIds.placeBidHeader;
      TextView placeBidHeader = ViewBindings.findChildViewById(rootView, id);
      if (placeBidHeader == null) {
        break missingId;
      }

      id = R2.ViewIds.placeBidInput;
      LinearLayout placeBidInput = ViewBindings.findChildViewById(rootView, id);
      if (placeBidInput == null) {
        break missingId;
      }

      id = R2.ViewIds.placeBidInputSection;
      LinearLayout placeBidInputSection = ViewBindings.findChildViewById(rootView, id);
      if (placeBidInputSection == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBidsSectionTitle;
      TextView vipBidsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBidsSectionTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new BidsMainBodyBinding(rootView, bidAmountInput, bidsContainer, bidsList, bidsNoBids,
          lessBidsButton, minimumBid, moreBidsButton, placeBidButton, placeBidHeader, placeBidInput,
          placeBidInputSection, vipBidsSectionTitle);
    }
    // getResources().getResourceName turns the numeric id into its resource name for the message,
    // and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
