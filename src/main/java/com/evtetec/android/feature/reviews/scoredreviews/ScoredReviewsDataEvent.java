/*
 * Event that carries a ScoredReviews result and the adUrn it belongs to. Both fields stay null
 * until set. Each setter returns the event, so it can be built in one chain: new
 * ScoredReviewsDataEvent().setAdUrn(urn).setScoredReviews(reviews).
 */
package com.evtetec.android.feature.reviews.scoredreviews;

import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.feature.reviews.model.ScoredReviews;

@SuppressWarnings("PMD.ShortVariable") /* eventbus */
public class ScoredReviewsDataEvent extends MpEvent {

    private String adUrn;
    private ScoredReviews scoredReviews;

    public ScoredReviewsDataEvent setScoredReviews(ScoredReviews reviews) {
        scoredReviews = reviews;
        return this;
    }

    public ScoredReviews getScoredReviews() {
        return scoredReviews;
    }

    public String getAdUrn() {
        return adUrn;
    }

    public ScoredReviewsDataEvent setAdUrn(String adUrn) {
        this.adUrn = adUrn;
        return this;
    }

}
