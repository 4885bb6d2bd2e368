/*
 * Pairs a description with a float score; the empty constructor allows filling field by field, the
 * other sets both at once.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class ScoredReviewSubScore implements Serializable {

    public String description;
    public float value;

    public ScoredReviewSubScore() {
    }

    public ScoredReviewSubScore(String description, float value) {
        this.description = description;
        this.value = value;
    }
}
