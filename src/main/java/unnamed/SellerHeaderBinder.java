/*
 * Fills a seller header with seller data and shows or hides each part of it. Two public show
 * overloads drive the work: each hides the header root when its data is missing, and otherwise
 * calls private setters that look up views by id, toggle their visibility and attach click
 * handlers. The binder keeps state across binds: a description expanded flag, a DSA section
 * expanded flag, and a trust indicator controller created once. That controller keeps the view it
 * was first built with.
 */
package unnamed;

import androidx.annotation.Nullable;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.capi.json.SearchHeaderData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.user.UserReviewSummary;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.view.CollapsableMaxLinesTextView;

import org.koin.java.KoinJavaComponent;

public class SellerHeaderBinder {
    /**
     * Line cap for a fully expanded description. setDescription writes the same value, 999, as a
     * literal.
     */
    public static final int ALL = 999;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Whether the DSA details section is open. It flips on each drop-down tap and is never reset
     * by show, so it survives rebinding.
     */
    private boolean dsaInfoExpanded;
    /**
     * Expanded state of the description, changed from outside and read only when the description
     * is next bound.
     */
    private boolean expanded;
    private final HzUserSettings hzUserSettings;
    /**
     * Collapsed line limit for the description, read once from an integer resource at
     * construction.
     */
    private final int numberOfHeaderLines;
    /**
     * Created on first use and reused afterwards, so later binds update the same controller even
     * when a different view is passed.
     */
    private SellerTrustIndicatorController sellerTrustIndicatorController;

    public SellerHeaderBinder() {
        this.expanded = false;
        this.dsaInfoExpanded = false;
        // Dependencies come from the Koin container, so Koin must be started before this binder is
        // constructed.
        this.hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);
        this.analyticsTracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
        this.numberOfHeaderLines = MpApplication.getAppContext().getResources().getInteger(AppResources.IntegerResources.search_header_description_number_of_lines);
    }

    /**
     * True only for a non-null string with at least one character; whitespace alone counts as
     * content.
     */
    private boolean isNotNullOrEmpty(@Nullable String str) {
        return (str == null || str.isEmpty()) ? false : true;
    }

    /**
     * Hides the active-since text when the seller or its label is missing or empty. Otherwise it
     * formats the label into the activeOnTenant string.
     */
    private void setActiveInfo(final SellerInformation sellerInformation, final View view) {
        TextView textView = (TextView) view.findViewById(R2.ViewIds.sellerActiveSinceValue);
        if (sellerInformation == null || TextUtils.isEmpty(sellerInformation.getActiveSinceLabel())) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            textView.setText(textView.getContext().getString(AppResources.StringIds.activeOnTenant, sellerInformation.getActiveSinceLabel()));
        }
    }

    /**
     * The location row is shown only when there is a city. A seller with no address, or an address
     * with an empty city, hides the whole row, not just its text.
     */
    private void setAddress(SellerInformation sellerInformation, View view) {
        View viewFindViewById = view.findViewById(R2.ViewIds.sellerLocation);
        TextView textView = (TextView) view.findViewById(R2.ViewIds.sellerLocationText);
        if (sellerInformation == null || sellerInformation.getAddress() == null) {
            viewFindViewById.setVisibility(8);
            return;
        }
        AdAddress address = sellerInformation.getAddress();
        if (TextUtils.isEmpty(address.city)) {
            viewFindViewById.setVisibility(8);
        } else {
            viewFindViewById.setVisibility(0);
            textView.setText(address.city);
        }
    }

    /**
     * Email, phone and address are each shown with their value or set gone on their own. Unlike
     * setAddress and setPhoneNumber, this toggles the text views themselves rather than their
     * parent rows.
     */
    private void setAddressForDsa(DsaSellerInformation dsaSellerInformation, View view) {
        TextView textView = (TextView) view.findViewById(R2.ViewIds.sellerEmailText);
        TextView textView2 = (TextView) view.findViewById(R2.ViewIds.sellerPhoneNumberText);
        TextView textView3 = (TextView) view.findViewById(R2.ViewIds.sellerLocationText);
        if (!TextUtils.isEmpty(dsaSellerInformation.getEmail())) {
            ViewExtensionsKt.visible(textView);
            textView.setText(dsaSellerInformation.getEmail());
        } else {
            ViewExtensionsKt.gone(textView);
        }
        if (!TextUtils.isEmpty(dsaSellerInformation.getPhoneNumber())) {
            ViewExtensionsKt.visible(textView2);
            textView2.setText(dsaSellerInformation.getPhoneNumber());
        } else {
            ViewExtensionsKt.gone(textView2);
        }
        if (!TextUtils.isEmpty(dsaSellerInformation.getAddress())) {
            ViewExtensionsKt.visible(textView3);
            textView3.setText(dsaSellerInformation.getAddress());
        } else {
            ViewExtensionsKt.gone(textView3);
        }
    }

    /**
     * An empty description hides the whole collapsible layout. Otherwise the expanded flag sets
     * the line cap: with a resource value of 3, a collapsed description shows 3 lines and an
     * expanded one up to 999. The text is parsed as HTML with a custom tag handler.
     */
    private void setDescription(String str, View view) {
        if (TextUtils.isEmpty(str)) {
            view.findViewById(R2.ViewIds.collapseTextViewLayout).setVisibility(8);
            return;
        }
        view.findViewById(R2.ViewIds.collapseTextViewLayout).setVisibility(0);
        final CollapsableMaxLinesTextView collapsableMaxLinesTextView = (CollapsableMaxLinesTextView) view.findViewById(R2.ViewIds.searchHeaderDescription);
        collapsableMaxLinesTextView.setExpanded(this.expanded);
        collapsableMaxLinesTextView.setCollapseViewButton(view.findViewById(R2.ViewIds.searchHeaderShowMore));
        collapsableMaxLinesTextView.setMaxLines(this.expanded ? 999 : this.numberOfHeaderLines);
        collapsableMaxLinesTextView.setText(Html.fromHtml(str, null, new HtmlTagHandler()));
    }

    private void setFollowSeller(final SellerInformation sellerInformation, View view) {
        ImageView imageView = (ImageView) view.findViewById(R2.ViewIds.sellerSavedIcon);
        // The icon lookup can return null, in which case nothing is bound.
        if (imageView != null) {
            boolean z = false;
            // The icon is visible only when the user is logged in and the seller exists and allows
            // saving; otherwise it is GONE.
            ViewUtils.changeVisibility(imageView, (!this.hzUserSettings.isUserLoggedIn() || sellerInformation == null || !sellerInformation.isSavingSellerEnabled()) ? 8 : 0);
            if (sellerInformation != null && sellerInformation.isSavedForUser()) {
                z = true;
            }
            // The icon reflects the saved state at bind time; the click handler itself does not
            // swap it.
            ViewUtils.setImageFromResource(imageView, z ? AppResources.DrawableIds.followed : AppResources.DrawableIds.follow);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    SellerHeaderBinder.onFollowSellerClicked(sellerInformation, SellerHeaderBinder.this, view2);
                }
            });
        }
    }

    /**
     * Acts on the seller's saved flag as it stands at click time: a saved seller is removed and
     * any other seller is added. A success analytics event is sent as soon as the controller call
     * returns.
     */
    private static void onFollowSellerClicked(SellerInformation sellerInformation, SellerHeaderBinder binder, View view) {
        if (sellerInformation.isSavedForUser()) {
            MpApplication.getInstance().getSavedSellersController().deleteItem(sellerInformation);
            binder.analyticsTracker.sendEvent(GAEventCategory.LR_SOI, "UnfollowUserSuccess", "");
            return;
        }
        MpApplication.getInstance().getSavedSellersController().addItem(sellerInformation);
        binder.analyticsTracker.sendEvent(GAEventCategory.LR_SOI, "FollowUserSuccess", "");
    }

    private void setPhoneNumber(SellerInformation sellerInformation, View view) {
        View viewFindViewById = view.findViewById(R2.ViewIds.sellerPhoneNumber);
        TextView textView = (TextView) view.findViewById(R2.ViewIds.sellerPhoneNumberText);
        // The row is hidden when there is no phone number, but the dial listener below is attached
        // either way.
        if (sellerInformation == null || TextUtils.isEmpty(sellerInformation.getPhone())) {
            viewFindViewById.setVisibility(8);
        } else {
            viewFindViewById.setVisibility(0);
            textView.setText(sellerInformation.getPhone());
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @TrackEvent
            public void onClick(View view2) {
                // Returns early when there is no context or the text is empty, so tapping an empty
                // field does nothing.
                if (view2 == null || view2.getContext() == null || ((TextView) view2).getText() == null || TextUtils.isEmpty(((TextView) view2).getText().toString())) {
                    return;
                }
                // Opens the dialer with the number filled in rather than placing the call.
                // Encoding keeps characters such as + or spaces intact inside the tel: URI.
                view2.getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(((TextView) view2).getText().toString()))));
            }
        });
    }

    /**
     * The background loads from the background picture, or an empty URL when there is none. A
     * missing main picture leaves its view INVISIBLE (4) rather than GONE, so it keeps its space
     * in the layout.
     */
    private void setPictures(HeaderPictures headerPictures, View view) {
        showPicture(R2.ViewIds.searchHeaderBackground, headerPictures == null ? null : headerPictures.background, view);
        MpPicture mpPicture = headerPictures != null ? headerPictures.main : null;
        showPicture(R2.ViewIds.searchHeaderMain, mpPicture, view);
        ViewUtils.changeVisibility(view.findViewById(R2.ViewIds.searchHeaderMain), mpPicture != null ? 0 : 4);
    }

    private void setResponseData(SellerInformation sellerInformation, View view) {
        View viewFindViewById = view.findViewById(R2.ViewIds.responseDataViewStub);
        TextView textView = (TextView) view.findViewById(R2.ViewIds.responseLabel);
        // Response data is shown only when the seller reports having it; the label comes from that
        // response data.
        if (sellerInformation == null || !sellerInformation.hasResponseData()) {
            ViewUtils.changeVisibility(viewFindViewById, 8);
        } else {
            ViewUtils.changeVisibility(viewFindViewById, 0);
            ViewUtils.setText(textView, sellerInformation.getResponseData().label);
        }
    }

    /**
     * Needs a non-null seller. The first call builds the controller with this view and the KYC
     * state; every call then refreshes it with the current KYC state.
     */
    private void setSellerTrustIndicator(SellerInformation sellerInformation, View view) {
        if (this.sellerTrustIndicatorController == null) {
            this.sellerTrustIndicatorController = new SellerTrustIndicatorController(view, sellerInformation.getSellerKycState(), null);
        }
        this.sellerTrustIndicatorController.setTrustIndicatorViews(sellerInformation.getSellerKycState());
    }

    private void setTitle(String str, View view) {
        // An empty title leaves whatever title text was bound before.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ((TextView) view.findViewById(R2.ViewIds.searchHeaderTitle)).setText(str);
    }

    /**
     * Needs a non-null seller. With at least one review the block is shown: for example, 4 reviews
     * fill the reviewCount string with 4 and put the average score on the rating bar. With zero
     * reviews the block's visibility is left unchanged, not hidden.
     */
    private void setUserReview(final SellerInformation sellerInformation, View view) {
        UserReviewSummary userReviewSummary = sellerInformation.reviewSummary;
        View viewFindViewById = view.findViewById(R2.ViewIds.reviewUser);
        final Context context = view.getContext();
        if (userReviewSummary != null && viewFindViewById != null && context != null && userReviewSummary.getNumberOfReviews() >= 1) {
            viewFindViewById.setVisibility(0);
            String string = view.getContext().getString(AppResources.StringIds.reviewCount, Integer.valueOf(userReviewSummary.getNumberOfReviews()));
            TextView textView = (TextView) viewFindViewById.findViewById(R2.ViewIds.reviewCountView);
            ViewUtils.setText(textView, string);
            ((RatingBar) viewFindViewById.findViewById(R2.ViewIds.userReviewRatingView)).setRating(userReviewSummary.getAverageScore());
            // Both the review block and the active-since text open the reviews, but only if they
            // are found inside searchHeaderLayout under the given view.
            View viewFindViewById2 = view.findViewById(R2.ViewIds.searchHeaderLayout);
            if (viewFindViewById2 != null) {
                View viewFindViewById3 = viewFindViewById2.findViewById(R2.ViewIds.reviewUser);
                if (viewFindViewById3 != null) {
                    viewFindViewById3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view2) {
                            SellerHeaderBinder.openReviewsFromReviewUser(context, sellerInformation, view2);
                        }
                    });
                }
                View viewFindViewById4 = viewFindViewById2.findViewById(R2.ViewIds.sellerActiveSinceValue);
                if (viewFindViewById4 != null) {
                    viewFindViewById4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view2) {
                            SellerHeaderBinder.openReviewsFromActiveSince(context, sellerInformation, view2);
                        }
                    });
                }
            }
        }
    }

    /**
     * Both handlers start the same reviews screen for the seller's user id and nickname; the
     * clicked view is not used.
     */
    private static void openReviewsFromReviewUser(Context context, SellerInformation sellerInformation, View view) {
        context.startActivity(ReviewsIntents.openReviews(sellerInformation.getUserId(), sellerInformation.getNickname()));
    }

    private static void openReviewsFromActiveSince(Context context, SellerInformation sellerInformation, View view) {
        context.startActivity(ReviewsIntents.openReviews(sellerInformation.getUserId(), sellerInformation.getNickname()));
    }

    private void setVerifiedSellerInformation(SellerInformation sellerInformation, final DsaSellerInformation dsaSellerInformation, final View view) {
        // Returns unless the DSA data is explicitly approved; a null approval counts as not
        // approved. The DSA object itself must be non-null.
        Boolean boolIsApproved = dsaSellerInformation.isApproved();
        if (boolIsApproved == null || !boolIsApproved.booleanValue()) {
            return;
        }
        final ImageView imageView = (ImageView) view.findViewById(R2.ViewIds.dropDownIcon);
        ViewExtensionsKt.visible(imageView);
        final View viewFindViewById = view.findViewById(R2.ViewIds.sellerLocation);
        final ViewStub viewStub = (ViewStub) view.findViewById(R2.ViewIds.sellerTrustIndicator);
        final View viewFindViewById2 = view.findViewById(R2.ViewIds.sellerDsaInformationLayout);
        final TextView textView = (TextView) view.findViewById(R2.ViewIds.tradingNameText);
        final TextView textView2 = (TextView) view.findViewById(R2.ViewIds.tradingNumberText);
        final TextView textView3 = (TextView) view.findViewById(R2.ViewIds.complianceMessageText);
        // Labels are joined to the values by string concatenation, so a null value is shown as the
        // text "null".
        textView.setText(view.getContext().getString(AppResources.StringIds.sellerProfileInfoCompanyName) + dsaSellerInformation.getCompanyRegistrationName());
        textView2.setText(view.getContext().getString(AppResources.StringIds.sellerProfileInfoCompanyNumber) + dsaSellerInformation.getTaxNumber());
        setAddressForDsa(dsaSellerInformation, view);
        setSellerTrustIndicator(sellerInformation, view);
        // Starting state before any tap: the details layout is visible and the trust indicator
        // stub is gone.
        ViewExtensionsKt.visible(viewFindViewById2);
        ViewExtensionsKt.gone(viewStub);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SellerHeaderBinder.this.toggleDsaInformation(imageView, viewFindViewById, dsaSellerInformation, viewStub, textView, textView2, textView3, view2);
            }
        });
    }

    // Flips the DSA details section and shows only the rows that have content.
    private void toggleDsaInformation(ImageView dropDownIcon, View sellerAddress, DsaSellerInformation dsaSellerInformation, ViewStub viewStub, TextView tradingName, TextView tradingNumber, TextView companyInfoDetails, View view) {
        // When collapsed, every row is hidden. When expanded, the address, trading name and
        // trading number rows show only if their values are non-empty, while the trust indicator
        // stub and the compliance text show without any check. For example, expanded with an empty
        // tax number shows the name but hides the number.
        boolean showAddress;
        boolean showTradingName;
        // The flag flips before any view changes, so every check below sees the new value; the
        // arrow points up while the section is open.
        this.dsaInfoExpanded = !this.dsaInfoExpanded;
        ViewUtils.setImageFromResource(dropDownIcon, this.dsaInfoExpanded ? AppResources2.Drawable2.arrow_up_small : AppResources2.Drawable2.arrow_down);
        boolean showTradingNumber = false;
        if (this.dsaInfoExpanded) {
            showAddress = isNotNullOrEmpty(dsaSellerInformation.getAddress());
        } else {
            showAddress = false;
        }
        ViewExtensionsKt.showIf(sellerAddress, showAddress, 8);
        ViewExtensionsKt.showIf(viewStub, this.dsaInfoExpanded, 8);
        if (this.dsaInfoExpanded) {
            showTradingName = isNotNullOrEmpty(dsaSellerInformation.getCompanyRegistrationName());
        } else {
            showTradingName = false;
        }
        ViewExtensionsKt.showIf(tradingName, showTradingName, 8);
        if (this.dsaInfoExpanded) {
            showTradingNumber = isNotNullOrEmpty(dsaSellerInformation.getTaxNumber());
        }
        ViewExtensionsKt.showIf(tradingNumber, showTradingNumber, 8);
        ViewExtensionsKt.showIf(companyInfoDetails, this.dsaInfoExpanded, 8);
    }

    private void showPicture(int i, MpPicture mpPicture, View view) {
        ImageView imageView = (ImageView) view.findViewById(i);
        // A missing picture still triggers a load, with an empty URL passed to the image manager.
        MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(mpPicture == null ? "" : mpPicture.getUrlXXL(), imageView);
    }

    public void hide(View view) {
        // Hides only the header root; bound text, state and listeners stay as they were.
        ViewUtils.changeVisibility(view.findViewById(R2.ViewIds.searchHeader), 8);
    }

    /**
     * These two only change state; the description picks it up on the next show call.
     */
    public void setExpanded(boolean z) {
        this.expanded = z;
    }

    public void toggleExpanded() {
        this.expanded = !this.expanded;
    }

    /**
     * Seller-page overload. A missing seller, or one without an id or a name, hides the header.
     * The follow icon and the DSA section are looked up from the outer view, while the other parts
     * use the header root. Pictures, address, phone and description are not bound here.
     */
    public void show(SellerInformation sellerInformation, DsaSellerInformation dsaSellerInformation, View view) {
        View viewFindViewById = view.findViewById(R2.ViewIds.searchHeader);
        if (sellerInformation == null || TextUtils.isEmpty(sellerInformation.id) || TextUtils.isEmpty(sellerInformation.name)) {
            ViewUtils.changeVisibility(viewFindViewById, 8);
            return;
        }
        ViewUtils.changeVisibility(viewFindViewById, 0);
        setTitle(sellerInformation.name, viewFindViewById);
        setActiveInfo(sellerInformation, viewFindViewById);
        setFollowSeller(sellerInformation, view);
        setResponseData(sellerInformation, viewFindViewById);
        setUserReview(sellerInformation, viewFindViewById);
        setVerifiedSellerInformation(sellerInformation, dsaSellerInformation, view);
    }

    /**
     * Search overload. The header stays gone unless the search data says it should be shown. The
     * flag z gates every seller part, so when it is false only the description is bound.
     */
    public void show(SearchHeaderData searchHeaderData, SellerInformation sellerInformation, View view, boolean z) {
        View viewFindViewById = view.findViewById(R2.ViewIds.searchHeader);
        if (searchHeaderData == null || !searchHeaderData.shouldBeShown()) {
            ViewUtils.changeVisibility(viewFindViewById, 8);
            return;
        }
        ViewUtils.changeVisibility(viewFindViewById, 0);
        if (z) {
            setTitle(searchHeaderData.title, view);
            setPictures(searchHeaderData.pictures, view);
            setAddress(sellerInformation, view);
            setPhoneNumber(sellerInformation, view);
            setActiveInfo(sellerInformation, view);
            setFollowSeller(sellerInformation, view);
            setResponseData(sellerInformation, view);
            // The trust indicator and reviews need a non-null seller; the other setters handle a
            // null seller by hiding their views.
            if (sellerInformation != null) {
                setSellerTrustIndicator(sellerInformation, view);
                setUserReview(sellerInformation, view);
            }
        }
        // The description is bound on every call after the seller parts, so it always reflects the
        // current expanded flag.
        setDescription(searchHeaderData.description, view);
    }
}
