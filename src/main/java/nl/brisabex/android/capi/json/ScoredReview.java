/*
 * Holds one review: its date, author name, content, overall score with sub-scores, place, reason
 * and the platform it came from.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class ScoredReview implements Serializable {

    public Date date;

    public String name;
    public String content;
    public List<ScoredReviewSubScore> subScores;
    public float overallScore;
    public String place;

    public String reason;
    public String reviewsPlatform;

}
