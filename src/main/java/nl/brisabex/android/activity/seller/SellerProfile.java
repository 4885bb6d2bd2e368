/*
 * Holds a seller's public profile as a Serializable bean: identity, title, images, listings,
 * address, texts, brands, contact data and review summary. Some fields are public and written
 * directly, others are private and only read through getters. The four-argument constructor fills
 * id, title, activeSince and reviewSummary. getAds copies the CapiAd listings into a fresh MpAd
 * list, and the image getters reduce each picture to its XXL URL.
 */
package nl.brisabex.android.activity.seller;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.ActiveSinceInfo;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.datamodel.newapi.ReviewSummary;

public class SellerProfile implements Serializable {

	private String id;
	
	public String title;

	public MpPicture imageProfile;
	public MpPicture imageBackground;
	public List<CapiAd> listings;

	public ActiveSinceInfo activeSince;

	private AdAddress address;

	private String description;	
	private String mission;
	private String awards;
	
	private String videoUrl;
	private ArrayList<String> brands;
	
	private int adsNumber;
	
	private boolean showAdsFirst;

	/**
	 * Used by SellerReviewsResponse.getSellerProfile. Every field not passed here keeps its
	 * default, so listings, images, address and contact data stay null.
	 */
	public SellerProfile(String id, String title, ActiveSinceInfo activeSince, ReviewSummary reviewSummary) {
		this.id = id;
		this.title = title;
		this.activeSince = activeSince;
		this.reviewSummary = reviewSummary;
	}

	private ReviewSummary reviewSummary;
	public SellerInformation sellerInformation;
	public String email;
	public String phone;

	/**
	 * Leaves every field null, zero or false until it is set directly.
	 */
	public SellerProfile() {

	}
	
	public ActiveSinceInfo getActiveSince() {
		return activeSince;
	}

	public AdAddress getAddress() {
		return address;
	}

	/**
	 * Builds a new list on each call, so adding to or removing from it does not touch listings.
	 * Each CapiAd is marked not complete before it is added, which changes the stored listing
	 * objects themselves. A null listings yields an empty list, never null.
	 */
	public List<MpAd> getAds() {
		List<MpAd> ads = new ArrayList<MpAd>();

		if (null != listings) {
			for (CapiAd capiAd : listings) {
				capiAd.setComplete(false);
				ads.add(capiAd);
			}
		}

		return ads;
	}
	
	

	public int getAdsNumber() {
		return adsNumber;
	}

	public String getAwards() {
		return awards;
	}

	public ArrayList<String> getBrands() {
		return brands;
	}

	public String getDescription() {
		return description;
	}

	public String getEmail() {
		return email;
	}

	public String getId() {
		return id;
	}
	
	
	
	/**
	 * Returns the XXL URL of the background picture, or null when no picture is set.
	 * getImageProfile does the same for the profile picture.
	 */
	public String getImageBackground() {
		if (null != imageBackground) {
			return imageBackground.getUrlXXL();
		} else {
			return null;
		}
	}
	
	public String getImageProfile() {
		if (null != imageProfile) {
			return imageProfile.getUrlXXL();
		} else {
			return null;
		}
	}
	
	public List<CapiAd> getListings() {
		return listings;
	}

	public String getMission() {
		return mission;
	}

	public String getPhone() {
		return phone;
	}
	
	public ReviewSummary getReviewSummary() {
		return reviewSummary;
	}
	
	public SellerInformation getSellerInformation() {
		return sellerInformation;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getVideoUrl() {
		return videoUrl;
	}
	
	public boolean isShowAdsFirst() {
		return showAdsFirst;
	}

}
