package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * click stream's fragment tracker ({@code ViewEventTracker}): the names of the fragments shown now, and which
 * appeared or disappeared since the last look.
 */
public class InjectedTarget {
    public final LinkedHashSet<String> activeFrames = new LinkedHashSet<>();

    public FragmentSets getFragmentSets(FragmentManager fragmentManager) {
        LinkedHashSet<String> shown = new LinkedHashSet<>();
        if (fragmentManager != null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment.isVisible()) {
                    shown.add(fragment.getClass().getSimpleName());
                }
            }
        }
        List<String> appeared = new ArrayList<>();
        for (String name : shown) {
            if (!activeFrames.contains(name)) {
                appeared.add(name);
            }
        }
        List<String> disappeared = new ArrayList<>();
        for (String name : activeFrames) {
            if (!shown.contains(name)) {
                disappeared.add(name);
            }
        }
        activeFrames.clear();
        activeFrames.addAll(shown);
        return new FragmentSets(appeared, disappeared);
    }

    public static final class FragmentSets {
        private final List<String> appeared;
        private final List<String> disappeared;

        public FragmentSets(List<String> appeared, List<String> disappeared) {
            this.appeared = appeared;
            this.disappeared = disappeared;
        }

        public List<String> getAppeared() {
            return appeared;
        }

        public List<String> getDisappeared() {
            return disappeared;
        }
    }
}
