/*
 * Decides which of an ad detail view's website views are shown: the top link, the bottom or
 * in-description URL, and the contact-bar website or apply button. showSellerWebsite hides all
 * four, then turns on those that fit whether the ad has a URL, is a comparison view, is an Admarkt
 * ad and runs in the tablet layout, and finally styles the button. The button's text and icons
 * follow the ad's parent category, and its colours depend on the Admarkt flag and on whether a car
 * call button is showing.
 */
package nl.brisabex.android.activity.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.BrowserUtils;
import com.evtetec.android.core.utils.TextViewUtilsKt;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.features.vip.VipUtils;

public class VipSellerWebsiteController {
    private MpAd ad;
    private boolean isPreview;
    private boolean isComparison;
    private boolean isTabletVip;

    public VipSellerWebsiteController(MpAd ad, boolean isPreview, boolean isComparison,
            boolean isTabletVip) {
        this.ad = ad;
        this.isPreview = isPreview;
        this.isComparison = isComparison;
        this.isTabletVip = isTabletVip;
    }

    private void changeContactBarWebsiteViewBasedOnAdType(final View bottomContactBarView, View websiteButtonView) {
        // Parent category id 167 picks the applyToJob text with the solliciteer icons; every other
        // category gets the website text and icons.
        if (ad.getAdCategory().getParentCategory().getCategoryId() == 167) {
            // It's a job ad, so displays a button to solliciteer
            setWebsiteButtonTextAndIcon(bottomContactBarView, (TextView) websiteButtonView, R.drawable.solliciteer_white, R.drawable.solliciteer_navy, R.string.applyToJob);
        } else {
            setWebsiteButtonTextAndIcon(bottomContactBarView, (TextView) websiteButtonView, com.evtetec.android.core.designsystemtokens.R.drawable.vip_actionbar_website_icon_white, com.evtetec.android.core.designsystemtokens.R.drawable.vip_actionbar_website_icon, R.string.website);
        }
    }

    private String fetchUrlFromAd() {
        // The vanity URL wins when it is non-empty, otherwise the plain URL is used, and the
        // result goes through BrowserUtils.trimHttpFromUrl before display.
        String urlString = TextUtils.isEmpty(ad.getVanityUrl()) ? ad.getUrl() : ad.getVanityUrl();
        return BrowserUtils.trimHttpFromUrl(urlString);
    }

    /**
     * @param bottomContactBar           : view where the bottom contact bar is displayed
     * @param websiteButton              : view of the Solliciteer button (housing Solliciteer Text and Icon)
     * @param vipCtaAdmarkIconResourceId : id of the CTA icon, in accordance with the current Admark theme for the given ad
     * @param ctaIconResourceId          : id of the CTA icon used when ad is not admark
     * @param ctaTextResourceId          : id of the CTA text
     */
    private void setWebsiteButtonTextAndIcon(final View bottomContactBar, final TextView websiteButton, final int vipCtaAdmarkIconResourceId, final int ctaIconResourceId, int ctaTextResourceId) {
        // Null when the view holds no car call button, which the condition below allows for.
        final Button callButton = (Button) bottomContactBar.findViewById(nl.brisabex.android.R.id.vipCallButtonForCar);
        MultiScreenHelper.setText(websiteButton, MpApplication.getAppContext().getString(ctaTextResourceId));
        if (websiteButton != null) {
            // The plain style (white background, normal icon) applies to non-Admarkt ads, and to
            // Admarkt ads whose car call button is visible and allowed by
            // VipUtils.showCallOptionForCar; all other Admarkt ads get the inverse-coloured CTA
            // style.
            if (!ad.isAdmarktAd() || (callButton != null && callButton.getVisibility() == View.VISIBLE && VipUtils.showCallOptionForCar(ad, isPreview))) {
                websiteButton.setCompoundDrawablesWithIntrinsicBounds(0, ctaIconResourceId, 0, 0);
                websiteButton.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), R.color.textAndIcons));
                websiteButton.setBackgroundResource(R.drawable.white_with_feedback);
            } else {
                websiteButton.setCompoundDrawablesWithIntrinsicBounds(0, vipCtaAdmarkIconResourceId, 0, 0);
                websiteButton.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), R.color.textAndIconsInverse));
                websiteButton.setBackgroundResource(R.drawable.vip_cta_action_with_feedback);
            }
        }
    }

    private void showSellerWebsiteUrl(View rootView) {
        final String urlString = fetchUrlFromAd();

        // The same text goes into all three URL views; which of them is seen depends on the
        // visibility set in showSellerWebsite.
        TextViewUtilsKt.setTextViewText(rootView.findViewById(nl.brisabex.android.R.id.sellerWebsiteUrl), urlString);
        TextViewUtilsKt.setTextViewText(rootView.findViewById(nl.brisabex.android.R.id.sellerWebsiteUrlBottom), urlString);
        TextViewUtilsKt.setTextViewText(rootView.findViewById(nl.brisabex.android.R.id.vipDescriptionUrl), urlString);
    }

    public void showSellerWebsite(View rootView) {
        View websiteTop = rootView.findViewById(nl.brisabex.android.R.id.sellerWebsiteTop);
        View websiteBottom = rootView.findViewById(nl.brisabex.android.R.id.sellerWebsiteBottom);
        View websiteButton = rootView.findViewById(nl.brisabex.android.R.id.vipWebButton);
        View websiteInDescription = rootView.findViewById(nl.brisabex.android.R.id.vipDescriptionWebsiteBlock);

        // Hiding everything first gives each call a known starting state, so ads without a URL and
        // comparison views end with nothing shown.
        MultiScreenHelper.changeVisibility(websiteTop, View.GONE);
        MultiScreenHelper.changeVisibility(websiteBottom, View.GONE);
        MultiScreenHelper.changeVisibility(websiteButton, View.GONE);
        MultiScreenHelper.changeVisibility(websiteInDescription, View.GONE);
        // Don't display the website if there is no URL filled
        if (!TextUtils.isEmpty(ad.getUrl())) {
            // Comparison views keep all four views hidden and skip the button styling.
            if (!isComparison) {
                // Admarkt ads show the URL text, in the description block on tablets or in the
                // bottom block otherwise, plus the button.
                if (ad.isAdmarktAd()) {
                    showSellerWebsiteUrl(rootView);
                    if (isTabletVip) {
                        MultiScreenHelper.changeVisibility(websiteInDescription, View.VISIBLE);
                    } else {
                        MultiScreenHelper.changeVisibility(websiteBottom, View.VISIBLE);
                    }
                    MultiScreenHelper.changeVisibility(websiteButton, View.VISIBLE);
                } else {
                    // Other ads show a generic visit-website line at the top instead of the URL,
                    // and the button only for viewers who do not own the ad.
                    TextViewUtilsKt.setTextViewText(websiteTop,R.string.visitWebsite);
                    MultiScreenHelper.changeVisibility(websiteTop, View.VISIBLE);
                    //The button Solliciteer / Website should be shown anyway
                    if (!VipUtils.userIsOwner(ad)) {
                        MultiScreenHelper.changeVisibility(websiteButton, View.VISIBLE);
                    }
                }
                // The whole root view is passed as the contact bar, so the car call button is
                // looked up anywhere inside it.
                changeContactBarWebsiteViewBasedOnAdType(rootView, websiteButton);
            }
        }
    }
}
