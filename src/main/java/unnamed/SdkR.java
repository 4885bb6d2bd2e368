package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SdkR {

    private SdkR() {
    }

    public static final class id {
        public static final int sdkless_popup_content = nl.brisabex.android.R.id.sdkless_popup_content;
        public static final int sdkless_task_description_text = nl.brisabex.android.R.id.sdkless_task_description_text;
        public static final int sdkless_task_description_title_text = nl.brisabex.android.R.id.sdkless_task_description_title_text;
        public static final int sdkless_task_finish_abandon_button = nl.brisabex.android.R.id.sdkless_task_finish_abandon_button;
        public static final int sdkless_task_finish_close_button = nl.brisabex.android.R.id.sdkless_task_finish_close_button;
        public static final int sdkless_task_finish_subtitle_text = nl.brisabex.android.R.id.sdkless_task_finish_subtitle_text;
        public static final int sdkless_task_finish_success_button = nl.brisabex.android.R.id.sdkless_task_finish_success_button;
        public static final int sdkless_task_finish_title_text = nl.brisabex.android.R.id.sdkless_task_finish_title_text;
    }

    public static final class layout {
        public static final int sdkless_task_finish = nl.brisabex.android.R.layout.sdkless_task_finish;
    }
}
