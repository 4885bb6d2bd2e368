package unnamed;

public final class AppResources {

    public static final class StringResources {
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952996;
        public static int default_web_client_id = 2131953100;
        public static int firebase_database_url = 2131953565;
        public static int gcm_defaultSenderId = 2131953611;
        public static int google_api_key = 2131953640;
        public static int google_app_id = 2131953641;
        public static int google_crash_reporting_api_key = 2131953642;
        public static int google_storage_bucket = 2131953643;
        public static int project_id = 2131955056;

        private StringResources() {
        }
    }

    private AppResources() {
    }
}
