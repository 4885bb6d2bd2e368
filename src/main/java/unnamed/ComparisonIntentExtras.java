/*
 * Holds the intent extra key that marks a comparison; the private constructor leaves INSTANCE as
 * the only object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ComparisonIntentExtras {

    @NotNull
    public static final String EXTRA_IS_COMPARISON = "isComparison";

    @NotNull
    public static final ComparisonIntentExtras INSTANCE = new ComparisonIntentExtras();

    private ComparisonIntentExtras() {
    }
}
