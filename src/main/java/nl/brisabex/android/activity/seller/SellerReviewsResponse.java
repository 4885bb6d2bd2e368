/*
 * Response holder for a seller's reviews. getSellerProfile wraps id, title, activeSince and
 * reviewSummary in a new SellerProfile on each call, and getSellerReviews returns the reviews list
 * as stored.
 */
package nl.brisabex.android.activity.seller;

import java.util.List;

import com.evtetec.android.core.datamodel.ActiveSinceInfo;
import com.evtetec.android.core.datamodel.reviews.SellerReview;
import nl.brisabex.android.datamodel.newapi.ReviewSummary;

public class SellerReviewsResponse {

	public String id;
	public String title;
	public ActiveSinceInfo activeSince;	
	public ReviewSummary reviewSummary;
	public List<SellerReview> reviews;
	
	public SellerProfile getSellerProfile() {
		return new SellerProfile(id, title, activeSince, reviewSummary);
	}
	
	public List<SellerReview> getSellerReviews() {
		return reviews;
	}
}
