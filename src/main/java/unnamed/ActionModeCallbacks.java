/*
 * Declares how a host starts an AppCompat action mode with a given callback and finishes it, and
 * exposes a "finishActionMode" string constant both directly and through a singleton Companion
 * holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ActionModeCallbacks {

    void startActionMode(@NotNull androidx.appcompat.view.ActionMode.Callback callback);

    void finishActionMode();


    final class Companion {
        @NotNull
        public static final String FINISH_ACTION_MODE = "finishActionMode";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    // Qualified access: the simple name would resolve to this field itself
    @NotNull
    Companion Companion = ActionModeCallbacks.Companion.$$INSTANCE;
    /**
     * Holds the same text as Companion.FINISH_ACTION_MODE, but the two are separate literals, so
     * changing one leaves the other unchanged.
     */
    @NotNull
    String FINISH_ACTION_MODE = "finishActionMode";
}
