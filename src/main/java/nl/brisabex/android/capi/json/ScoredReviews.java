/*
 * Holds review statistics and the reviews themselves, which arrive nested under an "_embedded"
 * object whose "mp:user-review" key maps to the list. Unknown JSON keys are ignored.
 */
package nl.brisabex.android.capi.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("UnusedDeclaration")
public class ScoredReviews implements Serializable {

    public float averageScore;
    public int numberOfReviews;
    public List<ScoredReviewSubScore> averageSubScores;
    @JsonProperty("_embedded")
    public Embedded embedded;

    /**
     * Returns a new empty list when the embedded object or its review list is null, so callers can
     * iterate without a null check.
     */
    public List<ScoredReview> getReviews() {
        if(embedded != null && embedded.reviews != null) {
            return embedded.reviews;
        }
        return new ArrayList<ScoredReview>();
    }

    public static class Embedded implements Serializable {
        @JsonProperty("mp:user-review")
        public List<ScoredReview> reviews;
    }
}
