/*
 * Serializable review record whose public fields are read through getters, some under other names:
 * placeDate as date, author as name and reason as visit reason.
 */
package nl.brisabex.android.activity.seller;

import java.io.Serializable;

public class SellerReview implements Serializable {

	public String author;
	public float starRating;
	public String placeDate;
	public String text;
	public String reason;
	public String location;

	public String getDate() {
		return placeDate;
	}

	public String getLocation() {
		return location;
	}

	public String getName() {
		return author;
	}

	public float getStarRating() {
		return starRating;
	}

	/**
	 * Halves the rating and rounds up, e.g. 7 becomes ceil(3.5) = 4. Zero or negative ratings
	 * return 0.
	 */
	public float getStars() {
		if (starRating > 0) {
			return (float) Math.ceil(starRating / 2);
		} else {
			return 0;
		}
	}

	public String getText() {
		return text;
	}

	public String getVisitReason() {
		return reason;
	}
}
