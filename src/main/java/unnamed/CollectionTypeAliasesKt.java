/*
 * Declares six static methods, one per collection name, each with an empty body and each carrying
 * an identical @SinceVersion annotation; calling any of them has no effect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CollectionTypeAliasesKt {
    @SinceVersion(version = "1.1")
    public static void ArrayList$annotations() {}

    @SinceVersion(version = "1.1")
    public static void HashMap$annotations() {}

    @SinceVersion(version = "1.1")
    public static void HashSet$annotations() {}

    @SinceVersion(version = "1.1")
    public static void LinkedHashMap$annotations() {}

    @SinceVersion(version = "1.1")
    public static void LinkedHashSet$annotations() {}

    @SinceVersion(version = "1.1")
    public static void RandomAccess$annotations() {}
}
