/*
 * Six public action string constants for review-related screens, gathered in one place so senders
 * and receivers share the same values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReviewActions {

    @NotNull
    public static final String REVIEWS_ACTION = "horizon.action.reviews.open";

    @NotNull
    public static final String SCORED_REVIEWS_ACTION = "horizon.action.scoredreviews.open";

    @NotNull
    public static final String REVIEWS_COMPOSE_ACTION = "horizon.action.reviewscompose.open";

    @NotNull
    public static final String REVIEWS_SUBMIT_ACTION = "horizon.action.reviews.submit.open";

    @NotNull
    public static final String REVIEWS_SUBMIT_COMPOSE_ACTION = "horizon.action.reviews.submitcompose.open";

    @NotNull
    public static final String REVIEWS_SELECTION = "horizon.action.reviewselection.open";

}
