/*
 * Composite ViewInsertionListener: willInsert, didInsert and didUpdate are forwarded to every
 * registered adapter in list order, and get finds an adapter by id or creates and registers one.
 * The adapter list is the only shared state. getAdapters exposes it live, so callers may add to it
 * directly.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension(value={"SMAP\nViewInterop.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewInterop.android.kt\nandroidx/compose/ui/node/MergedViewAdapter\n+ 2 ListUtils.kt\nandroidx/compose/ui/util/ListUtilsKt\n*L\n1#1,92:1\n116#2,2:93\n33#2,6:95\n118#2:101\n33#2,6:102\n33#2,6:108\n33#2,6:114\n*S KotlinDebug\n*F\n+ 1 ViewInterop.android.kt\nandroidx/compose/ui/node/MergedViewAdapter\n*L\n48#1:93,2\n48#1:95,6\n48#1:101\n56#1:102,6\n60#1:108,6\n64#1:114,6\n*E\n"})
@StabilityInferred(parameters=0)
public final class MergedViewAdapter
implements ViewInsertionListener {
    public static final int $stable = 8;
    // Never assigned in this class, so getId always returns 0.
    private int id;
    @NotNull
    private final List<ViewInsertionListener> adapters = new ArrayList<ViewInsertionListener>();

    public MergedViewAdapter() {
    }

    @NotNull
    public final List<ViewInsertionListener> getAdapters() {
        return this.adapters;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public void willInsert(@NotNull View view, @NotNull ViewGroup viewGroup) {
        List<ViewInsertionListener> adapters = this.adapters;
        int size = adapters.size();
        // The size is read once before the loop, so adapters added during a dispatch are not
        // reached until the next call.
        for (int index = 0; index < size; ++index) {
            ViewInsertionListener adapter = adapters.get(index);
            adapter.willInsert(view, viewGroup);
        }
    }

    @Override
    public void didInsert(@NotNull View view, @NotNull ViewGroup viewGroup) {
        List<ViewInsertionListener> adapters = this.adapters;
        int size = adapters.size();
        for (int index = 0; index < size; ++index) {
            ViewInsertionListener adapter = adapters.get(index);
            adapter.didInsert(view, viewGroup);
        }
    }

    @Override
    public void didUpdate(@NotNull View view, @NotNull ViewGroup viewGroup) {
        List<ViewInsertionListener> adapters = this.adapters;
        int size = adapters.size();
        for (int index = 0; index < size; ++index) {
            ViewInsertionListener adapter = adapters.get(index);
            adapter.didUpdate(view, viewGroup);
        }
    }

    /**
     * Returns the adapter registered under the given id, creating and registering it
     * with the initializer when none exists yet.
     */
    @NotNull
    @SuppressWarnings("unchecked")
    public final <T extends ViewInsertionListener> T get(int id, @NotNull Function0<? extends T> initializer) {
        List<ViewInsertionListener> adapters = this.getAdapters();
        Object found = null;
        int size = adapters.size();
        // Linear scan; the first adapter with a matching id wins, so when ids repeat the later
        // adapters are never returned.
        for (int index = 0; index < size; ++index) {
            ViewInsertionListener adapter = adapters.get(index);
            if (adapter.getId() == id) {
                found = adapter;
                break;
            }
        }
        // found is either null or a ViewInsertionListener, so this is in effect a null check.
        ViewInsertionListener existing = found instanceof ViewInsertionListener ? (ViewInsertionListener) found : null;
        if (existing != null) {
            // Unchecked cast: if the adapter registered under id is not a T, the caller gets a
            // ClassCastException where it uses the result.
            return (T) existing;
        }
        // The initializer runs only when no match exists, and its result is appended without
        // checking its id. A created adapter must report the requested id, or the next get with
        // that id creates another one.
        T created = initializer.invoke();
        this.getAdapters().add(created);
        return created;
    }
}
