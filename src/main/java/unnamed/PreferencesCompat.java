package unnamed;

import android.content.SharedPreferences;

@Deprecated
public final class PreferencesCompat {
    private PreferencesCompat() {
    }

    @Deprecated
    public static final class PrefsEditor {
        private final ApplyHelper mHelper = new ApplyHelper();
        private static PrefsEditor sInstance;

        private PrefsEditor() {
        }

        /**
         * Returns one shared instance, created on first use.
         */
        @Deprecated
        public static PrefsEditor getInstance() {
            if (PrefsEditor.sInstance == null) {
                PrefsEditor.sInstance = new PrefsEditor();
            }
            return PrefsEditor.sInstance;
        }

        @Deprecated
        public void apply(@NonNull2 SharedPreferences.Editor editor) {
            this.mHelper.apply(editor);
        }

        public static class ApplyHelper {
            public void apply(@NonNull2 SharedPreferences.Editor editor) {
                // An editor lacking apply() throws AbstractMethodError. It then falls back to the
                // blocking commit(), whose result is ignored.
                try {
                    editor.apply();
                } catch (AbstractMethodError error) {
                    editor.commit();
                }
            }
        }
    }
}
