/*
 * Pairs one numeric sub-score value with its description, and is Serializable.
 */
package com.evtetec.android.feature.reviews.model;

import java.io.Serializable;

public class ScoredReviewSubScore implements Serializable {

    public float value;
    public String description;

    public ScoredReviewSubScore() {
        // used by jackson
    }
}
