package nl.brisabex.android.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.ExternalIntent;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.user.UserReviewSummary;
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.richtext.MpTagHandler;
import com.evtetec.android.core.ui.view.CollapsableMaxLinesTextView;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.capi.json.SearchHeaderData;
import nl.brisabex.android.capi.json.SearchHeaderPictures;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.features.vip.controllers.VipSellerTrustIndicatorController;

import org.koin.java.KoinJavaComponent;

/**
 * This controller is available to manage the visibility of the SearchHeader
 * on all related screens. It contains all methods which are required to
 * initialize the header correctly and exposes show methods to make
 * the header visible and initialize it.
 *
 */
public class SearchHeaderController {

    /**
     * Used as the max line count when the description is expanded. It is high enough that in
     * practice no description gets cut off.
     */
    public static final int                     ALL = 999; // arbitrary number of max lines to show

    /**
     * Only setDescription reads this, so setExpanded and toggleExpanded take effect on the next
     * show call, not on the description already on screen. The value is kept across show calls for
     * the life of this controller.
     */
    private boolean expanded = false;
    private VipSellerTrustIndicatorController sellerTrustIndicatorController;

    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final AnalyticsTracker                analyticsTracker    = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Read once, when the controller is built, from the application context.
     */
    private final int numberOfHeaderLines  = MpApplication.getAppContext().getResources().getInteger(R.integer.search_header_description_number_of_lines);

    /**
     * Initialize the active since view item with the specified content.
     *
     * @param sellerInformation the seller information object to set the text on
     * @param view              the view in which the subviews can be found
     */
    private void setActiveInfo(final SellerInformation sellerInformation, final View view) {
        final TextView activeSinceView = view.findViewById(nl.brisabex.android.R.id.sellerActiveSinceValue);
        final TextView activeSinceValue = activeSinceView;

        if (sellerInformation != null && !TextUtils.isEmpty(sellerInformation.getActiveSinceLabel())) {
            activeSinceValue.setVisibility(View.VISIBLE);
            activeSinceValue.setText(activeSinceValue.getContext().getString(R.string.activeOnTenant, sellerInformation.getActiveSinceLabel()));
        } else {
            activeSinceValue.setVisibility(View.GONE);
        }
    }

    /**
     * Initialize the address view item with the specified content
     *
     * @param sellerInformation the seller information object to set the text on
     * @param view              the view in which the subviews can be found
     */
    private void setAddress(final SellerInformation sellerInformation, final View view) {
        final View location = view.findViewById(nl.brisabex.android.R.id.sellerLocation);
        final TextView locationText = view.findViewById(nl.brisabex.android.R.id.sellerLocationText);

        if (sellerInformation!=null && sellerInformation.getAddress() != null) {
            final AdAddress address = sellerInformation.getAddress();

            if (TextUtils.isEmpty(address.city)) {
                location.setVisibility(View.GONE);
            } else {
                location.setVisibility(View.VISIBLE);
                locationText.setText(address.city);
            }
        } else {
            location.setVisibility(View.GONE);
        }
    }

    /**
     * Initialize the description view with the specified content.
     *
     * @param txt  the text to display in the view
     * @param view the view in which the subviews can be found
     */
    private void setDescription(final String txt, final View view) {
        // A null or empty description hides the whole collapsible block and leaves the text view
        // and show-more button untouched.
        if (TextUtils.isEmpty(txt)) {
            final View viewToHide = view.findViewById(nl.brisabex.android.R.id.collapseTextViewLayout);
            viewToHide.setVisibility(View.GONE); // Hide the description
            return;
        }

        view.findViewById(nl.brisabex.android.R.id.collapseTextViewLayout).setVisibility(View.VISIBLE);
        final CollapsableMaxLinesTextView searchHeaderDescription = view.findViewById(nl.brisabex.android.R.id.searchHeaderDescription);
        final View showMore = view.findViewById(nl.brisabex.android.R.id.searchHeaderShowMore);

        // All three are applied on every call, so a view shown again picks up the current expanded
        // state and line limit.
        searchHeaderDescription.setExpanded(expanded);
        searchHeaderDescription.setCollapseViewButton(showMore);
        searchHeaderDescription.setMaxLines(expanded ? ALL : numberOfHeaderLines);
        // The description is parsed as HTML; MpTagHandler is called for tags the framework parser
        // does not know.
        searchHeaderDescription.setText(Html.fromHtml(txt, null, new MpTagHandler()));
    }

    /**
     * Method which initializes the follow seller button.
     * Shows or hides the button based on the login state and the profile value of the specific seller.
     *
     * @param sellerInformation the seller information
     * @param view          view to find the models in
     */
    private void setFollowSeller(final SellerInformation sellerInformation, final View view) {
        final ImageView sellerSavedIcon = (ImageView) view.findViewById(nl.brisabex.android.R.id.sellerSavedIcon);

        // The icon is optional in the layout; without it nothing is bound.
        if (sellerSavedIcon != null) {
            // Shown only when a user is logged in and the seller allows being saved; a null seller
            // hides it.
            MultiScreenHelper.changeVisibility(sellerSavedIcon, hzUserSettings.isUserLoggedIn() && sellerInformation != null && sellerInformation.isSavingSellerEnabled() ? View.VISIBLE : View.GONE);
            MultiScreenHelper.setImageFromResource(sellerSavedIcon, sellerInformation != null && sellerInformation.isSavedForUser() ? com.evtetec.android.core.designsystemtokens.R.drawable.followed : com.evtetec.android.core.designsystemtokens.R.drawable.follow);

            sellerSavedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View everythingButMainView) {
                    // Reads the saved state at click time, not the state used to pick the icon, so
                    // the action follows the seller object's current state. The analytics event is
                    // sent right after the add or delete call returns.
                    if (sellerInformation.isSavedForUser()) {
                        // user already follows so let's remove the seller
                        MpApplication.getInstance().getSavedSellersController().deleteItem(sellerInformation);
                        analyticsTracker.sendEvent(GAEventCategory.LR_SOI, "UnfollowUserSuccess", "");
                    } else {
                        // user doesn't follow yet, let's add seller
                        MpApplication.getInstance().getSavedSellersController().addItem(sellerInformation);
                        analyticsTracker.sendEvent(GAEventCategory.LR_SOI, "FollowUserSuccess", "");
                    }
                }
            });
        }
    }

    /**
     * Initialize the phone number view item with the specified content.
     *
     * @param sellerInformation the seller information object to set the label on
     * @param view              the view in which the subviews can be found
     */
    private void setPhoneNumber(final SellerInformation sellerInformation, final View view) {
        final View sellerPhoneNumber = view.findViewById(nl.brisabex.android.R.id.sellerPhoneNumber);
        final TextView sellerPhoneNumberText = view.findViewById(nl.brisabex.android.R.id.sellerPhoneNumberText);

        if (sellerInformation!=null && !TextUtils.isEmpty(sellerInformation.getPhone())) {
            sellerPhoneNumber.setVisibility(View.VISIBLE);
            sellerPhoneNumberText.setText(sellerInformation.getPhone());
        } else {
            sellerPhoneNumber.setVisibility(View.GONE);
        }

        // The listener is attached even when the phone block is hidden. It dials whatever the text
        // view shows at click time, so it holds no reference to the seller.
        sellerPhoneNumberText.setOnClickListener(new View.OnClickListener() {
            @ExternalIntent
            @Override
            public void onClick(final View v) {
                if (v != null && v.getContext() != null) {
                    final TextView tv = (TextView) v;

                    if (tv.getText() != null && !TextUtils.isEmpty(tv.getText().toString())) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call and needs no call permission. Uri.encode escapes characters such
                        // as spaces, '#' or '+' so they survive inside the tel: URI.
                        v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(tv.getText().toString()))));
                    }
                }
            }
        });
    }

    /**
     * Shows a nice background and surrounding picture in the header.
     *
     * @param pictures the pictures model containing the available pictures
     * @param view     the view in which to show the picture
     */
    private void setPictures(final SearchHeaderPictures pictures, final View view) {
        final int             background      = nl.brisabex.android.R.id.searchHeaderBackground;

        // The background is always handed to the loader, even when there are no pictures.
        showPicture(background, pictures == null ? null : pictures.background, view);

        final MpPicture mpPicture = pictures == null ? null : pictures.main;
        final int       main      = nl.brisabex.android.R.id.searchHeaderMain;

        showPicture(main, mpPicture, view);
        // INVISIBLE rather than GONE keeps the main picture's space, so the header layout does not
        // shift when there is no main picture.
        MultiScreenHelper.changeVisibility(view.findViewById(main), mpPicture == null ? View.INVISIBLE : View.VISIBLE);
    }

    private void setResponseData(final SellerInformation sellerInformation, final View view) {
        final View responseDataView = view.findViewById(nl.brisabex.android.R.id.responseDataViewStub);
        final TextView responseLabelView = view.findViewById(nl.brisabex.android.R.id.responseLabel);

        if (sellerInformation != null && sellerInformation.hasResponseData()) {
            MultiScreenHelper.changeVisibility(responseDataView, View.VISIBLE);
            // The label is written only when response data exists; a hidden block keeps its old
            // label.
            MultiScreenHelper.setText(responseLabelView, sellerInformation.getResponseData().label);
        } else {
            MultiScreenHelper.changeVisibility(responseDataView, View.GONE);
        }
    }

    /**
     * Method which initializes the trust indicator of the seller
     */
    private void setSellerTrustIndicator(final SellerInformation sellerInformation, final View view) {
        // The trust indicator controller is built once and bound to the view of the first call.
        // Later calls only push the new KYC state into that same controller, even if a different
        // view is passed.
        final KycState kycState = sellerInformation == null ? null : sellerInformation.getSellerKycState();
        if (sellerTrustIndicatorController == null) {
            sellerTrustIndicatorController = new VipSellerTrustIndicatorController(
                    view,
                    kycState,
                    null
            );
        }
        sellerTrustIndicatorController.setTrustIndicatorViews(kycState);
    }

    /**
     * Initialize the title view with the specified content
     *
     * @param txt      the text to display in the view
     * @param viewPort the view in which the subviews can be found
     */
    private void setTitle(final String txt, final View viewPort) {
        // An empty title leaves whatever text the title view already had.
        if (!TextUtils.isEmpty(txt)) {
            ((TextView) viewPort.findViewById(nl.brisabex.android.R.id.searchHeaderTitle)).setText(txt);
        }
    }

    /**
     * Method which initializes the reviews of this seller.
     *
     * @param sellerInformation the seller information model containing all seller data.
     * @param view          the view to find the sub views in
     */
    private void setUserReview(final SellerInformation sellerInformation, final View view) {

        final UserReviewSummary userReviewSummary = sellerInformation == null ? null : sellerInformation.reviewSummary;
        final View reviewUser =  view.findViewById(nl.brisabex.android.R.id.reviewUser);
        final Context context = view.getContext();

        // if no data is available, hide the review row and skip the rest of the method
        if (userReviewSummary == null || reviewUser == null || context == null || userReviewSummary.getNumberOfReviews() < 1) {
            if (reviewUser != null) {
                reviewUser.setVisibility(View.GONE);
            }
            return;
        }

        reviewUser.setVisibility(View.VISIBLE);
        final String labelText = view.getContext().getString(R.string.reviewCount, userReviewSummary.getNumberOfReviews());
        MultiScreenHelper.setText((TextView) reviewUser.findViewById(nl.brisabex.android.R.id.reviewCountView), labelText);

        ((RatingBar) reviewUser.findViewById(nl.brisabex.android.R.id.userReviewRatingView)).setRating(userReviewSummary.getAverageScore());

        // set click listeners on the reviewUser view and the active since value
        final View v = view.findViewById(nl.brisabex.android.R.id.searchHeaderLayout);
        if (v != null) {
            final View reviewUserClick = v.findViewById(nl.brisabex.android.R.id.reviewUser);
            if (reviewUserClick != null) {
                reviewUserClick.setOnClickListener(clicked -> context.startActivity(NavigationActionsReviews.openReviews(sellerInformation.getUserId(), sellerInformation.getNickname())));
            }
            final View activeSinceValueClick = v.findViewById(nl.brisabex.android.R.id.sellerActiveSinceValue);
            if (activeSinceValueClick != null) {
                // The active-since label opens the same reviews screen, but only gets this
                // listener when the seller has at least one review.
                activeSinceValueClick.setOnClickListener(clicked -> context.startActivity(NavigationActionsReviews.openReviews(sellerInformation.getUserId(), sellerInformation.getNickname())));
            }
        }
    }


    /**
     * Shows the specified picture in an imageview in the header image background.
     *
     * @param viewId   the id of the view to set the picture on
     * @param picture  the picture to load in the imageview
     * @param viewPort the view in which the imageview can be found
     */
    private void showPicture(final int viewId, final MpPicture picture, final View viewPort) {
        final ImageView view = (ImageView) viewPort.findViewById(viewId);

        // A missing picture is passed to the loader as an empty URL rather than null.
        MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(picture == null ? "" : picture.getUrlXXL(), view);
    }

    /**
     * Hide the search header which is available in the view
     *
     * @param view the view in which the search header view can be found
     */
    public void hide(final View view) {
        MultiScreenHelper.changeVisibility(view.findViewById(nl.brisabex.android.R.id.searchHeader), View.GONE);
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Show the search header with the specified content
     *
     * @param header            the data model containing the information to display in the header
     * @param sellerInformation the seller information containing the information about the seller of this category
     * @param view              the view in which the search header is located
     * @param setHeaderDetails  when false, only the description is shown
     */
    public void show(final SearchHeaderData header, final SellerInformation sellerInformation, final View view, final boolean setHeaderDetails) {
        final View header2 = view.findViewById(nl.brisabex.android.R.id.searchHeader);

        if (header != null && header.shouldBeShown()) {
            MultiScreenHelper.changeVisibility(header2, View.VISIBLE);
            // With setHeaderDetails false, only the description is refreshed. Title, pictures and
            // seller rows keep whatever state they had before.
            if (setHeaderDetails) {
                setTitle(header.title, view);
                setPictures(header.pictures, view);
                setAddress(sellerInformation, view);
                setPhoneNumber(sellerInformation, view);
                setActiveInfo(sellerInformation, view);
                setFollowSeller(sellerInformation, view);
                setResponseData(sellerInformation, view);
                setSellerTrustIndicator(sellerInformation, view);
                setUserReview(sellerInformation, view);
            }
            setDescription(header.description, view);
        } else {
            MultiScreenHelper.changeVisibility(header2, View.GONE);
        }
    }

    public void toggleExpanded() {
        expanded = !expanded;
    }

    /**
     * Show the search header with the specified content
     *
     * @param sellerInformation       the seller information containing the information about the seller of this category
     */
    public void show(final SellerInformation sellerInformation, final View view) {
        final View header2 = view.findViewById(nl.brisabex.android.R.id.searchHeader);

        // A seller needs both an id and a name to get a header. Otherwise the header is hidden and
        // no sub-view is touched.
        if (sellerInformation == null || TextUtils.isEmpty(sellerInformation.id) || TextUtils.isEmpty(sellerInformation.name)) {
            MultiScreenHelper.changeVisibility(header2, View.GONE);
            return;
        }

        MultiScreenHelper.changeVisibility(header2, View.VISIBLE);
        // Sub-views are looked up inside the searchHeader view, except the follow icon, which is
        // searched in the whole view. This overload sets no pictures, phone number or description.
        setTitle(sellerInformation.name, header2);
        setAddress(sellerInformation, header2);
        setActiveInfo(sellerInformation, header2);
        setFollowSeller(sellerInformation, view);
        setResponseData(sellerInformation, header2);
        setSellerTrustIndicator(sellerInformation, header2);
        setUserReview(sellerInformation, header2);
    }
}
