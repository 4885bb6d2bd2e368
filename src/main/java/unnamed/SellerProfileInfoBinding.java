/*
 * Holds direct references to the views of the seller profile info layout, so callers can reach
 * each view without looking it up again. inflate builds the layout from
 * R.layout.fragment_seller_profile_info, optionally attaches it to a parent, and hands the
 * layout's root to bind. bind finds each required child by ID in a fixed order and wraps two
 * included sub-layouts in their own binding classes. It builds the binding only when every lookup
 * succeeds, and the first missing view ends the chain with a NullPointerException that names that
 * view's resource. All view references are final and stay fixed once the binding exists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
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
 * The leh contract is met through getRoot, which returns the ConstraintLayout that bind received.
 */
public final class SellerProfileInfoBinding implements leh {

    /**
     * A binding for an included layout rather than a single view; views inside that include are
     * reached through its own fields.
     */
    @NonNull
    public final DescriptionContentsBinding allDescription;

    @NonNull
    public final CompanyInfoWidget companyInformationWidget;

    /**
     * Many fields share the TextView type, so only their position in the constructor and in bind's
     * final call keeps each one tied to the right ID.
     */
    @NonNull
    public final TextView dsaPublicDeclarationTextView;

    @NonNull
    public final MpVideoView mpVideoView;

    /**
     * Holds the ViewStub found during bind; after ViewStub inflation replaces the stub in the
     * hierarchy, this reference still points at the stub, not at the inflated view.
     */
    @NonNull
    public final ViewStub reviewBlockStub;

    /**
     * The same view passed to bind, cast to ConstraintLayout; it is private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
     * A nested binding built in bind from the view found under
     * R.id.sellerProfileInfoFirstReviewLayout, giving access to the views of that included layout.
     */
    @NonNull
    public final SellerProfileInfoFirstReviewBinding sellerProfileInfoFirstReviewLayout;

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
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy for the layout to be shown.
     */
    @NonNull
    public static SellerProfileInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root view held since construction, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attachToRoot false and adds the view by hand when attachToParent is
     * true. This way bind always receives the layout's own root and never the parent, which
     * LayoutInflater would return if asked to attach. When attachToParent is true, viewGroup must
     * be non-null, because addView is called on it.
     */
    @NonNull
    public static SellerProfileInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while not attaching lets the parent produce layout params for the root
        // without adding it yet.
        View view = layoutInflater.inflate(R.layout.fragment_seller_profile_info, viewGroup, false);
        if (attachToParent) {
            // The manual add happens before bind, so the view is already in the parent when the
            // binding is built; bind does not depend on this.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Private, so bind is the only way to create an instance, and it does so only after every view
     * has been found, which is what lets every field be NonNull. Parameter order must match the
     * argument list in bind's final return, because many parameters share a type and a swap would
     * still compile but wire the wrong view.
     */
    private SellerProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull DescriptionContentsBinding allDescription, @NonNull CompanyInfoWidget companyInformationWidget, @NonNull TextView dsaPublicDeclarationTextView, @NonNull MpVideoView mpVideoView, @NonNull ViewStub reviewBlockStub, @NonNull SalesRepsWidget salesRepsWidget, @NonNull NestedScrollView scrollView, @NonNull BusinessHoursSummaryWidget sellerBusinessHoursWidget, @NonNull TextView sellerEmailText, @NonNull TextView sellerInfoAwards, @NonNull TextView sellerPhoneNumberText, @NonNull RecyclerView sellerProfileBrandsRecyclerView, @NonNull TextView sellerProfileInfoAwardsHeader, @NonNull TextView sellerProfileInfoBrandsHeader, @NonNull TextView sellerProfileInfoContactHeader, @NonNull LinearLayout sellerProfileInfoContactLayout, @NonNull TextView sellerProfileInfoDescriptionHeader, @NonNull SellerProfileInfoFirstReviewBinding sellerProfileInfoFirstReviewLayout, @NonNull TextView sellerProfileInfoReviewsHeader, @NonNull TextView sellerProfileInfoVideoHeader, @NonNull RelativeLayout sellerProfileInfoVideoLayout, @NonNull ConstraintLayout sellerProfileLocationContainer, @NonNull TextView sellerProfileLocationHeader, @NonNull LocationWidget sellerProfileLocationWidget, @NonNull TextView sellerProfileUspHeader, @NonNull LinearLayout sellerProfileUspList, @NonNull ImageViewWithAspectRatio sellerProfileVideoImage, @NonNull TextView sellerProfileWebsiteText, @NonNull RelativeLayout vipMapView) {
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
     * Resolves the 29 children of the given root in a fixed sequence, each lookup nested inside
     * the previous null check, so the constructor runs only when every lookup succeeds. The root
     * is cast to ConstraintLayout at the final return, so a root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    public static SellerProfileInfoBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the missing
        // ID for the final throw. Example: if sellerEmailText is absent, id equals
        // R.id.sellerEmailText when control leaves the nesting, and the message names that
        // resource.
        int id = R.id.allDescription;
        // The include is found as a plain View under its include ID and only then wrapped in its
        // own binding.
        View allDescriptionView = ViewBindings.findChildViewById(view, id);
        if (allDescriptionView != null) {
            // The nested bind runs immediately, before the remaining lookups, and any exception it
            // throws is not caught here, so a fault inside the included layout ends this bind as
            // well.
            DescriptionContentsBinding allDescription = DescriptionContentsBinding.bind(allDescriptionView);
            id = R.id.companyInformationWidget;
            // Each result is cast to its declared widget type, so a view of another class under
            // the same ID throws ClassCastException instead of reaching the missing-view message.
            CompanyInfoWidget companyInfoWidget = (CompanyInfoWidget) ViewBindings.findChildViewById(view, id);
            if (companyInfoWidget != null) {
                id = R.id.dsaPublicDeclarationTextView;
                TextView dsaPublicDeclarationTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (dsaPublicDeclarationTextView != null) {
                    id = R.id.mpVideoView;
                    MpVideoView mpVideoView = (MpVideoView) ViewBindings.findChildViewById(view, id);
                    if (mpVideoView != null) {
                        id = R.id.reviewBlockStub;
                        // Only the stub is required here; the layout it would inflate is not
                        // looked up, and no binding is created for it.
                        ViewStub reviewBlockStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                        if (reviewBlockStub != null) {
                            id = R.id.salesRepsWidget;
                            SalesRepsWidget salesRepsWidget = (SalesRepsWidget) ViewBindings.findChildViewById(view, id);
                            if (salesRepsWidget != null) {
                                id = R.id.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    id = R.id.sellerBusinessHoursWidget;
                                    BusinessHoursSummaryWidget sellerBusinessHoursWidget = (BusinessHoursSummaryWidget) ViewBindings.findChildViewById(view, id);
                                    if (sellerBusinessHoursWidget != null) {
                                        id = R.id.sellerEmailText;
                                        TextView sellerEmailText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (sellerEmailText != null) {
                                            id = R.id.sellerInfoAwards;
                                            TextView sellerInfoAwards = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (sellerInfoAwards != null) {
                                                id = R.id.sellerPhoneNumberText;
                                                TextView sellerPhoneNumberText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (sellerPhoneNumberText != null) {
                                                    id = R.id.sellerProfileBrandsRecyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.sellerProfileInfoAwardsHeader;
                                                        TextView awardsHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (awardsHeader != null) {
                                                            id = R.id.sellerProfileInfoBrandsHeader;
                                                            TextView brandsHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (brandsHeader != null) {
                                                                id = R.id.sellerProfileInfoContactHeader;
                                                                TextView contactHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (contactHeader != null) {
                                                                    id = R.id.sellerProfileInfoContactLayout;
                                                                    LinearLayout contactLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (contactLayout != null) {
                                                                        id = R.id.sellerProfileInfoDescriptionHeader;
                                                                        TextView descriptionHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (descriptionHeader != null) {
                                                                            id = R.id.sellerProfileInfoFirstReviewLayout;
                                                                            // Like allDescription, the first-review include is
                                                                            // fetched as a View and wrapped in
                                                                            // SellerProfileInfoFirstReviewBinding before the
                                                                            // lookups continue.
                                                                            View firstReviewView = ViewBindings.findChildViewById(view, id);
                                                                            if (firstReviewView != null) {
                                                                                // A missing view inside the first-review include is
                                                                                // reported by that nested bind, not by the throw at
                                                                                // the end of this method.
                                                                                SellerProfileInfoFirstReviewBinding firstReviewBinding = SellerProfileInfoFirstReviewBinding.bind(firstReviewView);
                                                                                id = R.id.sellerProfileInfoReviewsHeader;
                                                                                TextView reviewsHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (reviewsHeader != null) {
                                                                                    id = R.id.sellerProfileInfoVideoHeader;
                                                                                    TextView videoHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (videoHeader != null) {
                                                                                        id = R.id.sellerProfileInfoVideoLayout;
                                                                                        RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (videoLayout != null) {
                                                                                            id = R.id.sellerProfileLocationContainer;
                                                                                            ConstraintLayout locationContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (locationContainer != null) {
                                                                                                id = R.id.sellerProfileLocationHeader;
                                                                                                TextView locationHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (locationHeader != null) {
                                                                                                    id = R.id.sellerProfileLocationWidget;
                                                                                                    LocationWidget locationWidget = (LocationWidget) ViewBindings.findChildViewById(view, id);
                                                                                                    if (locationWidget != null) {
                                                                                                        id = R.id.sellerProfileUspHeader;
                                                                                                        TextView uspHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (uspHeader != null) {
                                                                                                            id = R.id.sellerProfileUspList;
                                                                                                            LinearLayout uspList = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (uspList != null) {
                                                                                                                id = R.id.sellerProfileVideoImage;
                                                                                                                ImageViewWithAspectRatio imageViewWithAspectRatio = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, id);
                                                                                                                if (imageViewWithAspectRatio != null) {
                                                                                                                    id = R.id.sellerProfileWebsiteText;
                                                                                                                    TextView websiteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (websiteText != null) {
                                                                                                                        id = R.id.vipMapView;
                                                                                                                        // vipMapView is the last lookup; control reaches the
                                                                                                                        // constructor only when this lookup also returns a
                                                                                                                        // view.
                                                                                                                        RelativeLayout vipMapView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (vipMapView != null) {
                                                                                                                            // Arguments are listed in exactly the constructor's
                                                                                                                            // parameter order, with the root first as the cast
                                                                                                                            // ConstraintLayout.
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
        // Reached whenever any lookup returns null. getResourceName turns the stored id into its
        // resource name for the message, and only the first missing view is reported because the
        // later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
