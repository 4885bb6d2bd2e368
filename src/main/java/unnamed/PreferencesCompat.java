/*
 * Deprecated helper that saves a SharedPreferences.Editor through one lazily created, shared
 * PrefsEditor. PrefsEditor delegates the save to ApplyHelper, which tries apply first and uses
 * commit when the editor has no apply.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.SharedPreferences;

@java.lang.Deprecated
public final class PreferencesCompat {
    private PreferencesCompat() {
    }

    @java.lang.Deprecated
    public static final class PrefsEditor {
        private final ApplyHelper mHelper = new ApplyHelper();
        private static PrefsEditor sInstance;

        private PrefsEditor() {
        }

        @java.lang.Deprecated
        public static PrefsEditor getInstance() {
            if (PrefsEditor.sInstance == null) {
                PrefsEditor.sInstance = new PrefsEditor();
            }
            return PrefsEditor.sInstance;
        }

        @java.lang.Deprecated
        public void apply(@NonNull SharedPreferences.Editor editor) {
            this.mHelper.apply(editor);
        }

        public static class ApplyHelper {
            public void apply(@NonNull SharedPreferences.Editor editor) {
                try {
                    // apply writes in the background. An editor class without an apply
                    // implementation throws AbstractMethodError, and commit then writes
                    // synchronously instead, with its boolean result ignored.
                    editor.apply();
                } catch (AbstractMethodError error) {
                    editor.commit();
                }
            }
        }
    }
}
