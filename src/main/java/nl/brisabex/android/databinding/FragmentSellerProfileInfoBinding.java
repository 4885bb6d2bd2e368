/*
 * Binds the seller-profile info layout. Its ConstraintLayout root holds twenty-eight required
 * views: text headers, contact fields, custom widgets, a video area, a review stub and two
 * included sub-layouts. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the ids one by one and builds the object only after every lookup succeeds. The two
 * included blocks are bound by their own binding classes, so their checks run in the middle of
 * this one's, and callers reach their inner views through the nested binding fields.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.MpVideoView;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.seller.profile.view.BusinessHoursSummaryWidget;
import nl.brisabex.android.activity.seller.profile.view.CompanyInfoWidget;
import nl.brisabex.android.activity.seller.profile.view.LocationWidget;
import nl.brisabex.android.features.vip.SalesRepsWidget;

/**
 * Instances are immutable holders of view references. They live only as long as the caller keeps
 * them, and nothing here detaches or clears the views.
 */
public final class FragmentSellerProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view. Its getRoot gives the included block's root, and its own
   * fields give the views inside that block.
   */
  @NonNull
  public final DescriptionContentsBinding allDescription;

  @NonNull
  public final CompanyInfoWidget companyInformationWidget;

  @NonNull
  public final MpVideoView mpVideoView;

  /**
   * A ViewStub takes itself out of the hierarchy when inflated. After that, this field still
   * points to the detached stub, and the inflated content must be reached some other way.
   */
  @NonNull
  public final ViewStub reviewBlockStub;

  @NonNull
  public final SalesRepsWidget salesRepsWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BusinessHoursSummaryWidget sellerBusinessHoursWidget;

  @NonNull
  public final TextView sellerEmailText;

  @NonNull
  public final TextView sellerInfoAwards;

  @NonNull
  public final TextView sellerPhoneNumberText;

  @NonNull
  public final RecyclerView sellerProfileBrandsRecyclerView;

  @NonNull
  public final TextView sellerProfileInfoAwardsHeader;

  @NonNull
  public final TextView sellerProfileInfoBrandsHeader;

  @NonNull
  public final TextView sellerProfileInfoContactHeader;

  @NonNull
  public final LinearLayout sellerProfileInfoContactLayout;

  @NonNull
  public final TextView sellerProfileInfoDescriptionHeader;

  /**
   * This is a nested binding as well. It is built from the view found under
   * sellerProfileInfoFirstReviewLayout, so its inner views are resolved at the moment the outer
   * bind runs.
   */
  @NonNull
  public final SellerProfileInfoFirstReviewLayoutBinding sellerProfileInfoFirstReviewLayout;

  @NonNull
  public final TextView sellerProfileInfoReviewsHeader;

  @NonNull
  public final TextView sellerProfileInfoVideoHeader;

  @NonNull
  public final RelativeLayout sellerProfileInfoVideoLayout;

  @NonNull
  public final ConstraintLayout sellerProfileLocationContainer;

  @NonNull
  public final TextView sellerProfileLocationHeader;

  @NonNull
  public final LocationWidget sellerProfileLocationWidget;

  @NonNull
  public final TextView sellerProfileUspHeader;

  @NonNull
  public final LinearLayout sellerProfileUspList;

  @NonNull
  public final ImageViewWithAspectRatio sellerProfileVideoImage;

  @NonNull
  public final TextView sellerProfileWebsiteText;

  @NonNull
  public final RelativeLayout vipMapView;

  /**
   * The constructor only stores the references and checks nothing. Being private, it is reached
   * only from bind, which passes the arguments positionally. Adding or moving a view means keeping
   * the parameter order, the field list and the call in bind in step.
   */
  private FragmentSellerProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionContentsBinding allDescription,
      @NonNull CompanyInfoWidget companyInformationWidget, @NonNull MpVideoView mpVideoView,
      @NonNull ViewStub reviewBlockStub, @NonNull SalesRepsWidget salesRepsWidget,
      @NonNull NestedScrollView scrollView,
      @NonNull BusinessHoursSummaryWidget sellerBusinessHoursWidget,
      @NonNull TextView sellerEmailText, @NonNull TextView sellerInfoAwards,
      @NonNull TextView sellerPhoneNumberText,
      @NonNull RecyclerView sellerProfileBrandsRecyclerView,
      @NonNull TextView sellerProfileInfoAwardsHeader,
      @NonNull TextView sellerProfileInfoBrandsHeader,
      @NonNull TextView sellerProfileInfoContactHeader,
      @NonNull LinearLayout sellerProfileInfoContactLayout,
      @NonNull TextView sellerProfileInfoDescriptionHeader,
      @NonNull SellerProfileInfoFirstReviewLayoutBinding sellerProfileInfoFirstReviewLayout,
      @NonNull TextView sellerProfileInfoReviewsHeader,
      @NonNull TextView sellerProfileInfoVideoHeader,
      @NonNull RelativeLayout sellerProfileInfoVideoLayout,
      @NonNull ConstraintLayout sellerProfileLocationContainer,
      @NonNull TextView sellerProfileLocationHeader,
      @NonNull LocationWidget sellerProfileLocationWidget,
      @NonNull TextView sellerProfileUspHeader, @NonNull LinearLayout sellerProfileUspList,
      @NonNull ImageViewWithAspectRatio sellerProfileVideoImage,
      @NonNull TextView sellerProfileWebsiteText, @NonNull RelativeLayout vipMapView) {
    this.rootView = rootView;
    this.allDescription = allDescription;
    this.companyInformationWidget = companyInformationWidget;
    this.mpVideoView = mpVideoView;
    this.reviewBlockStub = reviewBlockStub;
    this.salesRepsWidget = salesRepsWidget;
    this.scrollView = scrollView;
    this.sellerBusinessHoursWidget = sellerBusinessHoursWidget;
    this.sellerEmailText = sellerEmailText;
    this.sellerInfoAwards = sellerInfoAwards;
    this.sellerPhoneNumberText = sellerPhoneNumberText;
    this.sellerProfileBrandsRecyclerView = sellerProfileBrandsRecyclerView;
    this.sellerProfileInfoAwardsHeader = sellerProfileInfoAwardsHeader;
    this.sellerProfileInfoBrandsHeader = sellerProfileInfoBrandsHeader;
    this.sellerProfileInfoContactHeader = sellerProfileInfoContactHeader;
    this.sellerProfileInfoContactLayout = sellerProfileInfoContactLayout;
    this.sellerProfileInfoDescriptionHeader = sellerProfileInfoDescriptionHeader;
    this.sellerProfileInfoFirstReviewLayout = sellerProfileInfoFirstReviewLayout;
    this.sellerProfileInfoReviewsHeader = sellerProfileInfoReviewsHeader;
    this.sellerProfileInfoVideoHeader = sellerProfileInfoVideoHeader;
    this.sellerProfileInfoVideoLayout = sellerProfileInfoVideoLayout;
    this.sellerProfileLocationContainer = sellerProfileLocationContainer;
    this.sellerProfileLocationHeader = sellerProfileLocationHeader;
    this.sellerProfileLocationWidget = sellerProfileLocationWidget;
    this.sellerProfileUspHeader = sellerProfileUspHeader;
    this.sellerProfileUspList = sellerProfileUspList;
    this.sellerProfileVideoImage = sellerProfileVideoImage;
    this.sellerProfileWebsiteText = sellerProfileWebsiteText;
    this.vipMapView = vipMapView;
  }

  /**
   * The return type narrows the interface's View to ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This calls the three-argument overload with a null parent and no attaching. The root comes
   * back detached and without layout params taken from its layout attributes.
   */
  @NonNull
  public static FragmentSellerProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout params without the inflater adding the view
    // itself. The explicit addView below then adds it only on request.
    View root = inflater.inflate(R.layout.fragment_seller_profile_info, parent, false);
    if (attachToParent) {
      // This path expects a non-null parent. A null parent with attachToParent set to true throws
      // here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is resolved in a fixed order. The first null jumps past the return with id naming that
   * view, so later ids are never checked once one is missing.
   */
  @NonNull
  public static FragmentSellerProfileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allDescription;
      // The included block is fetched as a plain View because only its root id is looked up here.
      // Its children are resolved by the nested bind on the next step.
      View allDescription = ViewBindings.findChildViewById(rootView, id);
      if (allDescription == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method at once. Such a failure
      // is reported before companyInformationWidget or any later id is looked up, and its message
      // comes from that class, not from the one below.
      DescriptionContentsBinding allDescriptionBinding = DescriptionContentsBinding.bind(allDescription);

      id = R.id.companyInformationWidget;
      CompanyInfoWidget companyInformationWidget = ViewBindings.findChildViewById(rootView, id);
      if (companyInformationWidget == null) {
        break missingId;
      }

      id = R.id.mpVideoView;
      MpVideoView mpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mpVideoView == null) {
        break missingId;
      }

      id = R.id.reviewBlockStub;
      // The lookup finds the stub only while it is still in the hierarchy. Calling bind on a root
      // whose stub was already inflated reaches the missing-view exception with this id.
      ViewStub reviewBlockStub = ViewBindings.findChildViewById(rootView, id);
      if (reviewBlockStub == null) {
        break missingId;
      }

      id = R.id.salesRepsWidget;
      SalesRepsWidget salesRepsWidget = ViewBindings.findChildViewById(rootView, id);
      if (salesRepsWidget == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellerBusinessHoursWidget;
      // Custom widgets are typed only by the local variable. If the view under this id is of
      // another class, the assignment throws ClassCastException rather than the missing-view
      // exception.
      BusinessHoursSummaryWidget sellerBusinessHoursWidget = ViewBindings.findChildViewById(rootView, id);
      if (sellerBusinessHoursWidget == null) {
        break missingId;
      }

      id = R.id.sellerEmailText;
      TextView sellerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (sellerEmailText == null) {
        break missingId;
      }

      id = R.id.sellerInfoAwards;
      TextView sellerInfoAwards = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoAwards == null) {
        break missingId;
      }

      id = R.id.sellerPhoneNumberText;
      TextView sellerPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sellerPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.sellerProfileBrandsRecyclerView;
      RecyclerView sellerProfileBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileBrandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoAwardsHeader;
      TextView sellerProfileInfoAwardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoAwardsHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoBrandsHeader;
      TextView sellerProfileInfoBrandsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoBrandsHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoContactHeader;
      TextView sellerProfileInfoContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoContactHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoContactLayout;
      LinearLayout sellerProfileInfoContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoContactLayout == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoDescriptionHeader;
      TextView sellerProfileInfoDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoDescriptionHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoFirstReviewLayout;
      // The same pattern as allDescription applies here. The root of the included review layout is
      // found first, then handed to that layout's binding.
      View sellerProfileInfoFirstReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoFirstReviewLayout == null) {
        break missingId;
      }
      // This nested bind runs after the first seventeen lookups have passed and before the eleven
      // that follow. A failure inside it therefore hides whether those later views are present.
      SellerProfileInfoFirstReviewLayoutBinding sellerProfileInfoFirstReviewLayoutBinding = SellerProfileInfoFirstReviewLayoutBinding.bind(sellerProfileInfoFirstReviewLayout);

      id = R.id.sellerProfileInfoReviewsHeader;
      TextView sellerProfileInfoReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoReviewsHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoVideoHeader;
      TextView sellerProfileInfoVideoHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoVideoHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileInfoVideoLayout;
      RelativeLayout sellerProfileInfoVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileInfoVideoLayout == null) {
        break missingId;
      }

      id = R.id.sellerProfileLocationContainer;
      // This ConstraintLayout is a child container found by id. It is distinct from the root,
      // which is cast separately when the object is built.
      ConstraintLayout sellerProfileLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationContainer == null) {
        break missingId;
      }

      id = R.id.sellerProfileLocationHeader;
      TextView sellerProfileLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileLocationWidget;
      LocationWidget sellerProfileLocationWidget = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationWidget == null) {
        break missingId;
      }

      id = R.id.sellerProfileUspHeader;
      TextView sellerProfileUspHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileUspHeader == null) {
        break missingId;
      }

      id = R.id.sellerProfileUspList;
      LinearLayout sellerProfileUspList = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileUspList == null) {
        break missingId;
      }

      id = R.id.sellerProfileVideoImage;
      ImageViewWithAspectRatio sellerProfileVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileVideoImage == null) {
        break missingId;
      }

      id = R.id.sellerProfileWebsiteText;
      TextView sellerProfileWebsiteText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileWebsiteText == null) {
        break missingId;
      }

      id = R.id.vipMapView;
      // This is the last lookup. Reaching the return means all twenty-eight ids resolved.
      RelativeLayout vipMapView = ViewBindings.findChildViewById(rootView, id);
      if (vipMapView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentSellerProfileInfoBinding((ConstraintLayout) rootView, allDescriptionBinding,
          companyInformationWidget, mpVideoView, reviewBlockStub, salesRepsWidget, scrollView,
          sellerBusinessHoursWidget, sellerEmailText, sellerInfoAwards, sellerPhoneNumberText,
          sellerProfileBrandsRecyclerView, sellerProfileInfoAwardsHeader,
          sellerProfileInfoBrandsHeader, sellerProfileInfoContactHeader,
          sellerProfileInfoContactLayout, sellerProfileInfoDescriptionHeader,
          sellerProfileInfoFirstReviewLayoutBinding, sellerProfileInfoReviewsHeader,
          sellerProfileInfoVideoHeader, sellerProfileInfoVideoLayout, sellerProfileLocationContainer,
          sellerProfileLocationHeader, sellerProfileLocationWidget, sellerProfileUspHeader,
          sellerProfileUspList, sellerProfileVideoImage, sellerProfileWebsiteText, vipMapView);
    }
    // id holds whichever lookup failed. For example, if only sellerProfileUspList is absent, every
    // earlier lookup succeeds, id is R.id.sellerProfileUspList, and getResourceName turns it into
    // its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of a binding with a null
    // field. This keeps the NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
