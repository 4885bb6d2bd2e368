/*
 * Holds a private relative path constant for the user review service.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UserReviewEndpoints {
    @NotNull
    private static final String USER_REVIEW_BFF = "user-review/v1";
}
