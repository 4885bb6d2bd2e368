package unnamed;

/**
 * Wrapper class for resource references.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static int accept_all_btn = 2131361820;
        public static int cancel_btn = 2131362200;
        public static int description_scrollview = 2131362458;
        public static int msg_body_tv = 2131363204;
        public static int native_message_v6 = 2131363269;
        public static int reject_all_btn = 2131363726;
        public static int show_options_btn = 2131364155;
        public static int title_tv = 2131364500;

        private id() {
        }
    }

    public static final class layout {
        public static int sample_native_message_v6 = 2131559063;

        private layout() {
        }
    }

    public static final class string {
        public static int agree_label = 2131952187;
        public static int cancel_label = 2131952573;
        public static int default_message_body = 2131953097;
        public static int default_title = 2131953099;
        public static int reject_all_label = 2131955154;
        public static int show_options_label = 2131955923;

        private string() {
        }
    }
}
