/*
 * Holds a seller's id, title, active-since info, review summary and list of reviews as plain
 * mutable fields with matching getters and setters. Nothing is validated or copied: every field
 * starts null until set, and getReviews returns the same list object passed to setReviews.
 */
package unnamed;

import com.evtetec.android.core.datamodel.ActiveSinceInfo;
import com.evtetec.android.core.datamodel.reviews.ReviewSummary;
import com.evtetec.android.core.datamodel.reviews.SellerReview;

import java.util.List;

public class SellerInfo {
    private ActiveSinceInfo activeSince;
    private String id;
    private ReviewSummary reviewSummary;
    private List<SellerReview> reviews;
    private String title;

    public ActiveSinceInfo getActiveSince() {
        return this.activeSince;
    }

    public String getId() {
        return this.id;
    }

    public ReviewSummary getReviewSummary() {
        return this.reviewSummary;
    }

    /**
     * Changes made to the returned list are seen by this object, since the reference is shared.
     */
    public List<SellerReview> getReviews() {
        return this.reviews;
    }

    public String getTitle() {
        return this.title;
    }

    public void setActiveSince(ActiveSinceInfo activeSinceInfo) {
        this.activeSince = activeSinceInfo;
    }

    public void setId(String v) {
        this.id = v;
    }

    public void setReviewSummary(ReviewSummary reviewSummary) {
        this.reviewSummary = reviewSummary;
    }

    public void setReviews(List<SellerReview> v) {
        this.reviews = v;
    }

    public void setTitle(String v) {
        this.title = v;
    }
}
