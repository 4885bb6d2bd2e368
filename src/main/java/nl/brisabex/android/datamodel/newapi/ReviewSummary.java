/*
 * Holds a review summary made of a review count, an average overall score, the most recent review
 * and the review provider. It is a Serializable bean, and it also derives a star rating from the
 * average score. The no-argument constructor allows field-by-field population, while the
 * two-argument constructor sets only the count and the score.
 */
package nl.brisabex.android.datamodel.newapi;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import com.evtetec.android.core.datamodel.reviews.SellerReview;

public class ReviewSummary implements Serializable {

    public ReviewSummary() {
    }

    public SellerReview lastReview;
    public Provider provider;

    public Integer numberOfReviews;
    public double averageOverallScore;

    public SellerReview getLastReview() {
        return lastReview;
    }

    public Integer getNumberOfReviews() {
        return numberOfReviews;
    }

    public Provider getProvider() {
        return provider;
    }

    public double getScore() {
        return averageOverallScore;
    }

    /**
     * Halves the score and rounds up, so 7.4 becomes 3.7 and then 4.0, while 8.0 gives exactly
     * 4.0; any score of zero or below yields 0 stars.
     */
    public float getStars() {
        return (float) (averageOverallScore > 0 ? Math.ceil(averageOverallScore / 2) : 0);
    }

    /**
     * The boxed score is unboxed into the primitive field, so passing a null score throws
     * NullPointerException.
     */
    public ReviewSummary(final Integer numberOfReviews, final Double averageOverallScore) {
        this.numberOfReviews = numberOfReviews;
        this.averageOverallScore = averageOverallScore;
    }

    /**
     * Jackson reads and writes each constant as the string in its JsonProperty annotation instead
     * of the constant's name.
     */
    public enum Provider {
        @JsonProperty("tevreden.nl")
        TEVREDEN,
        @JsonProperty("klantenvertellen.nl")
        KLANTENVERTELLEN
    }

}
