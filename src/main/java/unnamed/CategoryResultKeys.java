/*
 * Holds a single string constant, "category", in a singleton whose private constructor blocks
 * other instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CategoryResultKeys {

    @NotNull
    public static final CategoryResultKeys INSTANCE = new CategoryResultKeys();

    @NotNull
    public static final String RESULT_EXTRA_CATEGORY_ID_KEY = "category";

    private CategoryResultKeys() {
    }
}
