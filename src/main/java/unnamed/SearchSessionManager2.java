/*
 * Process-wide registry of SearchSession objects keyed by integer id, created lazily through
 * double-checked locking in Companion.instance. The constructor and clear both seed a default
 * session with fresh SearchParams, so a new or cleared manager holds one session at id 0, and that
 * session is current. add assigns the next free id, stores the session and makes it current; get
 * and remove work by id. Only creation of the instance is locked; the HashMap itself is not
 * synchronized.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.activity.search.SearchParams;

import java.util.HashMap;

@StabilityInferred(parameters = 0)
public final class SearchSessionManager2 {
    public static final int $stable = 8;
    @NotNull
    private final HashMap<Integer, SearchSession> cache = new HashMap<>();

    /**
     * The last session added; remove does not reset it, so it can point to a session that is no
     * longer in the cache.
     */
    @Nullable
    private SearchSession current;

    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees the fully
     * constructed manager.
     */
    @Nullable
    private volatile static SearchSessionManager2 INSTANCE = null;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public /* synthetic */ SearchSessionManager2(final DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private SearchSessionManager2() {
        // The cache is empty here, so the default session gets id 0.
        this.add(getDefaultSession());
    }

    private final SearchSession getDefaultSession() {
        final SearchSession searchSession = new SearchSession();
        searchSession.searchParams = new SearchParams();
        return searchSession;
    }

    @JvmStatic
    @NotNull
    public static final SearchSessionManager2 instance() {
        return Companion.instance();
    }

    @NotNull
    public final SearchSession add(@NotNull final SearchSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // The id starts at the entry count before insertion and skips ids still in use: with only
        // the default session cached, the next add gets id 1.
        final int id = nextId();
        cache.put(id, session);
        // The id is written into the session so callers can later look it up or remove it.
        session.id = id;
        current = session;
        return session;
    }

    public final void clear() {
        cache.clear();
        // Restores the same state as construction: the default session at id 0, and it is current.
        this.add(this.getDefaultSession());
    }

    @Nullable
    public final SearchSession get(final int id) {
        return cache.get(id);
    }

    @Nullable
    public final SearchSession getCurrent() {
        return current;
    }

    public final boolean isEmpty() {
        return cache.isEmpty();
    }

    @Nullable
    public final SearchSession remove(final int id) {
        return cache.remove(id);
    }

    /**
     * Starts at the entry count and counts up past taken ids. For example, with ids 0, 1 and 3, it
     * starts at 3, which is taken, and returns 4; after removing 0 from ids 0 and 1, it starts at
     * 1 and returns 2.
     */
    private final int nextId() {
        int id = cache.size();
        while (cache.containsKey(id)) {
            id++;
        }
        return id;
    }

    public final int size() {
        return cache.size();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final SearchSessionManager2 instance() {
            SearchSessionManager2 current = SearchSessionManager2.INSTANCE;
            if (current == null) {
                synchronized (this) {
                    // Read again under the lock so that two threads racing past the first check
                    // create only one manager.
                    current = SearchSessionManager2.INSTANCE;
                    if (current == null) {
                        current = new SearchSessionManager2(null);
                        SearchSessionManager2.INSTANCE = current;
                    }
                }
            }
            return current;
        }
    }
}
