/*
 * Gathers drawable ids under three nested holders, Drawable, Drawables and drawables, whose names
 * differ only by a final letter or by case. Every field copies a value from the app's R drawable
 * class and adds no logic of its own. Callers therefore pick the holder that matches the name they
 * were written against.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class IconResources {

    /**
     * The private constructor leaves the class with no instances; only the static nested holders
     * are used.
     */
    private IconResources() {
    }

    public static final class Drawable {
        /**
         * close and vip_actionbar_call_icon_white exist only in this holder, so a lookup through
         * Drawables for either name does not compile.
         */
        public static final int close = nl.brisabex.android.R.drawable.close;
        public static final int profile = nl.brisabex.android.R.drawable.profile;
        public static final int vip_actionbar_call_icon_white = nl.brisabex.android.R.drawable.vip_actionbar_call_icon_white;
    }

    public static final class Drawables {
        public static final int camera = nl.brisabex.android.R.drawable.camera;
        public static final int eye_closed = nl.brisabex.android.R.drawable.eye_closed;
        public static final int handshake = nl.brisabex.android.R.drawable.handshake;
        public static final int home = nl.brisabex.android.R.drawable.home;
        public static final int info = nl.brisabex.android.R.drawable.info;
        public static final int location = nl.brisabex.android.R.drawable.location;
        public static final int menu_browse = nl.brisabex.android.R.drawable.menu_browse;
        public static final int messages = nl.brisabex.android.R.drawable.messages;
        public static final int newdoc = nl.brisabex.android.R.drawable.newdoc;
        public static final int notification = nl.brisabex.android.R.drawable.notification;
        public static final int package_icon = nl.brisabex.android.R.drawable.package_icon;
        /**
         * profile repeats Drawable.profile; both read the same R field, so they hold the same id
         * and either can be used.
         */
        public static final int profile = nl.brisabex.android.R.drawable.profile;
        public static final int settings = nl.brisabex.android.R.drawable.settings;
        public static final int shoppingcart = nl.brisabex.android.R.drawable.shoppingcart;
    }

    public static final class drawables {
        /**
         * The lowercase holder has this single entry, so any other drawable name here fails to
         * compile.
         */
        public static final int external_link = nl.brisabex.android.R.drawable.external_link;
    }
}
