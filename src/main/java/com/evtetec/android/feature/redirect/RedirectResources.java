/*
 * Holds int resource ids for the redirect feature's waiting text and full-frame waiting layout, in
 * static holders with private constructors.
 */
package com.evtetec.android.feature.redirect;

public final class RedirectResources {

    private RedirectResources() {
        // static resources only
    }

    public static final class Strings {
        public static int waitingText = 2131364798;

        private Strings() {
            // static resources only
        }
    }

    public static final class Layouts {
        public static int full_frame_waiting = 2131558718;

        private Layouts() {
            // static resources only
        }
    }
}
