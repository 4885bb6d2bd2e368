/*
 * Process-wide singleton that keeps registered and active entries. It starts ModuleCompat when the
 * active list goes from empty to non-empty and stops it on the reverse. Callers only get read-only
 * views of both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ListenerRegistry {
    private static ListenerRegistry instance = new ListenerRegistry();
    private final ArrayList<RegistryEntry> registered = new ArrayList<>();
    private final ArrayList<RegistryEntry> active = new ArrayList<>();

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public Collection<RegistryEntry> getActive() {
        return Collections.unmodifiableCollection(active);
    }

    public Collection<RegistryEntry> getRegistered() {
        return Collections.unmodifiableCollection(registered);
    }

    public void register(RegistryEntry module) {
        registered.add(module);
    }

    public void unregister(RegistryEntry module) {
        // Reading the state before removing makes stop fire only on the transition to no active
        // entries. remove drops one occurrence, so an entry activated twice stays active.
        boolean wasEnabled = hasActive();
        registered.remove(module);
        active.remove(module);
        if (wasEnabled && !hasActive()) {
            ModuleCompat.getInstance().stop();
        }
    }

    public void activate(RegistryEntry module) {
        boolean wasEnabled = hasActive();
        // Duplicates are kept, and activate does not require an earlier register.
        active.add(module);
        if (!wasEnabled) {
            ModuleCompat.getInstance().start();
        }
    }

    private ListenerRegistry() {
    }

    public boolean hasActive() {
        return active.size() > 0;
    }
}
