package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.MpVideoView;
import com.evtetec.android.feature.seller.profile.R;
import com.evtetec.android.feature.seller.profile.view.BusinessHoursSummaryWidget;
import com.evtetec.android.feature.seller.profile.view.CompanyInfoWidget;
import com.evtetec.android.feature.seller.profile.view.LocationWidget;

import nl.brisabex.android.features.vip.SalesRepsWidget;

/**
 * Holds direct references to the views of the fragment_seller_profile_info layout, so callers
 * don't repeat lookups. Each field is set once in the constructor and is non-null, because bind()
 * refuses to build an instance if any of these views is missing.
 */
public final class SellerProfileInfoBinding implements leh {

    /**
     * Included layout, exposed through its own binding rather than as a raw view.
     */
    @uoa
    public final DescriptionContentsBinding allDescription;

    @uoa
    public final CompanyInfoWidget companyInformationWidget;

    @uoa
    public final TextView dsaPublicDeclarationTextView;

    @uoa
    public final MpVideoView mpVideoView;

    /**
     * Bound as a stub. Once the stub is inflated, Android removes it from the hierarchy, so this
     * reference then points at a detached view and not at the inflated content.
     */
    @uoa
    public final ViewStub reviewBlockStub;

    /**
     * Private, so the root is reachable only through getRoot().
     */
    @uoa
    private final ConstraintLayout rootView;

    @uoa
    public final SalesRepsWidget salesRepsWidget;

    @uoa
    public final NestedScrollView scrollView;

    @uoa
    public final BusinessHoursSummaryWidget sellerBusinessHoursWidget;

    @uoa
    public final TextView sellerEmailText;

    @uoa
    public final TextView sellerInfoAwards;

    @uoa
    public final TextView sellerPhoneNumberText;

    @uoa
    public final RecyclerView sellerProfileBrandsRecyclerView;

    @uoa
    public final TextView sellerProfileInfoAwardsHeader;

    @uoa
    public final TextView sellerProfileInfoBrandsHeader;

    @uoa
    public final TextView sellerProfileInfoContactHeader;

    @uoa
    public final LinearLayout sellerProfileInfoContactLayout;

    @uoa
    public final TextView sellerProfileInfoDescriptionHeader;

    /**
     * Included layout bound through its own binding, like allDescription.
     */
    @uoa
    public final SellerProfileInfoFirstReviewBinding sellerProfileInfoFirstReviewLayout;

    @uoa
    public final TextView sellerProfileInfoReviewsHeader;

    @uoa
    public final TextView sellerProfileInfoVideoHeader;

    @uoa
    public final RelativeLayout sellerProfileInfoVideoLayout;

    @uoa
    public final ConstraintLayout sellerProfileLocationContainer;

    @uoa
    public final TextView sellerProfileLocationHeader;

    @uoa
    public final LocationWidget sellerProfileLocationWidget;

    @uoa
    public final TextView sellerProfileUspHeader;

    @uoa
    public final LinearLayout sellerProfileUspList;

    @uoa
    public final ImageViewWithAspectRatio sellerProfileVideoImage;

    @uoa
    public final TextView sellerProfileWebsiteText;

    @uoa
    public final RelativeLayout vipMapView;

    /**
     * Inflates with no parent, so no parent layout params are applied and nothing is attached.
     */
    @uoa
    public static SellerProfileInfoBinding inflate(@uoa LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the layout's top-level view, which bind() requires to be a ConstraintLayout.
     */
    @Override
    @uoa
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attach set to false so the parent's layout params are applied without
     * attaching, then adds the view by hand only when asked. A true attachToParent needs a
     * non-null viewGroup; with null, the addView call throws a NullPointerException.
     */
    @uoa
    public static SellerProfileInfoBinding inflate(@uoa LayoutInflater layoutInflater, @vsa ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_seller_profile_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Private: instances come only from bind(), which has already checked every argument for null.
     */
    private SellerProfileInfoBinding(@uoa ConstraintLayout rootView, @uoa DescriptionContentsBinding allDescription, @uoa CompanyInfoWidget companyInformationWidget, @uoa TextView dsaPublicDeclarationTextView, @uoa MpVideoView mpVideoView, @uoa ViewStub reviewBlockStub, @uoa SalesRepsWidget salesRepsWidget, @uoa NestedScrollView scrollView, @uoa BusinessHoursSummaryWidget sellerBusinessHoursWidget, @uoa TextView sellerEmailText, @uoa TextView sellerInfoAwards, @uoa TextView sellerPhoneNumberText, @uoa RecyclerView sellerProfileBrandsRecyclerView, @uoa TextView sellerProfileInfoAwardsHeader, @uoa TextView sellerProfileInfoBrandsHeader, @uoa TextView sellerProfileInfoContactHeader, @uoa LinearLayout sellerProfileInfoContactLayout, @uoa TextView sellerProfileInfoDescriptionHeader, @uoa SellerProfileInfoFirstReviewBinding sellerProfileInfoFirstReviewLayout, @uoa TextView sellerProfileInfoReviewsHeader, @uoa TextView sellerProfileInfoVideoHeader, @uoa RelativeLayout sellerProfileInfoVideoLayout, @uoa ConstraintLayout sellerProfileLocationContainer, @uoa TextView sellerProfileLocationHeader, @uoa LocationWidget sellerProfileLocationWidget, @uoa TextView sellerProfileUspHeader, @uoa LinearLayout sellerProfileUspList, @uoa ImageViewWithAspectRatio sellerProfileVideoImage, @uoa TextView sellerProfileWebsiteText, @uoa RelativeLayout vipMapView) {
        this.rootView = rootView;
        this.allDescription = allDescription;
        this.companyInformationWidget = companyInformationWidget;
        this.dsaPublicDeclarationTextView = dsaPublicDeclarationTextView;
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
     * Looks up each required view in turn under the given root and wraps them. The nesting stops
     * at the first lookup that returns null, so nothing after it is searched. The root must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    @uoa
    public static SellerProfileInfoBinding bind(@uoa View view) {
        // id is overwritten before each lookup. When the chain breaks, it still holds the id of
        // the view that was not found, and the exception below reports that id.
        int id = R.id.allDescription;
        View allDescriptionView = meh.findChildViewById(view, id);
        if (allDescriptionView != null) {
            // For an included layout, its own binding's bind() checks its children and may itself
            // throw if they are missing.
            DescriptionContentsBinding allDescription = DescriptionContentsBinding.bind(allDescriptionView);
            id = R.id.companyInformationWidget;
            CompanyInfoWidget companyInfoWidget = (CompanyInfoWidget) meh.findChildViewById(view, id);
            if (companyInfoWidget != null) {
                id = R.id.dsaPublicDeclarationTextView;
                TextView dsaPublicDeclarationTextView = (TextView) meh.findChildViewById(view, id);
                if (dsaPublicDeclarationTextView != null) {
                    id = R.id.mpVideoView;
                    MpVideoView mpVideoView = (MpVideoView) meh.findChildViewById(view, id);
                    if (mpVideoView != null) {
                        id = R.id.reviewBlockStub;
                        ViewStub reviewBlockStub = (ViewStub) meh.findChildViewById(view, id);
                        if (reviewBlockStub != null) {
                            id = R.id.salesRepsWidget;
                            SalesRepsWidget salesRepsWidget = (SalesRepsWidget) meh.findChildViewById(view, id);
                            if (salesRepsWidget != null) {
                                id = R.id.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) meh.findChildViewById(view, id);
                                if (scrollView != null) {
                                    id = R.id.sellerBusinessHoursWidget;
                                    BusinessHoursSummaryWidget sellerBusinessHoursWidget = (BusinessHoursSummaryWidget) meh.findChildViewById(view, id);
                                    if (sellerBusinessHoursWidget != null) {
                                        id = R.id.sellerEmailText;
                                        TextView sellerEmailText = (TextView) meh.findChildViewById(view, id);
                                        if (sellerEmailText != null) {
                                            id = R.id.sellerInfoAwards;
                                            TextView sellerInfoAwards = (TextView) meh.findChildViewById(view, id);
                                            if (sellerInfoAwards != null) {
                                                id = R.id.sellerPhoneNumberText;
                                                TextView sellerPhoneNumberText = (TextView) meh.findChildViewById(view, id);
                                                if (sellerPhoneNumberText != null) {
                                                    id = R.id.sellerProfileBrandsRecyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) meh.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.sellerProfileInfoAwardsHeader;
                                                        TextView awardsHeader = (TextView) meh.findChildViewById(view, id);
                                                        if (awardsHeader != null) {
                                                            id = R.id.sellerProfileInfoBrandsHeader;
                                                            TextView brandsHeader = (TextView) meh.findChildViewById(view, id);
                                                            if (brandsHeader != null) {
                                                                id = R.id.sellerProfileInfoContactHeader;
                                                                TextView contactHeader = (TextView) meh.findChildViewById(view, id);
                                                                if (contactHeader != null) {
                                                                    id = R.id.sellerProfileInfoContactLayout;
                                                                    LinearLayout contactLayout = (LinearLayout) meh.findChildViewById(view, id);
                                                                    if (contactLayout != null) {
                                                                        id = R.id.sellerProfileInfoDescriptionHeader;
                                                                        TextView descriptionHeader = (TextView) meh.findChildViewById(view, id);
                                                                        if (descriptionHeader != null) {
                                                                            id = R.id.sellerProfileInfoFirstReviewLayout;
                                                                            View firstReviewView = meh.findChildViewById(view, id);
                                                                            if (firstReviewView != null) {
                                                                                // Same as allDescription: the nested binding is
                                                                                // validated here, before the remaining lookups run.
                                                                                SellerProfileInfoFirstReviewBinding firstReviewBinding = SellerProfileInfoFirstReviewBinding.bind(firstReviewView);
                                                                                id = R.id.sellerProfileInfoReviewsHeader;
                                                                                TextView reviewsHeader = (TextView) meh.findChildViewById(view, id);
                                                                                if (reviewsHeader != null) {
                                                                                    id = R.id.sellerProfileInfoVideoHeader;
                                                                                    TextView videoHeader = (TextView) meh.findChildViewById(view, id);
                                                                                    if (videoHeader != null) {
                                                                                        id = R.id.sellerProfileInfoVideoLayout;
                                                                                        RelativeLayout videoLayout = (RelativeLayout) meh.findChildViewById(view, id);
                                                                                        if (videoLayout != null) {
                                                                                            id = R.id.sellerProfileLocationContainer;
                                                                                            ConstraintLayout locationContainer = (ConstraintLayout) meh.findChildViewById(view, id);
                                                                                            if (locationContainer != null) {
                                                                                                id = R.id.sellerProfileLocationHeader;
                                                                                                TextView locationHeader = (TextView) meh.findChildViewById(view, id);
                                                                                                if (locationHeader != null) {
                                                                                                    id = R.id.sellerProfileLocationWidget;
                                                                                                    LocationWidget locationWidget = (LocationWidget) meh.findChildViewById(view, id);
                                                                                                    if (locationWidget != null) {
                                                                                                        id = R.id.sellerProfileUspHeader;
                                                                                                        TextView uspHeader = (TextView) meh.findChildViewById(view, id);
                                                                                                        if (uspHeader != null) {
                                                                                                            id = R.id.sellerProfileUspList;
                                                                                                            LinearLayout uspList = (LinearLayout) meh.findChildViewById(view, id);
                                                                                                            if (uspList != null) {
                                                                                                                id = R.id.sellerProfileVideoImage;
                                                                                                                ImageViewWithAspectRatio imageViewWithAspectRatio = (ImageViewWithAspectRatio) meh.findChildViewById(view, id);
                                                                                                                if (imageViewWithAspectRatio != null) {
                                                                                                                    id = R.id.sellerProfileWebsiteText;
                                                                                                                    TextView websiteText = (TextView) meh.findChildViewById(view, id);
                                                                                                                    if (websiteText != null) {
                                                                                                                        id = R.id.vipMapView;
                                                                                                                        RelativeLayout vipMapView = (RelativeLayout) meh.findChildViewById(view, id);
                                                                                                                        if (vipMapView != null) {
                                                                                                                            // Arguments must follow the constructor's parameter
                                                                                                                            // order exactly. Many neighbouring parameters share
                                                                                                                            // the type TextView, so a swap would still compile
                                                                                                                            // and bind the wrong view.
                                                                                                                            return new SellerProfileInfoBinding((ConstraintLayout) view, allDescription, companyInfoWidget, dsaPublicDeclarationTextView, mpVideoView, reviewBlockStub, salesRepsWidget, scrollView, sellerBusinessHoursWidget, sellerEmailText, sellerInfoAwards, sellerPhoneNumberText, recyclerView, awardsHeader, brandsHeader, contactHeader, contactLayout, descriptionHeader, firstReviewBinding, reviewsHeader, videoHeader, videoLayout, locationContainer, locationHeader, locationWidget, uspHeader, uspList, imageViewWithAspectRatio, websiteText, vipMapView);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message names that view's resource; for
        // example, if only scrollView is absent, it names the scrollView id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
