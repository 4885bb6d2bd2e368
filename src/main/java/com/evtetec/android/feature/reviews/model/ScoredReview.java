/*
 * Holds one scored review in public fields: an overall score, name, content, place, reason, date,
 * platform and a list of sub-scores. It is Serializable, so instances can be passed whole.
 */
package com.evtetec.android.feature.reviews.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"PMD.DataClass", "PMD.UncommentedEmptyMethodBody"})
public class ScoredReview implements Serializable {
    public float overallScore;
    public String name;
    public String content;
    public String place;
    public String reason;
    public Date date;
    public String reviewsPlatform;
    public List<ScoredReviewSubScore> subScores;

}
