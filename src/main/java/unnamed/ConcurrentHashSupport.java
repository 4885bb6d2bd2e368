/*
 * Holds shared pieces for a concurrent hash structure: a REHASH sentinel, and mark, which wraps
 * values in MarkedValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ConcurrentHashSupport {
    
    @NonNull
    public static final DebugName REHASH = new DebugName("REHASH");
    @NonNull
    private static final MarkedValue MARKED_NULL = new MarkedValue(null);
    @NonNull
    private static final MarkedValue MARKED_TRUE = new MarkedValue(Boolean.TRUE);
    private static final int MIN_CAPACITY = 16;
    private static final int MAGIC = -1640531527;
    
    /**
     * Null and Boolean.TRUE always map to one shared MarkedValue each, so those cases allocate
     * nothing; any other value gets a fresh wrapper on every call.
     */
    public static final MarkedValue mark(Object value) {
        return value == null
                ? MARKED_NULL
                : Intrinsics.areEqual(value, Boolean.TRUE) ? MARKED_TRUE : new MarkedValue(value);
    }
    
    /**
     * Declared to return Void, but it never returns because it always throws.
     */
    public static final Void noImpl() {
        throw new UnsupportedOperationException("not implemented");
    }
}
