/*
 * Shows or hides an ad detail screen's seller-website views for one ad and fills them with the
 * ad's URL. The constructor flags decide whether anything shows (comparison mode hides all) and
 * which block shows (tablet or phone). Admarkt ads and other ads use different blocks.
 * showSellerWebsite is the entry point, and it then restyles the website button in the contact bar
 * through the private helpers.
 */
package nl.brisabex.android.uielements.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.features.vip.VipUtils;
import nl.brisabex.android.uielements.TextViewUtils;
import nl.brisabex.android.utils.BrowserUtils;
import nl.brisabex.android.utils.MultiScreenHelper;

public class VipSellerWebsiteController {

	private MpAd ad;
	private boolean isPreview;
	private boolean isComparison;
	private boolean isTabletVip;

	public VipSellerWebsiteController(final MpAd ad, final boolean isPreview, final boolean isComparison,
									  final boolean isTabletVip) {
		this.ad = ad;
		this.isPreview = isPreview;
		this.isComparison = isComparison;
		this.isTabletVip = isTabletVip;
	}

	/**
	 * The vanity URL wins when it is non-empty; otherwise the plain ad URL is used. Either one is
	 * passed through BrowserUtils.trimHttpFromUrl before it is shown.
	 */
	private String fetchUrlFromAd() {
		String vipWebsiteUrl = ad.getVanityUrl();

		if (TextUtils.isEmpty(vipWebsiteUrl)) {
			vipWebsiteUrl = ad.getUrl();
		}

		vipWebsiteUrl = BrowserUtils.trimHttpFromUrl(vipWebsiteUrl);
		return vipWebsiteUrl;
	}

	/**
	 * The choice depends only on the category id of the ad category's parent; both branches share
	 * one helper and differ only in the two icons and the label.
	 */
	private void changeContactBarWebsiteViewBasedOnAdType(View vipView, View contactView) {
		// job ads get an "apply" button instead of a website button
		if (ad.getAdCategory().getParentCategory().getCategoryId() == 167) {
			setWebsiteButtonTextAndIcon(vipView, (TextView) contactView,
					R.drawable.solliciteer_white,
					R.drawable.solliciteer_navy,
					R.string.applyToJob);
		} else {
			setWebsiteButtonTextAndIcon(vipView, (TextView) contactView,
					R.drawable.vip_actionbar_website_icon_white,
					R.drawable.vip_actionbar_website_icon,
					R.string.website);
		}
	}

	/**
	 * iconForAdmarkt goes with inverse text colour and action_with_feedback; iconForOther goes
	 * with normal text colour and white_with_feedback.
	 */
	private void setWebsiteButtonTextAndIcon(View vipView, TextView contactView,
											 int iconForAdmarkt, int iconForOther, int stringId) {
		Button contactDealerPhoneButton = (Button) vipView.findViewById(R.id.vipCallButtonForCar);
		MultiScreenHelper.setText(contactView, MpApplication.getAppContext().getString(stringId));
		if (contactView != null) {
			// The inverse style applies to Admarkt ads, except when the car call button exists, is
			// visible and VipUtils allows the call option; in that case the plain style is used.
			if (ad.isAdmarktAd() && !(contactDealerPhoneButton != null
					&& contactDealerPhoneButton.getVisibility() == View.VISIBLE
					&& VipUtils.showCallOptionForCar(ad, isPreview))) {
				contactView.setCompoundDrawablesWithIntrinsicBounds(0, iconForAdmarkt, 0, 0);
				contactView.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), R.color.textAndIconsInverse));
				contactView.setBackgroundResource(R.drawable.action_with_feedback);
			} else {
				contactView.setCompoundDrawablesWithIntrinsicBounds(0, iconForOther, 0, 0);
				contactView.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), R.color.textAndIcons));
				contactView.setBackgroundResource(R.drawable.white_with_feedback);
			}
		}
	}

	public void showSellerWebsite(View view) {
		View sellerWebsiteTop = view.findViewById(R.id.sellerWebsiteTop);
		View sellerWebsiteBottom = view.findViewById(R.id.sellerWebsiteBottom);
		View websiteButton = view.findViewById(R.id.vipWebButton);
		View vipDescriptionWebsiteBlock = view.findViewById(R.id.vipDescriptionWebsiteBlock);


		// Every block is hidden first, so an ad with an empty URL, or comparison mode, leaves none
		// of them visible.
		MultiScreenHelper.changeVisibility(sellerWebsiteTop, View.GONE);
		MultiScreenHelper.changeVisibility(sellerWebsiteBottom, View.GONE);
		MultiScreenHelper.changeVisibility(websiteButton, View.GONE);
		MultiScreenHelper.changeVisibility(vipDescriptionWebsiteBlock, View.GONE);
		// The check is on getUrl even though the text shown may come from the vanity URL.
		if (!TextUtils.isEmpty(ad.getUrl()) && !isComparison) {
			String url = fetchUrlFromAd();

			TextViewUtils.setTextViewText(view.findViewById(R.id.sellerWebsiteUrl), url);
			TextViewUtils.setTextViewText(view.findViewById(R.id.sellerWebsiteUrlBottom), url);
			TextViewUtils.setTextViewText(view.findViewById(R.id.vipDescriptionUrl), url);

			if (ad.isAdmarktAd()) {

				if (isTabletVip) {
					MultiScreenHelper.changeVisibility(vipDescriptionWebsiteBlock, View.VISIBLE);
				} else {
					MultiScreenHelper.changeVisibility(sellerWebsiteBottom, View.VISIBLE);
				}
				MultiScreenHelper.changeVisibility(websiteButton, View.VISIBLE);


			} else {
				// Non-Admarkt ads show the top block with the visit-website text; the button is
				// hidden from the ad's owner.
				TextViewUtils.setTextViewText(sellerWebsiteTop, R.string.visitWebsite);
				MultiScreenHelper.changeVisibility(sellerWebsiteTop, View.VISIBLE);
				if (!VipUtils.userIsOwner(ad)) {
					MultiScreenHelper.changeVisibility(websiteButton, View.VISIBLE);
				}
			}

			// This runs only when a website block is being shown, so the button is styled only
			// when a URL exists.
			changeContactBarWebsiteViewBasedOnAdType(view, websiteButton);

		}
	}
}
