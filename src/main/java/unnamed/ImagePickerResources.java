/*
 * Lists the view ids, the one layout and the one menu of the image-picker edit screen, each copied
 * from the app's R class. The lowercase holders id, layout and menu follow R's own nested names.
 * So R.id.button_crop, for example, becomes ImagePickerResources.id.button_crop, with only the
 * outer name changed.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ImagePickerResources {

    private ImagePickerResources() {
    }

    /**
     * Each field here is an int view id equal to the R field of the same name, covering the
     * rotate, crop, brightness, delete and circle-toggle buttons and the views around them.
     */
    public static final class id {
        public static final int button_brightness = nl.brisabex.android.R.id.button_brightness;
        public static final int button_cancel_brightness = nl.brisabex.android.R.id.button_cancel_brightness;
        public static final int button_cancel_crop = nl.brisabex.android.R.id.button_cancel_crop;
        public static final int button_crop = nl.brisabex.android.R.id.button_crop;
        public static final int button_delete = nl.brisabex.android.R.id.button_delete;
        public static final int button_rotate_left = nl.brisabex.android.R.id.button_rotate_left;
        public static final int button_rotate_right = nl.brisabex.android.R.id.button_rotate_right;
        public static final int button_save_brightness = nl.brisabex.android.R.id.button_save_brightness;
        public static final int button_save_crop = nl.brisabex.android.R.id.button_save_crop;
        public static final int button_toggle_circle = nl.brisabex.android.R.id.button_toggle_circle;
        public static final int cropimageview = nl.brisabex.android.R.id.cropimageview;
        /**
         * These two ids share the ebay_fw_mod_imagepicker prefix with the layout and menu entries
         * below; this class itself ties them to nothing.
         */
        public static final int ebay_fw_mod_imagepicker_ab_cancel = nl.brisabex.android.R.id.ebay_fw_mod_imagepicker_ab_cancel;
        public static final int ebay_fw_mod_imagepicker_ab_done = nl.brisabex.android.R.id.ebay_fw_mod_imagepicker_ab_done;
        public static final int progress_bar = nl.brisabex.android.R.id.progress_bar;
        public static final int seekbar_brightness = nl.brisabex.android.R.id.seekbar_brightness;
        public static final int textview_brightness = nl.brisabex.android.R.id.textview_brightness;
    }

    /**
     * Only the edit layout is listed; other layouts stay reachable only through R.
     */
    public static final class layout {
        public static final int ebay_fw_mod_imagepicker_edit = nl.brisabex.android.R.layout.ebay_fw_mod_imagepicker_edit;
    }

    /**
     * The menu holder has a single entry, the edit screen's action bar menu.
     */
    public static final class menu {
        public static final int ebay_fw_mod_imagepicker_edit_ab_menu = nl.brisabex.android.R.menu.ebay_fw_mod_imagepicker_edit_ab_menu;
    }
}
