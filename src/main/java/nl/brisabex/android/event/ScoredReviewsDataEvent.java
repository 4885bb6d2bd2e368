/*
 * Event pairing scored reviews with an ad urn; both private fields are read through getters and
 * written through setters that return this for chaining.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.capi.json.ScoredReviews;

public class ScoredReviewsDataEvent extends MpEvent {

    private ScoredReviews scoredReviews;
    private String adUrn;

    public String getAdUrn() {
        return adUrn;
    }

    public ScoredReviews getScoredReviews() {
        return scoredReviews;
    }

    public ScoredReviewsDataEvent setAdUrn(String adUrn) {
        this.adUrn = adUrn;
        return this;
    }

    public ScoredReviewsDataEvent setScoredReviews(ScoredReviews scoredReviews) {
        this.scoredReviews = scoredReviews;
        return this;
    }
}
