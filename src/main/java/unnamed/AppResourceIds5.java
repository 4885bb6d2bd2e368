/*
 * Collects one set of R ids under four static holders: layouts, view ids, drawables and
 * animations. Callers reach each id as AppResourceIds5.ViewIds.some_name without touching R.
 * Several view-id prefixes, such as check_install and sdkless, match a layout name in LayoutIds.
 * Nothing here ties a view id to a layout, though, so any such pairing comes only from the XML.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class AppResourceIds5 {

    /**
     * The constructor is private and empty, so the class only serves as a namespace for its
     * holders.
     */
    private AppResourceIds5() {
    }

    /**
     * Four check_install_app layouts sit here, the base plus its _confirm, _landscape and _wait
     * variants, alongside sdkless_task_start and video_question_view. Choosing among them is up to
     * the caller.
     */
    public static final class LayoutIds {
        public static final int check_install_app = nl.brisabex.android.R.layout.check_install_app;
        public static final int check_install_app_confirm = nl.brisabex.android.R.layout.check_install_app_confirm;
        public static final int check_install_app_landscape = nl.brisabex.android.R.layout.check_install_app_landscape;
        public static final int check_install_app_wait = nl.brisabex.android.R.layout.check_install_app_wait;
        public static final int sdkless_task_start = nl.brisabex.android.R.layout.sdkless_task_start;
        public static final int video_question_view = nl.brisabex.android.R.layout.video_question_view;
    }

    /**
     * The first fifteen ids run alphabetically from check_install_confirm_hint to
     * sdkless_task_description_title_text. The remaining fourteen form a second alphabetical run,
     * and the order has no effect on any value.
     */
    public static final class ViewIds {
        public static final int check_install_confirm_hint = nl.brisabex.android.R.id.check_install_confirm_hint;
        public static final int check_install_confirm_info = nl.brisabex.android.R.id.check_install_confirm_info;
        public static final int check_install_hint = nl.brisabex.android.R.id.check_install_hint;
        public static final int check_install_info = nl.brisabex.android.R.id.check_install_info;
        public static final int check_install_wait_hint = nl.brisabex.android.R.id.check_install_wait_hint;
        public static final int check_install_wait_title = nl.brisabex.android.R.id.check_install_wait_title;
        public static final int chronometer_count_down = nl.brisabex.android.R.id.chronometer_count_down;
        public static final int chronometer_elapsed_time = nl.brisabex.android.R.id.chronometer_elapsed_time;
        public static final int question_bar_record_control_container = nl.brisabex.android.R.id.question_bar_record_control_container;
        public static final int question_top_bar_title_container = nl.brisabex.android.R.id.question_top_bar_title_container;
        public static final int sdkless_popup_content = nl.brisabex.android.R.id.sdkless_popup_content;
        public static final int sdkless_start_task_button = nl.brisabex.android.R.id.sdkless_start_task_button;
        public static final int sdkless_start_task_tol_text = nl.brisabex.android.R.id.sdkless_start_task_tol_text;
        public static final int sdkless_task_description_text = nl.brisabex.android.R.id.sdkless_task_description_text;
        public static final int sdkless_task_description_title_text = nl.brisabex.android.R.id.sdkless_task_description_title_text;
        /**
         * The second alphabetical run starts here. question_top_bar_title below is a different id
         * from question_top_bar_title_container above, despite the shared stem.
         */
        public static final int button_question_record_again = nl.brisabex.android.R.id.button_question_record_again;
        public static final int button_question_record_next_action = nl.brisabex.android.R.id.button_question_record_next_action;
        public static final int button_question_skip = nl.brisabex.android.R.id.button_question_skip;
        public static final int container_record_hint_bubble = nl.brisabex.android.R.id.container_record_hint_bubble;
        public static final int max_duration_text = nl.brisabex.android.R.id.max_duration_text;
        public static final int question_top_bar_left_frame = nl.brisabex.android.R.id.question_top_bar_left_frame;
        public static final int question_top_bar_title = nl.brisabex.android.R.id.question_top_bar_title;
        public static final int question_video_preview = nl.brisabex.android.R.id.question_video_preview;
        public static final int recorder_success_button = nl.brisabex.android.R.id.recorder_success_button;
        public static final int recorder_success_text = nl.brisabex.android.R.id.recorder_success_text;
        public static final int recorder_success_title = nl.brisabex.android.R.id.recorder_success_title;
        public static final int recorder_success_view = nl.brisabex.android.R.id.recorder_success_view;
        public static final int text_record_button = nl.brisabex.android.R.id.text_record_button;
        public static final int text_record_hint_bubble = nl.brisabex.android.R.id.text_record_hint_bubble;
    }

    /**
     * rec_btn and rec_btn_small_xml share a stem. The _xml suffix is part of the resource name as
     * R has it, since R names carry no file extension.
     */
    public static final class DrawableIds {
        public static final int rec_btn = nl.brisabex.android.R.drawable.rec_btn;
        public static final int rec_btn_small_xml = nl.brisabex.android.R.drawable.rec_btn_small_xml;
        public static final int stop_btn_disable = nl.brisabex.android.R.drawable.stop_btn_disable;
        public static final int submit_btn = nl.brisabex.android.R.drawable.submit_btn;
    }

    /**
     * The only animation here is scale_down. AnimResources holds slide_down_out and stay
     * separately.
     */
    public static final class AnimIds {
        public static final int scale_down = nl.brisabex.android.R.anim.scale_down;
    }
}
