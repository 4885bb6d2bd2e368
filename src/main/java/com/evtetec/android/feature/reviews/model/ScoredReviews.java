/*
 * Maps a reviews response. Jackson reads the review list from the "mp:user-review" array inside
 * the "_embedded" object, and reads the total count, average score and average sub-scores beside
 * it. Unknown JSON fields are skipped.
 */
package com.evtetec.android.feature.reviews.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoredReviews implements Serializable {

    @JsonProperty("_embedded")
    public Embedded embedded;
    public int numberOfReviews;
    public float averageScore;
    public List<ScoredReviewSubScore> averageSubScores;

    public List<ScoredReview> getReviews() {
        // Returns a new empty list when the embedded object or its list is absent, so callers can
        // iterate without null checks. Items added to that empty list are not kept.
        return embedded != null && embedded.reviews != null ? embedded.reviews : new ArrayList<>();
    }

    public static class Embedded implements Serializable {
        @JsonProperty("mp:user-review")
        public List<ScoredReview> reviews;
    }


}
