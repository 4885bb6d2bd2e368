/*
 * Constant holder of fully qualified Kotlin names for the array type and the LinkedHashMap,
 * LinkedHashSet, HashMap, ArrayList and HashSet collection types.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class KotlinCollectionNames {

    @NonNull
    public static final String LINKED_HASH_MAP_NAME = "kotlin.collections.LinkedHashMap";

    @NonNull
    public static final String LINKED_HASH_SET_NAME = "kotlin.collections.LinkedHashSet";

    /**
     * Unlike the other names, this one is in the kotlin package, not kotlin.collections.
     */
    @NonNull
    public static final String ARRAY_NAME = "kotlin.Array";

    @NonNull
    public static final String HASH_MAP_NAME = "kotlin.collections.HashMap";

    @NonNull
    public static final String ARRAY_LIST_NAME = "kotlin.collections.ArrayList";

    @NonNull
    public static final String HASH_SET_NAME = "kotlin.collections.HashSet";
}
